/*
 * Reuses LogoutAction's whole flow (building the account map, subscribing and handling the answer)
 * and changes only the request, sending api.cancelled in place of api.logout.
 */
package app.setting.actions;

import android.view.View;

import com.selsaria.tici.data.BaseResponse;
import com.selsaria.tici.data.MainService;
import com.selsaria.tici.setting.SettingVM;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Confirmed account cancellation: like logout, but asks the server to cancel the account. The
 * stored account is cleared once the server answers status 1.
 */
public class CancelAccountAction extends LogoutAction {

    public CancelAccountAction(SettingVM vm, String userJson, View view) {
        super(vm, userJson, view);
    }

    @Override
    protected Observable<BaseResponse> request(MainService api, Map<String, String> map) {
        // Gets the same appexpId and account map that LogoutAction builds.
        return api.cancelled(map);
    }
}
