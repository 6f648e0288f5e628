/*
 * Rebuilds the shared script-and-folder list from the top-level script and folder lists captured
 * at construction, then hands it to the adapter. Scripts come first and folders after, each
 * wrapped with its folder flag.
 */
package tici.plate.listeners;

import android.view.View;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.tici_plate.ScriptItemAdapter;
import com.selsaria.tici.tici_plate.TiciPlateActivity;

import java.util.List;

public class FolderRefreshClickListener implements View.OnClickListener {

    public final List<ScriptFolderBean> folderItems;
    public final List<ScriptBean> scriptBeans;
    public final List<FolderBean> folderBeans;
    public final ScriptItemAdapter adapter;

    public FolderRefreshClickListener(
        TiciPlateActivity activity,
        List<ScriptFolderBean> folderItems,
        List<ScriptBean> scriptBeans,
        List<FolderBean> folderBeans,
        ScriptItemAdapter adapter
    ) {
        this.folderItems = folderItems;
        this.scriptBeans = scriptBeans;
        this.folderBeans = folderBeans;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Clearing first makes a refresh replace the rows rather than append, so repeated taps
        // never duplicate them. The source lists are read as they stand at click time.
        folderItems.clear();
        for (ScriptBean bean : scriptBeans) {
            folderItems.add(new ScriptFolderBean(bean.getTitle(), false, bean.getId()));
        }

        for (FolderBean bean : folderBeans) {
            folderItems.add(new ScriptFolderBean(bean.getFolder(), true, bean.getId()));
        }

        adapter.setList(folderItems);
    }
}
