/*
 * Fills each script row of a RecyclerView: the row's data binding receives the ScriptBean, and the
 * option button's icon follows the bean's select value.
 */
package com.selsaria.tici.script;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsaria.tici.R;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.databinding.ItemScriptBinding;

public class ScriptAdapter extends BaseQuickAdapter<ScriptBean, BaseDataBindingHolder<ItemScriptBinding>> {

    /**
     * layoutResId is the row layout inflated for each item; ScriptFragment passes
     * R.layout.item_script.
     */
    public ScriptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemScriptBinding> holder, ScriptBean item) {
        ItemScriptBinding binding = holder.getDataBinding();
        // The row layout reads its text fields from this bound script.
        binding.setScript(item);
        // Picks the selection icon from the item state: 0 editing, 1 selected, 2 unselected. Any
        // other value leaves the recycled row's previous image in place.
        switch (item.getSelect()) {
            case 0:
                holder.setImageResource(R.id.option_btn, R.drawable.ic_editing);
                break;
            case 1:
                holder.setImageResource(R.id.option_btn, R.drawable.ic_selected);
                break;
            case 2:
                holder.setImageResource(R.id.option_btn, R.drawable.ic_unselected);
                break;
        }

        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's text.
        binding.executePendingBindings();
    }
}
