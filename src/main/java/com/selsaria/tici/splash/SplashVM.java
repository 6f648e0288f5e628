/*
 * View model for the splash screen; it only forwards the Application to BaseVM.
 */
package com.selsaria.tici.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsaria.tici.base.BaseVM;

public class SplashVM extends BaseVM {
    public SplashVM(@NonNull Application application) {
        super(application);
    }
}
