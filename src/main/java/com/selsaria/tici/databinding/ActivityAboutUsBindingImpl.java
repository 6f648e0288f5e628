/*
 * Binds the about-us layout to its view model, which here drives only the image view's click.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and, when either is set, points the image view at a cached
 * OnClickListenerImpl holding the current model. That listener forwards each click to
 * requestClose.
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
import com.selsaria.tici.about_us.AboutUsVM;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps ids of views with no binding expressions to their slots in the array from mapBindings;
    // slots 0 and 1 are the root layout and the image view, which the constructor reads directly.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advise, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
      }
  @NonNull
	public final ConstraintLayout constraintLayout;
  @NonNull
	public final ImageView imageView;
    public OnClickListenerImpl mViewModelRequestCloseAndroidViewViewOnClickListener;
    // bit 0: viewModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[3]
        );
    	this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    	this.constraintLayout.setTag(null);
    	this.imageView = (android.widget.ImageView) bindings[1];
    	this.imageView.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit, so the first executeBindings sets the click listener even
    // before any model is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough here: the full-rebind bit passes the same 0x3 check
        // as the model bit, so no pending work is lost.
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
      setViewModel((com.selsaria.tici.about_us.AboutUsVM) variable);
    }
    else {
      // Unknown variable ids return false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selsaria.tici.about_us.AboutUsVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so no observable is registered to call
    // back here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed under the lock, so a model set during this pass leaves a fresh
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selsaria.tici.about_us.AboutUsVM viewModel = mViewModel;
    OnClickListenerImpl viewModelRequestCloseAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read viewModel::requestClose
				viewModelRequestCloseAndroidViewViewOnClickListener = mViewModelRequestCloseAndroidViewViewOnClickListener;
				// The listener object is created once and reused; only its value is switched when
				// a new model arrives.
				if (viewModelRequestCloseAndroidViewViewOnClickListener == null) {
					viewModelRequestCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
					mViewModelRequestCloseAndroidViewViewOnClickListener = viewModelRequestCloseAndroidViewViewOnClickListener;
				}
				viewModelRequestCloseAndroidViewViewOnClickListener.value = viewModel;
			}
    }
    if ((dirtyFlags & 0x3L) != 0) {
			// With a null model the local stays null, so this call clears the image view's click
			// handler.
			this.imageView.setOnClickListener(viewModelRequestCloseAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public AboutUsVM value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.requestClose(
      );
    }
  }
}
