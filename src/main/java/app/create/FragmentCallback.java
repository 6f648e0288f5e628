package app.create;

import com.selsaria.tici.create.CreateFragment;

import app.media.task.ExtractCallback;

/**
 * Pairs the fragment with a tag string. Both fields are fixed at construction.
 */
public class FragmentCallback implements ExtractCallback {
    public final CreateFragment fragment;
    public final String tag;

    public FragmentCallback(CreateFragment f, String tag) {
        this.fragment = f;
        this.tag = tag;
    }
}
