/*
 * Drives SMS-code login for the screen's two-way bound fields. sendVerificationCode checks the
 * phone field and posts the request off the main thread. On status 1 it starts a 60-second
 * CountDownTimer that rewrites codeButtonText each second and restores it at the end.
 * countDownTimer is non-null only while counting, and that is what blocks a second send. onCleared
 * stops both the timer and the pending request when the screen goes away.
 */
package com.selsaria.tici.login;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.BaseResponse;

import app.download.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Backs the login screen: the phone number, the SMS code, the send-code button with its countdown
 * and the agreement checkbox.
 */
public class LoginVM extends BaseVM {
    /**
     * Shown on the button before the first send and again after every countdown.
     */
    public static final String SEND_CODE_TEXT = "获取验证码";
    /** Seconds the send-code button waits before a new code can be asked for. */
    public static final int COUNTDOWN_SECONDS = 60;

    /**
     * Two-way bound and read once per send; empty or null stops the request with a toast.
     */
    public MutableLiveData<String> phone = new MutableLiveData<>();
    /** The SMS code the user types. */
    public MutableLiveData<String> codeText = new MutableLiveData<>();
    public MutableLiveData<String> codeButtonText = new MutableLiveData<>(SEND_CODE_TEXT);
    // Seeded false: the binding unboxes it on every login and WeChat click.
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>(false);
    /**
     * Starts false; only onCancelClick sets it true.
     */
    public MutableLiveData<Boolean> finishRequested = new MutableLiveData<>(false);
    public Disposable disposable;
    private CountDownTimer countDownTimer;

    public LoginVM(@NonNull Application application) {
        super(application);
    }

    /** Asks the server to send an SMS code to the phone number, then counts the button down. */
    public void sendVerificationCode() {
        // Non-null from a successful send until onFinish, so taps during the countdown do nothing.
        if (countDownTimer != null) {
            return;
        }
        String account = phone.getValue();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(context, "请输入手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("appexpId", "YOUR_APPEXP_ID");
        map.put("type", "3");
        map.put("account", account);
        // The network call runs on the io scheduler and results come back on the main thread,
        // where LiveData.setValue and the timer have to run.
        disposable = api.sendCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // Only status 1 starts the countdown, so any other status leaves the
                        // button usable; the server's message is toasted either way.
                        if (response.getStatusCode() == 1) {
                            startCountdown();
                        }
                        ToastUtils.show(context, response.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A transport error leaves countDownTimer null, so the user can try again
                        // at once.
                        ToastUtils.show(context, "验证码发送失败");
                    }
                });
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,950 ms left gives (59950 + 999) / 1000 = 60, so
                // the button reads "60s" rather than "59s", and a last tick under a second still
                // shows "1s".
                codeButtonText.setValue((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Cleared before the text is reset, so the next tap may send again.
                countDownTimer = null;
                codeButtonText.setValue(SEND_CODE_TEXT);
            }
        };
        countDownTimer.start();
    }

    /** The close button: leaves the login screen. */
    public void onCancelClick() {
        finishRequested.setValue(true);
    }

    /**
     * The "password login" link. The backend has no password login (MainService offers only the
     * SMS code and WeChat), so the link is hidden in the layout and does nothing.
     */
    public void showPwdLoginView() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // cancel keeps onFinish from running after the view model is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
