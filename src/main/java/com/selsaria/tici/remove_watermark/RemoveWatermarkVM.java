/*
 * Holds the remove-watermark screen state as LiveData. The finished flag starts false, and
 * requestFinish sets it true, which RemoveWatermarkActivity observes in order to close. The input
 * text starts empty.
 */
package com.selsaria.tici.remove_watermark;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class RemoveWatermarkVM extends BaseVM {

    public MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public MutableLiveData<String> inputText = new MutableLiveData<>();

    public RemoveWatermarkVM(@NonNull Application application) {
        super(application);

        finished.setValue(false);
        inputText.setValue("");
    }

    public void requestFinish() {
        this.finished.setValue(true);
    }
}
