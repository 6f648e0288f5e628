/*
 * Holds the close flag for the about screen; requestClose sets it, and AboutUsActivity finishes
 * when it turns true.
 */
package com.selsaria.tici.about_us;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class AboutUsVM extends BaseVM {
    public MutableLiveData<Boolean> closeEvent;

    public AboutUsVM(@NonNull Application application) {
        super(application);
        closeEvent = new MutableLiveData<>();
        // Starts at false so the first value a new observer receives does not close the screen.
        closeEvent.setValue(false);
    }

    public void requestClose() {
        closeEvent.setValue(true);
    }

}
