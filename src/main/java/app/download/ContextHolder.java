/*
 * A DownloadListener that only keeps the Context it was built with, in a public field.
 */
package app.download;

import android.content.Context;

/**
 * The download's listener: holds the context that shows the result and asks for the media scan.
 */
public class ContextHolder implements DownloadListener {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
