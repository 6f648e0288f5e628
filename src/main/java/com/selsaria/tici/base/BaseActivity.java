/*
 * Generic base activity: subclasses supply only a layout id and initView. onCreate sets up the
 * preferences, the binding and the view model in a fixed order, so all three exist when initView
 * runs.
 */
package com.selsaria.tici.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selsaria.tici.BR;

/**
 * Base of the screens: inflates getLayoutId() through data binding, creates the view model named
 * by the first type argument, hands it to the binding, then calls initView().
 */
public abstract class BaseActivity<VM extends BaseVM, B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;
    public VM viewModel;
    /**
     * The SharedPreferences file "userInfo".
     */
    public SharedPreferences preferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(this);
        // The view model is scoped to this activity, so the same instance comes back after a
        // configuration change.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(BaseVM.<VM>viewModelClass(this));
        // setVariable returns false when the layout declares no viewModel variable, and then vm is
        // tried. A layout with neither gets no view model.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            binding.setVariable(BR.vm, viewModel);
        }
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
