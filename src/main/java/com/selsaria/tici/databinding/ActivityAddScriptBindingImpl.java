/*
 * Binds the add-script layout to an AddScriptVM in both directions. executeBindings copies the
 * model's title, content and activityTitle LiveData into the title edit, line edit and header
 * text, and observes each one so a later value change sets a dirty bit and schedules another pass.
 * Three inverse listeners, attached as text watchers on a full rebind, push view text back into
 * the same LiveData. Back and submit clicks go to cached listener objects whose value is switched
 * to the current model; submit validates the input, saves a script through AppUtils, clears the
 * fields and sets finishEvent.
 */
package com.selsaria.tici.databinding;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.BR;
import com.selsaria.tici.R;
import com.selsaria.tici.add_script.AddScriptVM;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.UserInfoBean;

import localstore.AppUtils;
import app.download.ToastUtils;
import jsonhelper.JsonUtils;

public class ActivityAddScriptBindingImpl extends ActivityAddScriptBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold views with no expressions; slots 0 to 5 are the root layout, image
        // view, header text, title edit, line edit and submit button.
        sViewsWithIds.put(com.selsaria.tici.R.id.advise, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
      }
  @NonNull
	public final ConstraintLayout constraintLayout;
  @NonNull
	public final TextView textView;
  @NonNull
	public final ImageView imageView;
    public AddScriptBackListenerImpl mViewModelBackRequestExitAndroidViewViewOnClickListener;
    public AddScriptSubmitListenerImpl mViewModelSubmitRequestExitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
      public InverseBindingListener lineEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.content
          String callbackArg_0 = TextViewBindingAdapter.getTextString(lineEdit);
          AddScriptVM viewModel = mViewModel;
          if (viewModel != null) {
            MutableLiveData<String> viewModelLine = viewModel.content;
            if (viewModelLine != null) {
              viewModelLine.setValue(callbackArg_0);
            }
          }
        }
    };
      /**
       * Same round trip for titleEdit and title, which sets bit 0.
       */
      public InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.title
          String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEdit);
          AddScriptVM viewModel = mViewModel;
          if (viewModel != null) {
            MutableLiveData<String> viewModelTitle = viewModel.title;
            if (viewModelTitle != null) {
              viewModelTitle.setValue(callbackArg_0);
            }
          }
        }
    };
      /**
       * Same round trip for the header textView and activityTitle, which sets bit 2.
       */
      public InverseBindingListener textViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.activityTitle
          String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
          AddScriptVM viewModel = mViewModel;
          if (viewModel != null) {
            MutableLiveData<String> viewModelActivityTitle = viewModel.activityTitle;
            if (viewModelActivityTitle != null) {
              viewModelActivityTitle.setValue(callbackArg_0);
            }
          }
        }
    };
    // bit 0: title, bit 1: content, bit 2: activity title, bit 3: viewModel, bit 4: full rebind
    public long mDirtyFlags = -1L;

  public ActivityAddScriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityAddScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, ids 0 to 2, matching the three
    // updateLiveDataRegistration calls in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        );
    	this.submitButton.setTag(null);
    	this.lineEdit.setTag(null);
    	this.titleEdit.setTag(null);
    	this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    	this.constraintLayout.setTag(null);
    	this.textView = (android.widget.TextView) bindings[2];
    	this.textView.setTag(null);
    	this.imageView = (android.widget.ImageView) bindings[1];
    	this.imageView.setTag(null);
    setRootTag(root);
    // invalidateAll sets only 0x10, which is part of every mask in executeBindings, so the first
    // pass reads all three LiveData, sets both click listeners and attaches the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      setViewModel((com.selsaria.tici.add_script.AddScriptVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selsaria.tici.add_script.AddScriptVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 alone reruns the three LiveData reads and the click listeners, but not the text
      // watchers, which need bit 4.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration: 0 for title, 1 for content, 2
    // for activityTitle. Returning true asks the base class to schedule a rebind.
    switch (localFieldId) {
        case 2 :
          return onChangeViewModelActivityTitle(fieldId);
        case 1 :
          return onChangeViewModelLine(fieldId);
        case 0 :
          return onChangeViewModelTitle(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelActivityTitle(int fieldId) {
    // fieldId BR._all is the LiveData value itself. Other ids return false and schedule no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLine(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a LiveData change during this pass sets a new bit and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selsaria.tici.add_script.AddScriptVM viewModel = mViewModel;
    String viewModelTitleValue = null;
    AddScriptBackListenerImpl viewModelBackRequestExitAndroidViewViewOnClickListener = null;
    AddScriptSubmitListenerImpl viewModelSubmitRequestExitAndroidViewViewOnClickListener = null;
    String viewModelLineValue = null;
    String viewModelActivityTitleValue = null;
    MutableLiveData<String> viewModelLine = null;
    MutableLiveData<String> viewModelActivityTitle = null;
    MutableLiveData<String> viewModelTitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 is title, model or full rebind. Example: typing into titleEdit sets only 0x1,
			// so this branch runs while the content (0x1a), header (0x1c) and listener (0x18)
			// branches are skipped.
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) {
					// read viewModel.title
					viewModelTitle = viewModel.title;
				}
				// Registering a different or null LiveData under id 0 replaces the earlier
				// observer, so a replaced model stops driving this view.
				updateLiveDataRegistration(0, viewModelTitle);
				viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
			}
			// Click listeners are refreshed only on a model change or full rebind; with a null
			// model both locals stay null and the later setOnClickListener calls clear the
			// handlers.
			if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
				viewModelBackRequestExitAndroidViewViewOnClickListener = mViewModelBackRequestExitAndroidViewViewOnClickListener;
				if (viewModelBackRequestExitAndroidViewViewOnClickListener == null) {
					viewModelBackRequestExitAndroidViewViewOnClickListener = new AddScriptBackListenerImpl();
					mViewModelBackRequestExitAndroidViewViewOnClickListener = viewModelBackRequestExitAndroidViewViewOnClickListener;
				}
				viewModelBackRequestExitAndroidViewViewOnClickListener.value = viewModel;
				viewModelSubmitRequestExitAndroidViewViewOnClickListener = mViewModelSubmitRequestExitAndroidViewViewOnClickListener;
				if (viewModelSubmitRequestExitAndroidViewViewOnClickListener == null) {
					viewModelSubmitRequestExitAndroidViewViewOnClickListener = new AddScriptSubmitListenerImpl();
					mViewModelSubmitRequestExitAndroidViewViewOnClickListener = viewModelSubmitRequestExitAndroidViewViewOnClickListener;
				}
				viewModelSubmitRequestExitAndroidViewViewOnClickListener.value = viewModel;
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) {
					// read viewModel.content
					viewModelLine = viewModel.content;
				}
				updateLiveDataRegistration(1, viewModelLine);
				viewModelLineValue = viewModelLine != null ? viewModelLine.getValue() : null;
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) {
					// read viewModel.activityTitle
					viewModelActivityTitle = viewModel.activityTitle;
				}
				updateLiveDataRegistration(2, viewModelActivityTitle);
				viewModelActivityTitleValue = viewModelActivityTitle != null ? viewModelActivityTitle.getValue() : null;
			}
    }
    if ((dirtyFlags & 0x18L) != 0) {
			this.submitButton.setOnClickListener(viewModelSubmitRequestExitAndroidViewViewOnClickListener);
			this.imageView.setOnClickListener(viewModelBackRequestExitAndroidViewViewOnClickListener);
    }
    // Runs on content, model or full rebind; when the model or its content is null, lineEdit is
    // set to null text.
    if ((dirtyFlags & 0x1aL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineEdit, viewModelLineValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
			// Watchers are attached only on a full rebind; their inverse listeners read mViewModel
			// when they fire, so a model swap needs no new watchers.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lineEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lineEditandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelActivityTitleValue);
    }
  }
  // Listener Stub Implementations
  public static class AddScriptSubmitListenerImpl implements android.view.View.OnClickListener{
    public AddScriptVM value;
    @Override
    public void onClick(android.view.View arg0) {
      AddScriptVM viewModel = this.value;
      // Title is checked before content, so with both empty only the first toast is shown and
      // nothing is saved.
      if (TextUtils.isEmpty(viewModel.title.getValue())) {
        ToastUtils.show(arg0.getContext(), "\u8bf7\u5148\u8f93\u5165\u6807\u9898");
      } else if (TextUtils.isEmpty(viewModel.content.getValue())) {
        ToastUtils.show(arg0.getContext(), "\u8bf7\u5148\u8f93\u5165\u53f0\u8bcd");
      } else {
        SharedPreferences preferences = viewModel.preferences;
        // Without a stored userInfo string the account is empty; otherwise it is read from that
        // JSON as a UserInfoBean.DataDTO.
        String userInfo = preferences.getString("userInfo", "");
        String account = !TextUtils.isEmpty(userInfo)
            ? JsonUtils.fromJson(userInfo, UserInfoBean.DataDTO.class).getAccount() : "";
        // a script id of 0 means a new script, which takes the current time
        long time;
        if (viewModel.scriptId.getValue().longValue() == 0L) {
          time = System.currentTimeMillis();
        } else {
          // An existing script keeps its id, and formatDate then formats that id instead of the
          // current time.
          time = viewModel.scriptId.getValue().longValue();
        }
        // The sixth argument is the content length as a string, so content "abc" gives "3"; the
        // date string comes from the same time value passed first.
        AppUtils.saveScript(arg0.getContext(),
            new ScriptBean(time, account, viewModel.folderId.getValue(), viewModel.title.getValue(), viewModel.content.getValue(),
            "" + viewModel.content.getValue().length(), AppUtils.formatDate(time), 1));
        // Clearing title and content pushes empty text back into the observed edits. finishEvent is set
        // only after the save call returns.
        viewModel.title.setValue("");
        viewModel.content.setValue("");
        viewModel.finishEvent.setValue(Boolean.TRUE);
      }
    }
  }
  /**
   * Forwards clicks on the image view to requestExit on the model set during the last binding
   * pass.
   */
  public static class AddScriptBackListenerImpl implements android.view.View.OnClickListener{
    public AddScriptVM value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.requestExit(
      );
    }
  }
}
