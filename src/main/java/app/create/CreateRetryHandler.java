package app.create;

import android.os.Handler;
import android.os.Message;

import com.selsaria.tici.create.CreateFragment;

import d.c.a.a.a.a.c_2;

/**
 * Only what == 100 is handled. In that case obj must be a c_2, and b() runs while holding its
 * lock.
 */
public class CreateRetryHandler extends Handler {
    public CreateRetryHandler(CreateFragment f) {
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            c_2 target = (c_2) msg.obj;
            synchronized (target) {
                target.b();
            }
        }
    }
}
