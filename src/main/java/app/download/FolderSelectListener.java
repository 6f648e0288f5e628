/*
 * A FolderRefreshClickListener preset for the floating list. It passes the shared row list, the
 * script and folder lists and the adapter straight to the parent, with null as the first argument,
 * and adds no behaviour of its own.
 */
package app.download;

import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.tici_plate.ScriptItemAdapter;

import java.util.List;

import tici.plate.listeners.FolderRefreshClickListener;

/**
 * Floating list's return button: the plate's refresh, rebuilding the shared list from the scripts
 * and folders it was given (scripts first), so an opened folder goes back to the top list. It has
 * no plate screen, which the plate's listener does not use.
 */
public class FolderSelectListener extends FolderRefreshClickListener {

    public FolderSelectListener(List<ScriptFolderBean> items, List<ScriptBean> scripts, List<FolderBean> folders, ScriptItemAdapter adapter) {
        super(null, items, scripts, folders, adapter);
    }
}
