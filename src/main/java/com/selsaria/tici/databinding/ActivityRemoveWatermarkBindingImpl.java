/*
 * Keeps the watermark-removal screen in step with a RemoveWatermarkVM: the vm's inputText LiveData
 * fills the link EditText, and edits flow back into it through an inverse listener. setVm and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. The back
 * image and the parse button get click listeners that are reused across rebinds and pointed at the
 * current vm. The parse listener sends the entered link through vm.api and passes the result or
 * error to handlers on the main thread.
 */
package com.selsaria.tici.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.remove_watermark.RemoveWatermarkVM;

import app.download.ToastUtils;
import app.watermark.parse.ParseErrorHandler;
import app.watermark.parse.ParseUrlResultHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ActivityRemoveWatermarkBindingImpl extends ActivityRemoveWatermarkBinding {

    /**
     * Layout ids of views that have no binding expression, mapped to their slot in the bindings
     * array: title_top_bar goes to slot 4 and touch_view to slot 5, the two views handed to the
     * superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_top_bar, 4);
        sViewsWithIds.put(R.id.touch_view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    // listeners
    public OnClickListenerImpl mActionListener;
    /**
     * Both listeners are created lazily in executeBindings and kept here, so later rebinds only
     * repoint their value at the new vm instead of allocating again.
     */
    public ParseUrlClickListener mParseUrlListener;
    /**
     * Installed on the EditText only on the full-invalidate pass (bit 0x4); see executeBindings.
     */
    public androidx.databinding.InverseBindingListener mUrlInputListener = new EditTextTrackUrlInput();
    // Copies the text of the EditText back into vm.inputText
    private class EditTextTrackUrlInput implements androidx.databinding.InverseBindingListener {
        @Override
        public void onChange() {
            // The vm and its LiveData are each checked for null, so an edit made while no vm is
            // bound is dropped.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.inputText != null
            boolean vmInputTextJavaLangObjectNull = false;
            // vm.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInputText = null;
            // vm
            com.selsaria.tici.remove_watermark.RemoveWatermarkVM vm = ActivityRemoveWatermarkBindingImpl.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInputText = vm.inputText;

                vmInputTextJavaLangObjectNull = (vmInputText) != (null);
                if (vmInputTextJavaLangObjectNull) {




                    // setValue reaches this binding's own registration at local field 0, which
                    // marks bit 0x1 and rebinds; the following setText finds the same text and
                    // leaves the EditText alone, so the round trip stops.
                    vmInputText.setValue(text);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoveWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // mapBindings fills 6 slots: tagged views at 0 to 3 and the ids listed in sViewsWithIds at
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityRemoveWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registered at local
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slots 0 to 3 hold the root layout, the back image, the link EditText and the parse
        // button.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once the view has been looked up; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect whatever vm is set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches every mask in executeBindings (0x7,
                // 0x6 and 0x4), so all views refresh and the text watcher is installed.
                mDirtyFlags = 0x4L;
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
        // The id must match the one passed to notifyPropertyChanged in setVm. Any other id
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.selsaria.tici.remove_watermark.RemoveWatermarkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selsaria.tici.remove_watermark.RemoveWatermarkVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read inputText, move its registration and repoint
            // both click listeners; with vm null the listeners stay null and the views lose their
            // click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot used by updateLiveDataRegistration for vm.inputText; with a
        // local field count of 1, any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputText(fieldId);
        }
        return false;
    }
    // fieldId BR._all means the whole observed object changed
    public final boolean onChangeVmInputText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the text bit is marked, so the next pass reloads the EditText but
                    // leaves the listeners alone (0x1 & 0x6 is 0).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmInputTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputText = null;
        com.selsaria.tici.remove_watermark.RemoveWatermarkVM vm = this.vm;
        OnClickListenerImpl vmBackListener = null;
        ParseUrlClickListener vmParseUrlListener = null;

        // Example: after construction and setVm the bits are 0x4 | 0x2 = 0x6, so every block below
        // runs; a later inputText change gives 0x1, which only refreshes the EditText text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.inputText
                    vmInputText = vm.inputText;
                }
                // Registers the LiveData at local field 0, or drops the registration when it is
                // null, so swapping vms stops observing the old inputText.
                updateLiveDataRegistration(0, vmInputText);


                if (vmInputText != null) {
                    // read vm.inputText.value
                    javaLangStringVmInputTextGetValue = vmInputText.getValue();
                }

            // Listeners are prepared only when a vm is present; with vm null the locals stay null
            // and the block below removes the click handlers.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                vmBackListener = mActionListener;
                if (vmBackListener == null) {
                    vmBackListener = new OnClickListenerImpl();
                    mActionListener = vmBackListener;
                }
                vmBackListener.value = vm;
                vmParseUrlListener = mParseUrlListener;
                if (vmParseUrlListener == null) {
                    vmParseUrlListener = new ParseUrlClickListener();
                    mParseUrlListener = vmParseUrlListener;
                }
                vmParseUrlListener.value = vm;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null listener here clears the handler, as happens after the vm is set to null.
                this.mboundView1.setOnClickListener(vmBackListener);
                this.mboundView3.setOnClickListener(vmParseUrlListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A null value, from a missing vm or an unset LiveData, is passed to setText as
                // is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmInputTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Only the inverse listener is supplied, which copies text changes back to
                // vm.inputText; it depends on no data, so it is installed only on the
                // full-invalidate pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUrlInputListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Points at the vm that was current on the last pass with bit 0x2 or 0x4 set.
         */
        public com.selsaria.tici.remove_watermark.RemoveWatermarkVM value;
        @Override
        public void onClick(android.view.View view) {
            this.value.requestFinish();
        }
    }
    public static class ParseUrlClickListener implements android.view.View.OnClickListener{
        public com.selsaria.tici.remove_watermark.RemoveWatermarkVM value;
        @Override
        public void onClick(android.view.View view) {
            RemoveWatermarkVM vm = this.value;
            // TextUtils.isEmpty is true for both null and empty text, so an unset LiveData also
            // shows the toast and sends no request.
            if (TextUtils.isEmpty(vm.inputText.getValue())) {
                ToastUtils.show(view.getContext(), "\u8bf7\u5148\u7c98\u8d34\u89c6\u9891\u94fe\u63a5");
            } else {
                // The request carries a single entry, the entered link under the key url.
                HashMap map = new HashMap<>();
                map.put("url", vm.inputText.getValue());
                // The call is subscribed on the io scheduler and delivered on the main thread;
                // ParseUrlResultHandler receives the vm and the clicked view, and
                // ParseErrorHandler receives the vm.
                vm.api.urlParse(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ParseUrlResultHandler(vm, view), new ParseErrorHandler(vm));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.inputText
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
