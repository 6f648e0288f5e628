/*
 * Handles the server response to a feedback submission. Only status code 1 counts as success: it
 * thanks the user, clears content, contact and email, and resets the counter to 0/200. It then
 * sets resetEvent to true. Any other code shows the server's message as a toast.
 */
package app.ui.advise;

import android.view.View;

import com.selsaria.tici.advise.AdviseVM;
import com.selsaria.tici.data.BaseResponse;

import io.reactivex.functions.Consumer;

import app.download.ToastUtils;

/**
 * 反馈成功
 */
public class AdviseFeedbackConsumer implements Consumer<BaseResponse> {

    public final AdviseVM vm;
    public final View view;

    public AdviseFeedbackConsumer(AdviseVM vm, View view) {
        this.vm = vm;
        this.view = view;
    }

    @Override
    public void accept(BaseResponse result) {
        int statusCode = result.getStatusCode();
        if (statusCode == 1) {
            ToastUtils.showToast(view.getContext(), "感谢您的反馈");

            vm.textCount.setValue("0/200");
            vm.content.setValue("");
            vm.contact.setValue("");
            vm.email.setValue("");
            vm.resetEvent.setValue(true);
        } else {
            ToastUtils.showToast(view.getContext(), result.getMessage());
        }
    }
}
