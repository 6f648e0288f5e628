/*
 * Holds the add-script screen's text fields, script id and folder, plus two event flags.
 * requestExit raises the flag that the activity turns into the exit list.
 */
package com.selsaria.tici.add_script;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class AddScriptVM extends BaseVM {
    public MutableLiveData<Boolean> exitDialogEvent;
    public MutableLiveData<Boolean> finishEvent;
    public MutableLiveData<String> content;
    public MutableLiveData<String> title;
    public MutableLiveData<String> folderId;
    public MutableLiveData<String> activityTitle;
    public MutableLiveData<Long> scriptId;

    public AddScriptVM(@NonNull Application application) {
        super(application);
        // The event flags, folder, page title and id start with no value, so their observers are
        // not called until something is set. The activity sets the id before any save reads it.
        exitDialogEvent = new MutableLiveData<>();
        finishEvent = new MutableLiveData<>();
        content = new MutableLiveData<>();
        title = new MutableLiveData<>();
        folderId = new MutableLiveData<>();
        activityTitle = new MutableLiveData<>();
        scriptId = new MutableLiveData<>();

        // These start as empty strings, which saveScript treats as nothing to save.
        title.setValue("");
        content.setValue("");
    }

    public void requestExit() {
        exitDialogEvent.setValue(true);
    }
}
