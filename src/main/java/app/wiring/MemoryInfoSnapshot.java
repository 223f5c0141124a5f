/*
 * A MemoryInfo whose fields ActivityManager.getMemoryInfo fills during construction.
 */
package app.wiring;

import android.app.ActivityManager;

public final class MemoryInfoSnapshot extends ActivityManager.MemoryInfo {
    public MemoryInfoSnapshot(ActivityManager manager) {
        manager.getMemoryInfo(this);
    }
}
