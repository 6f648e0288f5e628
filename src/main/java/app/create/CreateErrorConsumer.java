package app.create;

import com.selsaria.tici.create.CreateVM;

import io.reactivex.functions.Consumer;

/**
 * Receives the stream's error. The Throwable is cast but not otherwise used.
 */
public class CreateErrorConsumer implements Consumer {
    public CreateErrorConsumer(CreateVM vm) {
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
