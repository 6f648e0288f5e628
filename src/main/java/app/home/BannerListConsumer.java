/*
 * Turns a banner reply into a list of full image URLs for the given LiveData, built from the
 * backend base URL read at the time of each reply.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.cache.HttpClientConfig;

import com.selsaria.tici.data.BannerBean;
import com.selsaria.tici.home.HomeVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class BannerListConsumer implements Consumer<BannerBean> {
    public final MutableLiveData liveData;

    public BannerListConsumer(HomeVM vm, MutableLiveData list) {
        this.liveData = list;
    }

    @Override
    public void accept(BannerBean bannerBean) {
        // Any status other than 1 posts an empty list, so observers get a list in both branches.
        if (bannerBean.getStatusCode() == 1) {
            ArrayList imageUrls = new ArrayList();
            for (BannerBean.DataDTO dto : bannerBean.getData()) {
                // showImg is appended to the backend's base URL (it ends in '/') with no separator
                // added.
                imageUrls.add(HttpClientConfig.baseUrl() + dto.getShowImg());
            }
            liveData.setValue(imageUrls);
        } else {
            liveData.setValue(new ArrayList());
        }
    }
}
