/*
 * Holds the feedback screen's counter text, its three input fields and two event flags, all read
 * by AdviseActivity.
 */
package com.selsaria.tici.advise;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class AdviseVM extends BaseVM {
    public MutableLiveData<Boolean> closeEvent;
    public MutableLiveData<Boolean> resetEvent;
    public MutableLiveData<String> textCount;
    public MutableLiveData<String> content;
    public MutableLiveData<String> contact;
    public MutableLiveData<String> email;

    public AdviseVM(@NonNull Application application) {
        super(application);
        // closeEvent starts with no value, so its observer only runs after requestClose sets it to
        // true.
        closeEvent = new MutableLiveData<>();
        textCount = new MutableLiveData<>();
        content = new MutableLiveData<>();
        contact = new MutableLiveData<>();
        email = new MutableLiveData<>();
        resetEvent = new MutableLiveData<>();

        // Matches the counter format the activity writes, so an untouched form reads "0/200".
        textCount.setValue("0/200");
        content.setValue("");
        contact.setValue("");
        email.setValue("");
        // Starting at false keeps the reset observer's first call from clearing the photo list.
        resetEvent.setValue(false);
    }

    public void requestClose() {
        closeEvent.setValue(true);
    }
}
