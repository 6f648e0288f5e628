/*
 * Splash screen that shows a privacy dialog and, once it is dismissed, opens MainActivity only if
 * the "userPrivacy" preference is true, otherwise just closes. When FloatDialogs.showPrivacyDialog
 * yields no dialog, or one already showing, a 3 s countdown opens MainActivity instead. The back
 * key is swallowed for the whole screen.
 */
package com.selsaria.tici.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivitySplashBinding;
import com.selsaria.tici.main.MainActivity;

import app.download.FloatDialogs;

public class SplashActivity extends BaseActivity<SplashVM, ActivitySplashBinding> {
    /**
     * Three seconds in total with one-second ticks; onTick does nothing, so only onFinish matters.
     */
    public SplashCountDownTimer countDownTimer = new SplashCountDownTimer(3000, 1000);
    public Dialog privacyDialog;

    @Override
    public void initView() {
        if (privacyDialog == null) {
            privacyDialog = FloatDialogs.showPrivacyDialog(this);
        }
        if (privacyDialog != null && !privacyDialog.isShowing()) {
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.show();

            // Registered after show() and fired on any dismissal; the preference is read at that
            // moment, so the value stored by then decides the route.
            privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    boolean agreePrivacy = preferences.getBoolean("userPrivacy", false);
                    if (agreePrivacy) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    } else {
                        finish();
                    }

                }
            });
        } else {
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its onFinish cannot start MainActivity after this screen is gone;
        // this does no harm when the timer never started.
        countDownTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the splash cannot be left early.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public class SplashCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
}
