/*
 * Binds one ServiceBean to a five-view item layout in both directions. setService stores the bean,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the bits,
 * copies the bean's fields into the button, two text views and background image, and on a full
 * invalidation (bit 0x2) attaches text watchers. Those watchers call the InverseBindingListener
 * fields, which push edited text back into whatever bean mService holds at that moment.
 * mDirtyFlags links the setter, invalidateAll and the binding pass, and every method here touches
 * it only inside synchronized(this).
 */
package com.selsaria.tici.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.selsaria.tici.data.ServiceBean;

public class ItemCustomerServiceBindingImpl extends ItemCustomerServiceBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    public InverseBindingListener infoButtonandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the button's text changes, whether from a user edit or a later setText, and
        // stores that text as the bean's info. While mService is null the edit is dropped, not
        // queued.
        @Override
        public void onChange() {
            // Inverse of service.info
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(infoButton);
            // service
            ServiceBean service = mService;
            // service != null
            boolean serviceInfoJavaLangObjectNull = false;
            serviceInfoJavaLangObjectNull = (service) != (null);
            if (serviceInfoJavaLangObjectNull) {
                // service.setInfo(((java.lang.String) callbackArg_0))
                service.setInfo(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the slot-2 text view, feeding setTitle.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of service.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // service
            ServiceBean service = mService;
            // service != null
            boolean serviceTitleJavaLangObjectNull = false;
            serviceTitleJavaLangObjectNull = (service) != (null);
            if (serviceTitleJavaLangObjectNull) {
                // service.setTitle(((java.lang.String) callbackArg_0))
                service.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * Same for slot 3, feeding setNum; the value stays a String, so nothing is parsed.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of service.num
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // service
            ServiceBean service = mService;
            // service != null
            boolean serviceNumJavaLangObjectNull = false;
            serviceNumJavaLangObjectNull = (service) != (null);
            if (serviceNumJavaLangObjectNull) {
                // service.setNum(((java.lang.String) callbackArg_0))
                service.setNum(callbackArg_0);
            }
        }
    };
    // Combined Long value
    public long mDirtyFlags = -1L;

    public ItemCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 5-element array indexed by binding
        // slot. No id map is given, so all five views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 1 become infoButton and bgImage in the base class. A local field count of 0
        // means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            );
        this.infoButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.bgImage.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x2 and schedules the first pass, which fills the
        // views and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone passes the 0x3 mask and refreshes every bound value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id returns false and changes nothing. A
        // non-ServiceBean value under id 1 throws ClassCastException.
        if (1 == variableId) {
            setService((ServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable ServiceBean Service) {
        this.mService = Service;
        synchronized(this) {
            // The OR keeps a pending 0x2, so calling the setter before the first pass does not
            // cancel watcher setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the bean appear only after another
        // setService or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int getBgColor = 0;
        int getIvBg = 0;
        java.lang.String getInfo = null;
        java.lang.String getTitle = null;
        java.lang.String getNum = null;
        ServiceBean service = mService;

        // Either bit means the bean's values must be shown. Example: after setService on a bound
        // item the flags are 0x1; 0x1 & 0x3 = 1, so the views refresh, and 0x1 & 0x2 = 0, so the
        // watchers are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (service != null) {
                    // read service.bgColor
                    getBgColor = service.getBgColor();
                    // read service.ivBg
                    getIvBg = service.getIvBg();
                    // read service.info
                    getInfo = service.getInfo();
                    // read service.title
                    getTitle = service.getTitle();
                    // read service.num
                    getNum = service.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are set before the watchers are attached below, so the first fill does not
            // call the inverse listeners. On later passes the watchers already exist, and a
            // changed text runs them, writing the view's text back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoButton, getInfo);
            // A null bean passes resource id 0 here, which removes the background.
            this.bgImage.setBackgroundResource(getIvBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getNum);
            // setBackgroundTintList exists only from API 21, so on older builds bgColor is
            // ignored.
            if(getBuildSdkInt() >= 21) {
                this.infoButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getBgColor));
            }
        }
        // Only a full invalidation attaches the watchers, which here is the constructor's first
        // pass or a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.infoButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, infoButtonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
