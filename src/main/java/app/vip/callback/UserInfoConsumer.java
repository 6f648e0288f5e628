/*
 * Applies a user-info response. On status 1 it publishes the data and the nickname, and sets an
 * expiry tip for VIP users. On any other status it shows the server message and overwrites the
 * stored userInfo preference.
 */
package app.vip.callback;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.download.ToastUtils;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.vip.VipVM;

import io.reactivex.functions.Consumer;

public class UserInfoConsumer implements Consumer {
    private final MutableLiveData<UserInfoBean.DataDTO> data;
    private final VipVM vm;
    private final Context context;

    public UserInfoConsumer(VipVM vm, MutableLiveData<UserInfoBean.DataDTO> data, Context context) {
        this.vm = vm;
        this.data = data;
        this.context = context;
    }

    @Override
    public void accept(Object o) {
        UserInfoBean userInfoBean = (UserInfoBean) o;
        if (userInfoBean.getStatusCode() == 1) {
            data.setValue(userInfoBean.getData());
            vm.nickname.setValue(userInfoBean.getData().getNickname());
            // vipTip is set only when isVip equals 1; for other values any earlier tip stays.
            if (userInfoBean.getData().getIsVip() == 1) {
                vm.vipTip.setValue("有效期至 " + userInfoBean.getData().getVipEndTime());
            }
        } else {
            ToastUtils.showToast(context, userInfoBean.getMessage());
            // apply writes asynchronously, and the key is stored as an empty string rather than
            // removed.
            vm.preferences.edit().putString("userInfo","").apply();
        }
    }
}
