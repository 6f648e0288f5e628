/*
 * Handles taps on a child view in a script-and-folder list row. A script row sets that script's
 * info on the view model. A folder row swaps the shared list for the folder's scripts and
 * redisplays it. The list is cleared in place, so every holder of that reference sees the change.
 */
package tici.plate.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.tici_plate.ScriptItemAdapter;
import com.selsaria.tici.tici_plate.TiciPlateActivity;

import localstore.AppUtils;

import java.util.List;

public class FolderItemChildClickListener   implements OnItemChildClickListener {

    public final TiciPlateActivity activity;
    public final List<ScriptFolderBean> items;
    public final ScriptItemAdapter adapter;

    public FolderItemChildClickListener(TiciPlateActivity activity, List<ScriptFolderBean> items, ScriptItemAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped row comes from the adapter parameter, which shadows the field; the field is
        // reached as this.adapter below.
        ScriptFolderBean bean = (ScriptFolderBean) adapter.getData().get(position);
        if (!bean.getFolder()) {
            activity.viewModel.infoData.setValue(AppUtils.getScript(activity, bean.getId().toString()).getInfo());
        } else {
            List<ScriptBean> list = AppUtils.getFolderScripts(activity, bean.getId().toString());
            items.clear();
            for (ScriptBean b : list) {
                // Every entry from a folder is marked as a script.
                items.add(new ScriptFolderBean(b.getTitle(), false, b.getId()));
            }
            this.adapter.setList(items);
        }
    }
}
