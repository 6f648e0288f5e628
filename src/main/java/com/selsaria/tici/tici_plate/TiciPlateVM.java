/*
 * View model for the plate screen; infoData carries the "info" extra, set by the activity, to the
 * bound layout.
 */
package com.selsaria.tici.tici_plate;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

public class TiciPlateVM extends BaseVM {
    public MutableLiveData<String> infoData = new MutableLiveData<>();


    public TiciPlateVM(@NonNull Application application) {
        super(application);
    }
}
