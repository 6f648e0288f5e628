/*
 * Click listener that dismisses the folder pop-up window it was given, whichever view is tapped.
 */
package app.picker.widget;

import android.view.View;

import com.luck.picture.lib.widget.FolderPopWindow;

/**
 * 相册弹窗
 */
public final class PopWindowDismissListener implements View.OnClickListener {

    public final FolderPopWindow popWindow;

    public PopWindowDismissListener(FolderPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public final void onClick(View view) {
        popWindow.dismiss();
    }

}
