/*
 * Adds nothing to BaseVM; it only passes the Application to the parent constructor.
 */
package com.selsaria.tici.folder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsaria.tici.base.BaseVM;

public class FolderVM extends BaseVM {

    public FolderVM(@NonNull Application application) {
        super(application);
    }
}
