package app.create;

import com.selsaria.tici.create.CreateFragment;

import app.media.task.ExtractCallback;

/**
 * Pairs the fragment with the path of the audio extracted for it. Both fields are fixed at construction.
 */
public class FragmentCallback implements ExtractCallback {
    public final CreateFragment fragment;
    public final String audioPath;

    public FragmentCallback(CreateFragment fragment, String audioPath) {
        this.fragment = fragment;
        this.audioPath = audioPath;
    }
}
