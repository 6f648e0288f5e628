package app.ui.advise;

import com.selsaria.tici.advise.AdviseVM;

import io.reactivex.functions.Consumer;

/**
 * 反馈失败
 */
public class AdviseErrorConsumer implements Consumer {

    public AdviseErrorConsumer(AdviseVM vm) {
    }

    /**
     * The value must be a Throwable, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        Throwable t = (Throwable) value;
    }
}
