package app.create;

import android.os.Handler;
import android.os.Message;

import com.selsaria.tici.create.CreateFragment;

import app.asr.AsrParamChecker;

public class CreateHandler extends Handler {
    public CreateHandler(CreateFragment f) {
    }

    /**
     * Only what == 100 is handled. In that case obj must be an AsrParamChecker, and getReport() runs while holding its
     * lock.
     */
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
