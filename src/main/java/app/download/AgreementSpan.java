package app.download;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.selsaria.tici.webview.WebViewActivity;

/**
 * The 《注销须知》 link in the account-cancellation dialog. The backend holds no document of its own
 * for it, so it opens the user agreement, which covers the account.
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
