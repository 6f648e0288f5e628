package app.create;

import android.os.Handler;
import android.os.Message;

import com.selsaria.tici.create.CreateFragment;

import d.c.a.a.a.a.c_2;

public class CreateHandler extends Handler {
    public CreateHandler(CreateFragment f) {
    }

    /**
     * Only what == 100 is handled. In that case obj must be a c_2, and b() runs while holding its
     * lock.
     */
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
