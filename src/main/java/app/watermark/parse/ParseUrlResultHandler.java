/*
 * Success consumer for the link parse request. It branches on statusCode: a good answer starts
 * GetVideoActivity from the clicked view's context, and any other answer toasts the server
 * message.
 */
package app.watermark.parse;

import android.content.Intent;
import android.view.View;

import com.selsaria.tici.data.UrlParseBean;
import com.selsaria.tici.get_video.GetVideoActivity;
import com.selsaria.tici.remove_watermark.RemoveWatermarkVM;

import app.download.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * The link parse result: status 1 opens the video screen with the parsed video's address in the
 * "url" extra; any other status shows the server's message.
 */
public class ParseUrlResultHandler implements Consumer<UrlParseBean> {
    public final RemoveWatermarkVM vm;
    public final View view;

    public ParseUrlResultHandler(RemoveWatermarkVM vm, View view) {
        this.vm = vm;
        this.view = view;
    }

    @Override
    public void accept(UrlParseBean urlParseBean) {
        if (urlParseBean.getStatusCode() == 1) {
            Intent intent = new Intent(view.getContext(), GetVideoActivity.class);
            // Only the video address is passed on. getData() must be non-null whenever the status
            // is 1, or this line throws NullPointerException.
            intent.putExtra("url", urlParseBean.getData().getVideoUrl());
            view.getContext().startActivity(intent);
        } else {
            ToastUtils.show(view.getContext(), urlParseBean.getMessage());
        }
    }
}
