package app.media.task;

/**
 * The receiver of an AudioExtractTask's result; AudioExtractTask reads it as a FragmentCallback.
 */
public interface ExtractCallback {
}
