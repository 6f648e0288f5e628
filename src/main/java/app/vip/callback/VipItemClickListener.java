/*
 * Makes the tapped item the only selection: it clears every other item's flag, copies the tapped
 * item's id to the view model's unusedText, and redraws the whole list.
 */
package app.vip.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsaria.tici.vip.VipActivity;
import com.selsaria.tici.vip.VipAdapter;
import com.selsaria.tici.vip.VipVM;

public class VipItemClickListener implements OnItemClickListener {
    private final VipActivity activity;
    private final VipAdapter adapter;

    public VipItemClickListener(VipActivity activity, VipAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the stored VipAdapter instead of the callback's wildcard-typed adapter parameter,
        // since only the typed one gives items with setSelect.
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            this.adapter.getData().get(i).setSelect(i == position);
        }
        VipVM vipVM = (VipVM) activity.viewModel;
        vipVM.unusedText.setValue(this.adapter.getData().get(position).getId());
        this.adapter.notifyDataSetChanged();
    }
}
