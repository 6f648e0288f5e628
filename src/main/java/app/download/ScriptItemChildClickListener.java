/*
 * Child-click handler for the floating script list, where every row is a ScriptFolderBean. A
 * script row loads that script through AppUtils and shows its info in the floating text. A folder
 * row rebuilds the shared items list in place, one script row per script in the folder, and hands
 * the list to the adapter.
 */
package app.download;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.tici_plate.ScriptItemAdapter;

import localstore.AppUtils;

import java.util.List;

/**
 * Floating list row: a script puts its text into the floating window; a folder replaces the list
 * with the scripts inside it.
 */
public class ScriptItemChildClickListener implements OnItemChildClickListener {

    public final TextView messageTextView;
    public final Activity activity;
    public final List<ScriptFolderBean> items;
    public final ScriptItemAdapter adapter;

    public ScriptItemChildClickListener(TextView messageTextView, Activity activity, List<ScriptFolderBean> items, ScriptItemAdapter adapter) {
        this.messageTextView = messageTextView;
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Reads the row from the adapter that raised the click, the method parameter, which hides
        // the field of the same name.
        ScriptFolderBean bean = (ScriptFolderBean) adapter.getData().get(position);
        if (!bean.getFolder()) {
            messageTextView.setText(AppUtils.getScript(activity, bean.getId().toString()).getInfo());
        } else {
            List<ScriptBean> list = AppUtils.getFolderScripts(activity, bean.getId().toString());
            items.clear();
            for (ScriptBean b : list) {
                // The new rows carry a false folder flag, so tapping one takes the script branch.
                // An empty folder leaves the list empty.
                items.add(new ScriptFolderBean(b.getTitle(), false, b.getId()));
            }
            this.adapter.setList(items);
        }
    }
}
