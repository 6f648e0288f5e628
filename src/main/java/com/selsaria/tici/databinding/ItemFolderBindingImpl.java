/*
 * Binds a FolderBean to an item layout in both directions: the folder name goes to folderText, the
 * time goes to the slot-2 view, and edits to either are written back through setFolder and
 * setTime. setFolder sets dirty bit 0x1 and schedules a rebind. executeBindings snapshots and
 * clears the bits under the lock and refreshes both texts when 0x1 or 0x2 is set. It attaches text
 * watchers only on a full invalidation (0x2).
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

import com.selsaria.tici.data.FolderBean;

public class ItemFolderBindingImpl extends ItemFolderBinding  {

    /**
     * Maps two layout view ids to slots 3 and 4, so mapBindings places those views by id; they
     * become the image and button handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231041, 3);
        sViewsWithIds.put(2131230841, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // listeners
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the slot-2 text into the bean's time; while mFolder is null the edit is
        // discarded.
        @Override
        public void onChange() {
            // Inverse of folder.time
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // folder
            FolderBean folder = mFolder;
            // folder != null
            boolean folderTimeJavaLangObjectNull = false;
            folderTimeJavaLangObjectNull = (folder) != (null);
            if (folderTimeJavaLangObjectNull) {
                // folder.setTime(((java.lang.String) callbackArg_0))
                folder.setTime(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for folderText, feeding setFolder.
     */
    public InverseBindingListener folderTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of folder.folder
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(folderText);
            // folder
            FolderBean folder = mFolder;
            // folder != null
            boolean folderFolderJavaLangObjectNull = false;
            folderFolderJavaLangObjectNull = (folder) != (null);
            if (folderFolderJavaLangObjectNull) {
                // folder.setFolder(((java.lang.String) callbackArg_0))
                folder.setFolder(callbackArg_0);
            }
        }
    };
    // Combined Long value
    public long mDirtyFlags = -1L;

    public ItemFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the text views, and 3 and 4 are filled through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.folderText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x2 and schedules the first pass, which fills the
        // texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment; dropping a pending 0x1 is harmless because 0x2 alone passes
                // the 0x3 mask.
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
        // Only id 1 is handled and other ids return false. A non-FolderBean under id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setFolder((FolderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolder(@Nullable FolderBean Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an early setFolder does not skip watcher setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the bean are not shown until setFolder or
        // invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set by a concurrent setter land after the
            // clear and trigger their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String getTime = null;
        java.lang.String getFolder = null;
        FolderBean folder = mFolder;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null folder both strings stay null, and both texts are set from null.
                if (folder != null) {
                    // read folder.time
                    getTime = folder.getTime();
                    // read folder.folder
                    getFolder = folder.getFolder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are set before the watchers are attached, so the first fill does not echo into
            // the bean. Later fills that change the text run the watchers and write it back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderText, getFolder);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.folderText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, folderTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): folder
        flag 1 (0x2L): null
    flag mapping end*/
}
