/*
 * Holds the event that tells FolderItemActivity to close. Calling signalFinish sets it to true,
 * and the activity's observer turns that into finish().
 */
package com.selsaria.tici.folder_item;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class FolderItemVM extends BaseVM {
    public MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public FolderItemVM(@NonNull Application application) {
        super(application);
    }

    public void signalFinish() {
        finishEvent.setValue(Boolean.TRUE);
    }
}
