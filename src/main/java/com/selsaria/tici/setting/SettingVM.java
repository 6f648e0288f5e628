package com.selsaria.tici.setting;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.UserInfoBean;

import localstore.AppUtils;
import d.d.a.g_2;
import d.d.a.h_2;
import d.d.a.l.m;
import d.d.a.p.e_2;
import d.d.a.q.d_2;

import e.a.m.b_2;

import java.util.UUID;

/**
 * Backs the settings screen. Nickname, avatar and cache size are read once, at construction.
 */
public class SettingVM extends BaseVM {
    public MutableLiveData<Boolean> finishRequested = new MutableLiveData<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    public MutableLiveData<String> avatar = new MutableLiveData<>();
    public b_2 disposable;

    public SettingVM(@NonNull Application application) {
        super(application);

        // Seeded false so the activity's observer, which finishes on true, does nothing when it
        // first attaches.
        finishRequested.setValue(false);

        cacheSize.setValue(AppUtils.getCacheSize(context));

        // A missing or empty userInfo entry counts as logged out, so a sign-in prompt and an empty
        // avatar are shown instead.
        String userJson = preferences.getString("userInfo", "");
        if (!TextUtils.isEmpty(userJson)) {
            UserInfoBean.DataDTO userInfo = jsonhelper.JsonUtils.fromJson(userJson, UserInfoBean.DataDTO.class);
            nickname.setValue(userInfo.getNickname());
            avatar.setValue(userInfo.getAvatar());
        } else {
            nickname.setValue("请登录/注册");
            // An empty avatar makes loadAvatar fall back to the default image.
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
     * Handles the avatarId binding. A non-empty url is loaded directly; an empty or null one loads
     * the default avatar.
     */
    @BindingAdapter("avatarId")
    public static void loadAvatar(ImageFilterView mAvatarView, String url) {
        if (!TextUtils.isEmpty(url)) {
            d.d.a.b_2.d(mAvatarView.getContext()).n(url).y(mAvatarView);
        } else {
            h_2 requestManager = d.d.a.b_2.d(mAvatarView.getContext());
            // default avatar resource
            Integer resourceId = 2131558423;
            g_2 requestBuilder = requestManager.k(Drawable.class);
            requestBuilder.G = resourceId;
            requestBuilder.J = true;
            Context context = requestBuilder.A;
            String packageName = context.getPackageName();
            // version key of the app, cached per package
            m versionKey = d.d.a.q.b_2.a.get(packageName);
            // A key is built only on the first lookup for a package. putIfAbsent keeps whichever
            // key was stored first if two callers race.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    context.getPackageName();
                    packageInfo = null;
                }
                // Without package info a random UUID is used, so that key matches nothing cached
                // earlier.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                d_2 newKey = new d_2(version);
                versionKey = d.d.a.q.b_2.a.putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so the signature differs between day and
            // night mode.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            d.d.a.q.a_2 signature = new d.d.a.q.a_2(nightMode, versionKey);
            requestBuilder.a((e_2) new e_2().n(signature)).y(mAvatarView);
        }
    }
}
