/*
 * Generic base fragment. onCreateView sets up the preferences, the binding and the view model in a
 * fixed order, calls the subclass's initView, and returns the binding root as the fragment's view.
 */
package com.selsaria.tici.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsaria.tici.BR;

/**
 * Base of the tab and page fragments: inflates getLayoutId() through data binding, creates the
 * view model named by the first type argument, hands it to the binding, then calls initView().
 */
public abstract class BaseFragment<VM extends BaseVM, B extends ViewDataBinding> extends Fragment {
    public B binding;
    public VM viewModel;
    /**
     * The SharedPreferences file "userInfo".
     */
    public SharedPreferences preferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        preferences = requireContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        // The fragment, not its activity, owns the view model, so each fragment gets its own
        // instance. The factory still needs the activity's Application.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(BaseVM.<VM>viewModelClass(this));
        // Tries viewModel first, then vm, as BaseActivity does.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            binding.setVariable(BR.vm, viewModel);
        }
        initView();
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
