package app.ui.advise;

import com.selsaria.tici.advise.AdviseVM;

import e.a.o.b_2;

/**
 * 反馈失败
 */
public class AdviseErrorConsumer implements b_2 {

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
