/*
 * Links a FolderItemVM to the folder detail layout. The constructor maps four views from the tree,
 * stores them and marks everything dirty. Later, executeBindings puts one reusable click listener
 * on the back icon, and that listener sends taps to signalFinish on the current model.
 * setViewModel and invalidateAll only set dirty bits under the object lock and then request a
 * rebind. executeBindings reads and clears those bits in one locked step, so a change made while
 * it runs is kept for the next pass. No observable field is registered, so onFieldChange never
 * reacts.
 */
package com.selsaria.tici.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.folder_item.FolderItemVM;

/**
 * Binds the back icon to viewModel.signalFinish(); the list and the add button are found by id.
 */
public class ActivityFolderItemBindingImpl extends ActivityFolderItemBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 (root and back icon) carry tags; the others are found by id.
    sViewsWithIds = new SparseIntArray();
        // Maps the two id-only views to their slots in the bindings array. The count of 4 passed
        // to mapBindings must stay one past the highest slot used here.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
      }
  @NonNull
	public final ConstraintLayout constraintLayout;
  @NonNull
	public final ImageView imageView;
    /**
     * Kept across rebinds, so swapping the model only changes the listener's target and no new
     * listener is created.
     */
    public OnClickListenerImpl mViewModelSignalFinishAndroidViewViewOnClickListener;
    // bit 0: viewModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

  public ActivityFolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityFolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    	this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    	this.constraintLayout.setTag(null);
    	this.imageView = (android.widget.ImageView) bindings[1];
    	this.imageView.setTag(null);
    setRootTag(root);
    // Leaves the full-rebind bit set, so the first executeBindings runs even before any model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because a full rebind already covers every other bit.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.selsaria.tici.folder_item.FolderItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selsaria.tici.folder_item.FolderItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selsaria.tici.folder_item.FolderItemVM viewModel = mViewModel;
    OnClickListenerImpl viewModelSignalFinishAndroidViewViewOnClickListener = null;

    // 0x3 matches either a new model (0x1) or a full rebind (0x2). For example, right after
    // construction the flags are 0x2, so this block runs and, with no model yet, passes null and
    // leaves the icon without a click handler.
    if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read viewModel::signalFinish
				viewModelSignalFinishAndroidViewViewOnClickListener = mViewModelSignalFinishAndroidViewViewOnClickListener;
				if (viewModelSignalFinishAndroidViewViewOnClickListener == null) {
					viewModelSignalFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
					mViewModelSignalFinishAndroidViewViewOnClickListener = viewModelSignalFinishAndroidViewViewOnClickListener;
				}
				// Pointing the cached listener at the current model means a model swap reuses the
				// same object.
				viewModelSignalFinishAndroidViewViewOnClickListener.value = viewModel;
			}
			this.imageView.setOnClickListener(viewModelSignalFinishAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public FolderItemVM value;
    @Override
    public void onClick(android.view.View arg0) {
      // The listener is only attached when a model was present at the last bind, so value is
      // non-null whenever a tap reaches here.
      this.value.signalFinish(
      );
    }
  }
}
