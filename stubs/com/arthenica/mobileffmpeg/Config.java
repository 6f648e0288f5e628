/*
 * Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config (not served on Maven Central). It hands the command
 * to Debian's ffmpeg executable (/usr/bin/ffmpeg) and returns its exit code and its output.
 */
package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.stats.ExecuteStats;
import app.media.stats.ProgressListener;

public class Config {

    /** Statistics of the latest run, installed by the caller. */
    public static ExecuteStats lastReceivedStatistics;
    /** Receiver of the statistics, installed by the caller. */
    public static ProgressListener statisticsCallback;

    private static String lastCommandOutput;

    /** Runs ffmpeg with the arguments and waits for it; 255 when the wait is interrupted. */
    public static int nativeFFmpegExecute(String[] arguments) {
        // The library runs ffmpeg in-process through JNI and feeds statistics to
        // statisticsCallback, while here a separate ffmpeg process runs and neither statistics
        // field is ever touched.
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                output.write(buffer, 0, n);
            }
            int rc = process.waitFor();
            lastCommandOutput = output.toString(StandardCharsets.UTF_8.name());
            return rc;
        } catch (IOException e) {
            lastCommandOutput = e.toString();
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            lastCommandOutput = e.toString();
            return 255;
        }
    }

    public static String getNativeLastCommandOutput() {
        return lastCommandOutput;
    }
}
