/*
 * A clickable text span that, when tapped, starts WebViewActivity from the tapped widget's context
 * with one fixed document id and the title 用户协议, so every text it is attached to opens the same
 * page.
 */
package app.download;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.selsaria.tici.webview.WebViewActivity;

/**
 * A link that opens the user agreement: 《用户协议》 in the privacy dialog, and 《注销须知》 in the
 * account-cancellation dialog (the backend holds no document of its own for it; the user agreement
 * covers the account).
 */
public class AgreementSpan extends android.text.style.ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
        intent.putExtra("id", "6848c8d19ee14b21aae68ec2dcde574b");
        intent.putExtra("title", "用户协议");
        widget.getContext().startActivity(intent);
    }
}
