/*
 * Builds three fixed customer service rows at construction, then asks the server for the app info.
 * loadInfo passes the same services list and the serviceList LiveData to ServiceInfoConsumer.
 * requestClose raises closeEvent for the activity, and onCleared disposes the request.
 */
package com.selsaria.tici.customer_service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.ServiceBean;

import app.service.CustomerServiceErrorConsumer;
import app.service.ServiceInfoConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The customer service rows (QQ 1, QQ 2, e-mail), their numbers from the server's app info.
 */
public class CustomerServiceVM extends BaseVM {
    public List<ServiceBean> services = new ArrayList<>();
    public MutableLiveData<List<ServiceBean>> serviceList = new MutableLiveData<>();
    public MutableLiveData<Boolean> closeEvent = new MutableLiveData<>(false);
    public Disposable disposable;

    public CustomerServiceVM(@NonNull Application application) {
        super(application);
        // Both QQ rows share the service_qq color and background; the e-mail row uses the
        // service_email pair.
        int blue = application.getResources().getColor(R.color.service_qq);
        int green = application.getResources().getColor(R.color.service_email);
        services.add(new ServiceBean("客服QQ 1", "", "QQ", blue, R.drawable.bg_service_qq));
        services.add(new ServiceBean("客服QQ 2", "", "QQ", blue, R.drawable.bg_service_qq));
        services.add(new ServiceBean("客服邮箱", "", "邮箱", green, R.drawable.bg_service_email));
    }

    public void loadInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appexpId", "YOUR_APPEXP_ID");
        // The subscription is kept in disposable so onCleared can stop a reply still in flight
        // from reaching a cleared view model.
        disposable = api.getApp(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceInfoConsumer(this, services, serviceList), new CustomerServiceErrorConsumer(this));
    }

    public void requestClose() {
        closeEvent.setValue(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // disposable stays null until loadInfo has run.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
