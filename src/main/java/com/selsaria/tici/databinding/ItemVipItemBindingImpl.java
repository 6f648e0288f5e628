/*
 * Shows a goods item's name, price and jingle text, styled by whether the item is selected, and
 * pushes edits in those three text views back into the item. setGoodsItem stores the item and
 * marks bit 0x1, while invalidateAll marks 0x2. executeBindings takes and clears the flags, reads
 * the four fields, and picks the name and jingle colours and the row background from the select
 * flag. It then writes the text, colours and background. Only a full invalidate also attaches the
 * three text watchers whose listeners write back.
 */
package com.selsaria.tici.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selsaria.tici.data.GoodsListBean;

public class ItemVipItemBindingImpl extends ItemVipItemBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The third text view, taken from slot 3. It shows the jingle and is recoloured by selection.
     */
    @NonNull
    public final TextView jingleView;
    /**
     * Copies the jingle view's text into the item's jingle as it is edited. The edit is ignored
     * when no item is set.
     */
    public InverseBindingListener jingleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(jingleView);
            GoodsListBean.DataDTO goodsItem = mGoodsItem;
            boolean goodsItemNotNull = (goodsItem) != (null);
            if (goodsItemNotNull) {
                goodsItem.setJingle(textString);
            }
        }
    };

    /**
     * The same write-back for the price view, through setPrice.
     */
    public InverseBindingListener priceChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(priceView);
            GoodsListBean.DataDTO goodsItem = mGoodsItem;
            boolean goodsItemNotNull = (goodsItem) != (null);
            if (goodsItemNotNull) {
                goodsItem.setPrice(textString);
            }
        }
    };

    /**
     * The same write-back for the name view, through setName.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameView);
            GoodsListBean.DataDTO goodsItem = mGoodsItem;
            boolean goodsItemNotNull = (goodsItem) != (null);
            if (goodsItemNotNull) {
                goodsItem.setName(textString);
            }
        }
    };

    /**
     * Bit 0x1 means a new item and 0x2 a full rebind; the view refresh runs when either is set.
     */
    public long dirtyFlags;

    public ItemVipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled from binding tags: the root in 0, the name in 1, the price in 2 and
        // the jingle in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Price comes from slot 2 and name from slot 1, matching the superclass parameter order of
        // priceView, then nameView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        dirtyFlags = -1L;
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.jingleView = (TextView) bindings[3];
        this.jingleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 reaches setGoodsItem. Any other id returns false.
        if (1 == variableId) {
            setGoodsItem((GoodsListBean.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsItem(@Nullable GoodsListBean.DataDTO GoodsItem) {
        this.mGoodsItem = GoodsItem;
        synchronized (this) {

            // OR rather than assignment, so a pending 0x2 survives and the watchers still get
            // attached on the next rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy, then reset, under the lock. A change during the updates below sets new bits
            // for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsItemJingle = null;
        String goodsItemPrice = null;
        String goodsItemName = null;
        int jingleTextColor = 0;
        int nameTextColor = 0;
        Drawable rootBackground = null;
        // When the item is null, these nulls and zeros stay as they are and are still applied to
        // the views.
        GoodsListBean.DataDTO goodsItem = mGoodsItem;
        Boolean goodsItemSelect = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsItem != null) {
                    // read goodsItem.jingle
                    goodsItemJingle = goodsItem.getJingle();
                    // read goodsItem.price
                    goodsItemPrice = goodsItem.getPrice();
                    // read goodsItem.name
                    goodsItemName = goodsItem.getName();
                    // read goodsItem.select
                    goodsItemSelect = goodsItem.getSelect();
                }


            // safeUnbox maps a null select to false, so an item with no select value is styled as
            // unselected.
            boolean goodsItemSelectBoolean_unbox = ViewDataBinding.safeUnbox(goodsItemSelect);
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsItemSelectBoolean_unbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // When selected, name and jingle share one colour resource. When unselected, each
                // gets its own colour. Colours are resolved through each view's resources.
                nameTextColor = ((goodsItemSelectBoolean_unbox) ? (ViewDataBinding.getColorFromResource(nameView, 2131034240)) : (ViewDataBinding.getColorFromResource(nameView, 2131034229)));
                // Example: select true gives the jingle the same colour resource as the name;
                // false or null gives it a different resource from the name's.
                jingleTextColor = ((goodsItemSelectBoolean_unbox) ? (ViewDataBinding.getColorFromResource(jingleView, 2131034240)) : (ViewDataBinding.getColorFromResource(jingleView, 2131034235)));
                // The background drawable is loaded with AppCompatResources from the root's
                // context, using one drawable for selected and another for unselected.
                rootBackground = ((goodsItemSelectBoolean_unbox) ? (AppCompatResources.getDrawable(rootLayout.getContext(), 2131165479)) : (AppCompatResources.getDrawable(rootLayout.getContext(), 2131165480)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All text, colour and background writes happen together under the 0x3 test, so a new
            // item always restyles the whole row.
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jingleView, goodsItemJingle);
            this.jingleView.setTextColor(jingleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, goodsItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsItemName);
            this.nameView.setTextColor(nameTextColor);
        }
        // Watchers are attached only on a full invalidate. A later setGoodsItem refreshes the
        // content without reinstalling them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jingleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jingleChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
        }
    }
}
