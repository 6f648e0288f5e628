/*
 * Error consumer for the link parse request. It toasts the failure text after the prefix 解析失败：
 * through the application context, so it needs no view.
 */
package app.watermark.parse;

import com.selsaria.tici.remove_watermark.RemoveWatermarkVM;

import app.download.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * The link parse request failed (no reply from the server): says so.
 */
public class ParseErrorHandler implements Consumer<Throwable> {
    public final RemoveWatermarkVM vm;

    public ParseErrorHandler(RemoveWatermarkVM vm) {
        this.vm = vm;
    }

    @Override
    public void accept(Throwable th) {
        // A throwable without a message shows the prefix followed by "null".
        ToastUtils.show(vm.application, "解析失败：" + th.getMessage());
    }
}
