package app.download;

import android.view.View;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.tici_plate.ScriptItemAdapter;

import java.util.List;

/**
 * Floating list's return button: rebuilds the shared list from the scripts and folders it was
 * given (scripts first), so an opened folder goes back to the top list.
 */
public class FolderSelectListener implements View.OnClickListener {

    public final List<ScriptFolderBean> items;
    public final List<ScriptBean> scripts;
    public final List<FolderBean> folders;
    public final ScriptItemAdapter adapter;

    public FolderSelectListener(List<ScriptFolderBean> items, List<ScriptBean> scripts, List<FolderBean> folders, ScriptItemAdapter adapter) {
        this.items = items;
        this.scripts = scripts;
        this.folders = folders;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        items.clear();
        for (ScriptBean bean : scripts) {
            items.add(new ScriptFolderBean(bean.getTitle(), false, bean.getId()));
        }
        for (FolderBean bean : folders) {
            items.add(new ScriptFolderBean(bean.getFolder(), true, bean.getId()));
        }
        adapter.setList(items);
    }
}
