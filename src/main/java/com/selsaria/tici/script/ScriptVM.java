/*
 * View model for the script screen; it only passes the Application to BaseVM.
 */
package com.selsaria.tici.script;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsaria.tici.base.BaseVM;

/**
 * 台词模块
 */
public class ScriptVM extends BaseVM {
    public ScriptVM(@NonNull Application application) {
        super(application);
    }
}
