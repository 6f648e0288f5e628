/*
 * Plain holder for one set of FFmpeg run statistics, all starting at zero.
 */
package app.media.stats;

public class ExecuteStats {
    public int index = 0;
    public float speed = 0;
    public float bitrate = 0;
    public long size = 0;
    public int progress = 0;
    public double fps = 0;
    public double duration = 0;
}
