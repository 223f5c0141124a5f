// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): the
// process-wide reporter and the custom keys that its crash reports carry, kept in memory.
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();

    /** The most recent log lines that a crash report would carry; the oldest is dropped first. */
    private final Deque<String> logLines = new ArrayDeque<>();

    private static final int MAX_LOG_LINES = 64;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** A null value is kept as an empty string; a later value for the same key replaces the earlier one. */
    public void setCustomKey(String key, String value) {
        customKeys.put(key, value == null ? "" : value);
    }

    /** Adds a line to the log kept for the next crash report. */
    public void log(String message) {
        synchronized (logLines) {
            if (logLines.size() == MAX_LOG_LINES) {
                logLines.removeFirst();
            }
            logLines.addLast(message);
        }
    }
}
