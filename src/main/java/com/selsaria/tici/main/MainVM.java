/*
 * Holds the main screen's one piece of state, the title text, which MainActivity.switchTab sets
 * from the selected tab.
 */
package com.selsaria.tici.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

/**
 * Holds the main screen's title, bound two-way to its title view.
 */
public class MainVM extends BaseVM {
    public MutableLiveData<String> titleText = new MutableLiveData<>();

    public MainVM(@NonNull Application application) {
        super(application);
    }
}
