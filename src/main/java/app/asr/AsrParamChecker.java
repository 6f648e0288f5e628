/*
 * Scans a recognizer parameter map, stores the problems found as a text report, then posts a
 * message with what 100 and this checker as obj to the handler. The report is stored before the
 * message is posted, so a getReport() call made when the message arrives sees this check's result.
 */
package app.asr;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.util.Map;

/**
 * Checks the recognizer parameters before "asr.start" and posts itself to the handler (what 100), whose getReport() call
 * reads the report.
 */
public class AsrParamChecker {
    public final Context context;
    public final Handler handler;
    public final boolean flag;
    private String report = "";

    public AsrParamChecker(Context context, Handler handler, boolean flag) {
        this.context = context;
        this.handler = handler;
        this.flag = flag;
    }

    public AsrParamChecker check(Map<String, Object> params) {
        StringBuilder problems = new StringBuilder();
        Object infile = params.get("infile");
        // Only the infile entry is checked, and without one the report is empty. The value becomes
        // a path through String.valueOf, so an unreadable a.pcm adds the single line "infile
        // cannot be read: a.pcm".
        if (infile != null && !new File(String.valueOf(infile)).canRead()) {
            problems.append("infile cannot be read: ").append(infile).append('\n');
        }
        synchronized (this) {
            report = problems.toString();
        }
        handler.obtainMessage(100, this).sendToTarget();
        // Returns the checker so a caller can chain getReport().
        return this;
    }

    /** The report of the last check, empty when no problem was found; a problem is also logged. */
    public String getReport() {
        if (!report.isEmpty()) {
            Log.w("AsrParamChecker", report);
        }
        return report;
    }
}
