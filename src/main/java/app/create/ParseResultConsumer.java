/*
 * Turns a URL-parse reply into either a video URL posted to the given LiveData or a toast with the
 * reply's message.
 */
package app.create;

import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.create.CreateVM;
import com.selsaria.tici.data.UrlParseBean;

import app.download.ToastUtils;
import io.reactivex.functions.Consumer;

public class ParseResultConsumer implements Consumer<UrlParseBean> {

    public final CreateVM vm;
    public final MutableLiveData liveData;

    public ParseResultConsumer(CreateVM vm, MutableLiveData parseResult) {
        this.vm = vm;
        this.liveData = parseResult;
    }

    @Override
    public void accept(UrlParseBean urlParseBean) {
        // Only status code 1 reads getData(); any other code goes to the toast branch.
        if (urlParseBean.getStatusCode() == 1) {
            liveData.setValue(urlParseBean.getData().getVideoUrl());
        } else {
            ToastUtils.show(vm.application, urlParseBean.getMessage());
        }
    }
}
