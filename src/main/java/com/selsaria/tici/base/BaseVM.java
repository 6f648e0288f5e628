/*
 * Base AndroidViewModel that keeps the application (also stored as a Context), the userInfo
 * preferences and the shared service. viewModelClass lets the base screens find the view model
 * class from their own generic signature.
 */
package com.selsaria.tici.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.selsaria.tici.data.MainService;

import app.cache.HttpClientConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every view model. The fields are set in the constructor, so subclasses can use them in
 * their own constructors.
 */
public class BaseVM extends AndroidViewModel {
    public Application application;
    public Context context;
    /**
     * The SharedPreferences file "userInfo".
     */
    public SharedPreferences preferences;
    /**
     * The app's one MainService (HttpClientConfig.service).
     */
    public MainService api;

    public BaseVM(@NonNull Application application) {
        super(application);
        this.application = application;
        this.context = application;
        this.preferences = application.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        this.api = HttpClientConfig.service;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * The view model class given as the first type argument of the screen's generic base class.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseVM> Class<VM> viewModelClass(Object screen) {
        // Walks up from the runtime class and stops at the first superclass declared with type
        // arguments. For CreateFragment extends BaseFragment<CreateVM, FragmentCreateBinding>, the
        // first pass returns CreateVM.
        Class<?> cls = screen.getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // The first argument must be a concrete class; a type variable in that place fails
                // this cast with ClassCastException.
                return (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            cls = cls.getSuperclass();
        }
        // Reached once the walk passes Object, whose superclass is null.
        throw new IllegalStateException(screen.getClass() + " names no view model type");
    }
}
