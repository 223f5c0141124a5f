// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): the
// process-wide reporter and the custom keys that its crash reports carry, kept in memory.
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** A null value is kept as an empty string; a later value for the same key replaces the earlier one. */
    public void setCustomKey(String key, String value) {
        customKeys.put(key, value == null ? "" : value);
    }
}
