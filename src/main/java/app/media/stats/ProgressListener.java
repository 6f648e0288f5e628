package app.media.stats;

/**
 * Receives the statistics of a running ffmpeg command.
 */
public interface ProgressListener {
    /**
     * A single method, so a lambda can take each ExecuteStats update.
     */
    void updateProgress(ExecuteStats stats);
}
