package app.create;

import com.selsaria.tici.create.CreateVM;

import io.reactivex.functions.Consumer;

/**
 * Receives the stream's error and ignores it.
 */
public class CreateErrorConsumer implements Consumer<Throwable> {
    public CreateErrorConsumer(CreateVM vm) {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
