/*
 * When the goods list changes, marks only the first item as selected, stores that item's id in the
 * view model's unusedText, and hands the list to the adapter.
 */
package app.vip.callback;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.selsaria.tici.data.GoodsListBean;
import com.selsaria.tici.vip.VipActivity;
import com.selsaria.tici.vip.VipAdapter;
import com.selsaria.tici.vip.VipVM;

import java.util.List;

public class GoodsListObserver implements Observer<List<GoodsListBean.DataDTO>> {
    private final VipActivity activity;
    private final VipAdapter adapter;

    public GoodsListObserver(VipActivity activity, VipAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(@Nullable List<GoodsListBean.DataDTO> dataDTOList) {
        // Needs a non-null, non-empty list: a null list fails on size() and an empty one fails on
        // get(0).
        for (int i = 0; i < dataDTOList.size(); i++) {
            dataDTOList.get(i).setSelect(i == 0);
        }
        VipVM vipVM = (VipVM) activity.viewModel;
        vipVM.unusedText.setValue(dataDTOList.get(0).getId());
        adapter.setNewInstance(dataDTOList);
    }
}
