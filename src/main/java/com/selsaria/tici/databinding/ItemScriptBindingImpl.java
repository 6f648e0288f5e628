/*
 * Binds a ScriptBean to an item layout. Title and info fill two text views in both directions,
 * while a third text view shows the text count and time, formatted through a string resource, one
 * way only. setScript sets dirty bit 0x1 and schedules a rebind. executeBindings clears the bits
 * under the lock and recomputes all three texts on 0x1 or 0x2. It attaches watchers for title and
 * info only on a full invalidation (0x2).
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.selsaria.tici.data.ScriptBean;

public class ItemScriptBindingImpl extends ItemScriptBinding  {

    /**
     * Maps two layout view ids to slots 4 and 5, which mapBindings fills by id; they become the
     * image and button handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231041, 4);
        sViewsWithIds.put(2131230845, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Stores the edited slot-2 text as the bean's info; the edit is dropped while mScript is
        // null.
        @Override
        public void onChange() {
            // Inverse of script.info
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // script
            ScriptBean script = mScript;
            // script != null
            boolean scriptInfoJavaLangObjectNull = false;
            scriptInfoJavaLangObjectNull = (script) != (null);
            if (scriptInfoJavaLangObjectNull) {
                // script.setInfo(((java.lang.String) callbackArg_0))
                script.setInfo(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for titleText, feeding setTitle. Slot 3 gets no listener, so edits to it
     * never reach the bean.
     */
    public InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of script.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // script
            ScriptBean script = mScript;
            // script != null
            boolean scriptTitleJavaLangObjectNull = false;
            scriptTitleJavaLangObjectNull = (script) != (null);
            if (scriptTitleJavaLangObjectNull) {
                // script.setTitle(((java.lang.String) callbackArg_0))
                script.setTitle(callbackArg_0);
            }
        }
    };
    // Combined Long value
    public long mDirtyFlags = -1L;

    public ItemScriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the title, 2 the info, 3 the count and time, and 4 and 5
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1, which 0x2 covers since it also passes the
                // 0x3 mask.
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
        // Id 1 is the only variable and other ids return false; a non-ScriptBean under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setScript((ScriptBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScript(@Nullable ScriptBean Script) {
        this.mScript = Script;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an early setScript still gets its watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the bean appear only after another setScript
        // or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a racing setter get their own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String getTextCount = null;
        java.lang.String scriptInfo = null;
        java.lang.String scriptTime = null;
        com.selsaria.tici.data.ScriptBean script = mScript;
        java.lang.String scriptsNumTime = null;
        java.lang.String scriptTitle = null;

        // The format call runs even when script is null, with both arguments null, so slot 3 gets
        // a freshly formatted string on every dirty pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only textCount, info, time and title are read; a null script leaves all four
                // null.
                if (script != null) {
                    // read script.textCount
                    getTextCount = script.getTextCount();
                    // read script.info
                    scriptInfo = script.getInfo();
                    // read script.time
                    scriptTime = script.getTime();
                    // read script.title
                    scriptTitle = script.getTitle();
                }


                // format the text count and time with a string resource
                scriptsNumTime = mboundView3.getResources().getString(2131755066, getTextCount, scriptTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are set before the watchers are attached, so the first fill does not write
            // back. On later passes a changed title or info runs its watcher and stores the view's
            // text into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scriptInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scriptsNumTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scriptTitle);
        }
        // Example: setScript on a bound item leaves the flags at 0x1; 0x1 & 0x3 = 1 refreshes all
        // three texts, and 0x1 & 0x2 = 0 skips re-attaching the watchers.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): script
        flag 1 (0x2L): null
    flag mapping end*/
}
