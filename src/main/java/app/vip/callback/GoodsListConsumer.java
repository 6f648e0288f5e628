/*
 * Publishes the goods list to the given LiveData when the response status is 1; other statuses
 * leave the LiveData unchanged and show nothing.
 */
package app.vip.callback;

import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.vip.VipVM;

import io.reactivex.functions.Consumer;

import java.util.List;

public class GoodsListConsumer implements Consumer {
    private final MutableLiveData<List<GoodsListBean.DataDTO>> data;

    public GoodsListConsumer(VipVM vm, MutableLiveData<List<GoodsListBean.DataDTO>> data) {
        this.data = data;
    }

    @Override
    public void accept(Object o) {
        GoodsListBean goodsListBean = (GoodsListBean) o;
        if (goodsListBean.getStatusCode() == 1) {
            // setValue must be called on the main thread, so this consumer has to receive results
            // there.
            data.setValue(goodsListBean.getData());
        }
    }
}
