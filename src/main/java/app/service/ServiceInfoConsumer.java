/*
 * Fills the first three entries of the given service list with two QQ numbers and an email from
 * the app-info reply, then posts the list to the LiveData.
 */
package app.service;

import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.customer_service.CustomerServiceVM;
import com.selsaria.tici.data.AppInfoBean;
import com.selsaria.tici.data.ServiceBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ServiceInfoConsumer implements Consumer<AppInfoBean> {

    public final List services;
    public final MutableLiveData liveData;

    public ServiceInfoConsumer(CustomerServiceVM vm, List services, MutableLiveData liveData) {
        this.services = services;
        this.liveData = liveData;
    }

    @Override
    public void accept(AppInfoBean appInfoBean) {
        // services must hold at least three ServiceBean items; on a status other than 1 the list
        // is still posted, unchanged.
        if (appInfoBean.getStatusCode() == 1) {
            ((ServiceBean) services.get(0)).setNum(appInfoBean.getData().getLink().getQq1());
            ((ServiceBean) services.get(1)).setNum(appInfoBean.getData().getLink().getQq2());
            ((ServiceBean) services.get(2)).setNum(appInfoBean.getData().getLink().getEmail());
        }
        liveData.setValue(services);
    }
}
