/*
 * Holds the Create tab's editor, recognition and recording state as LiveData for the layout to
 * bind. It also turns link text into a video address with one server call: parseUrl posts the text
 * and hands the reply and any error to consumers built with this view model.
 */
package com.selsaria.tici.create;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsaria.tici.base.BaseVM;

import java.util.HashMap;

import app.create.CreateErrorConsumer;
import app.create.ParseResultConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Create tab: inputText is the script text in the editor, content the text recognized since
 * the last recognition started, videoUrl the video address the server parsed out of a link text.
 * recordStopped is false while the voice is being recorded.
 */
public class CreateVM extends BaseVM {
    public MutableLiveData<String> inputText = new MutableLiveData<>("");
    public MutableLiveData<String> content = new MutableLiveData<>("");
    public MutableLiveData<Boolean> recordStopped = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<Boolean> submitted = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<String> videoUrl = new MutableLiveData<>();

    public CreateVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server for the video address in the text; the answer goes to videoUrl.
     */
    public void parseUrl(String text) {
        // The request body has a single key, url, which carries the text exactly as given, with no
        // trimming or extraction on this side.
        HashMap<String, String> map = new HashMap<>();
        map.put("url", text);
        // The call runs on the io scheduler and results arrive on the main thread, where
        // LiveData.setValue must be called.
        api.urlParse(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ParseResultConsumer(this, videoUrl), new CreateErrorConsumer(this));
    }
}
