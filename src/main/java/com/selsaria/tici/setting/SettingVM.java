/*
 * Holds the settings screen state as LiveData: the cache size text, plus the nickname and avatar
 * read once at construction from the user JSON stored under "userInfo" in preferences.
 * requestFinish flips finishRequested so the activity closes, and the static binding adapter loads
 * the avatar URL or a default image.
 */
package com.selsaria.tici.setting;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.UserInfoBean;

import localstore.AppUtils;
import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

public class SettingVM extends BaseVM {
    public MutableLiveData<Boolean> finishRequested = new MutableLiveData<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    public MutableLiveData<String> avatar = new MutableLiveData<>();
    public Disposable disposable;

    public SettingVM(@NonNull Application application) {
        super(application);

        // Seeded with false so the activity's observer, which unboxes the value, gets a non-null
        // value at once and ignores it.
        finishRequested.setValue(false);

        cacheSize.setValue(AppUtils.getCacheSize(context));

        String userJson = preferences.getString("userInfo", "");
        if (!TextUtils.isEmpty(userJson)) {
            UserInfoBean.DataDTO userInfo = jsonhelper.JsonUtils.fromJson(userJson, UserInfoBean.DataDTO.class);
            nickname.setValue(userInfo.getNickname());
            avatar.setValue(userInfo.getAvatar());
        } else {
            // With no stored user, a fixed prompt stands in for the nickname, and the empty avatar
            // makes loadAvatar show the default image.
            nickname.setValue("请登录/注册");
            avatar.setValue("");
        }


    }

    public void requestFinish() {
        finishRequested.setValue(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        if (null != disposable) {
            disposable.dispose();
        }

    }

    /**
     * Runs for views bound with the avatarId attribute; a null or empty URL falls back to the
     * bundled default image.
     */
    @BindingAdapter("avatarId")
    public static void loadAvatar(ImageFilterView mAvatarView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mAvatarView.getContext()).load(url).into(mAvatarView);
        } else {
            // default avatar resource; load(Integer) applies the resource signature itself
            Integer resourceId = 2131558423;
            Glide.with(mAvatarView.getContext()).load(resourceId).into(mAvatarView);
        }
    }
}
