/*
 * Accepts any error from feedback submission and does nothing with it.
 */
package app.ui.advise;

import com.selsaria.tici.advise.AdviseVM;

import io.reactivex.functions.Consumer;

/**
 * 反馈失败
 */
public class AdviseErrorConsumer implements Consumer<Throwable> {

    public AdviseErrorConsumer(AdviseVM vm) {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
