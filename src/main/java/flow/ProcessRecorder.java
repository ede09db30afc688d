/*
 * One shared list of text lines: record appends a line for each step, log writes the whole list
 * with the final result to Android's info log, and clear empties it. All three are synchronized
 * because steps and dispatches can come from different threads.
 */
package flow;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Keeps the step records of the flow's run, logged with its final result. */
public final class ProcessRecorder {
    private static final ProcessRecorder instance = new ProcessRecorder();
    private final List<String> records = new ArrayList<>();

    public static ProcessRecorder getInstance() {
        return instance;
    }

    public synchronized void record(int code, int innerCode, String detail, String innerDesc, String operator, int processName, int step, int status, long startTime, long processCost, long stepCost, boolean last) {
        // innerCode, innerDesc, startTime and last are accepted but not written into the line.
        records.add("process " + processName + " step " + step + " status " + status + " code " + code + " operator " + operator
                + " " + detail + " in " + stepCost + "/" + processCost + " ms");
    }

    public synchronized void clear() {
        records.clear();
    }

    public synchronized void log(int type, int code, String result) {
        Log.i("ProcessRecorder", records + " result " + type + " code " + code + " " + result);
    }
}
