/*
 * Fetches the document list from getProtocol and picks the entry whose id matches. It fills title
 * and content for WebViewActivity, and finishEvent carries the back-icon tap.
 */
package com.selsaria.tici.webview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;
import com.selsaria.tici.data.ProtocolBean;

import app.download.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The document screen: title and content of the document with the given id, from the server.
 */
public class WebViewVM extends BaseVM {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> content = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishEvent = new MutableLiveData<>(false);
    public Disposable disposable;

    public WebViewVM(@NonNull Application application) {
        super(application);
    }

    public void loadDocument(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("appexpId", "YOUR_APPEXP_ID");
        // A null id is sent as it is; no entry can then match, since equals(null) is false.
        map.put("id", id);
        disposable = api.getProtocol(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatusCode() == 1 && bean.getData() != null) {
                        for (ProtocolBean.DataDTO doc : bean.getData()) {
                            // Every entry is checked, so if several share the id, the last one's
                            // values stay.
                            if (doc.getId().equals(id)) {
                                title.setValue(doc.getTitle());
                                content.setValue(doc.getContent());
                            }
                        }
                    } else {
                        // A status other than 1 shows the server's message. A network error is
                        // ignored, and the title from the intent stays.
                        ToastUtils.show(context, bean.getMessage());
                    }
                }, error -> {
                });
    }

    /** The back icon. */
    public void onClick() {
        finishEvent.setValue(true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (disposable != null) {
            // Stops delivery to the LiveData once the screen is gone.
            disposable.dispose();
        }
    }
}
