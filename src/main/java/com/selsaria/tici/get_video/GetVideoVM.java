/*
 * Holds the finishEvent flag that GetVideoActivity observes; requestFinish sets it to true on the
 * main thread, which makes the activity finish.
 */
package com.selsaria.tici.get_video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class GetVideoVM extends BaseVM {

    public MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public GetVideoVM(@NonNull Application application) {
        super(application);
    }

    public void requestFinish() {
        finishEvent.setValue(true);
    }

}
