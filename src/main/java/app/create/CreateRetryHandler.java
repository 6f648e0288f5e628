package app.create;

import android.os.Handler;
import android.os.Message;

import com.selsaria.tici.create.CreateFragment;

import app.asr.AsrParamChecker;

/**
 * Only what == 100 is handled. In that case obj must be an AsrParamChecker, and getReport() runs while holding its
 * lock.
 */
public class CreateRetryHandler extends Handler {
    public CreateRetryHandler(CreateFragment f) {
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            AsrParamChecker target = (AsrParamChecker) msg.obj;
            synchronized (target) {
                target.getReport();
            }
        }
    }
}
