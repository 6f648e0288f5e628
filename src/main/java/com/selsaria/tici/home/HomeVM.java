/*
 * Holds home-screen state shared with HomeFragment: two Boolean events the fragment observes and
 * the banner request's Disposable. Both events start as false, so observers first receive false
 * and ignore it; enableBatchMode then sets batchModeEvent to true.
 */
package com.selsaria.tici.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

import io.reactivex.disposables.Disposable;

public class HomeVM extends BaseVM {

    // Banner request subscription, disposed when the model is cleared
    public Disposable disposable;

    public MutableLiveData<Boolean> saveDoneEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> batchModeEvent = new MutableLiveData<>();

    public HomeVM(@NonNull Application application) {
        super(application);
        saveDoneEvent.setValue(false);
        batchModeEvent.setValue(false);
    }

    public void enableBatchMode() {
        batchModeEvent.setValue(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The field stays null until HomeFragment.initView stores the banner subscription.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
