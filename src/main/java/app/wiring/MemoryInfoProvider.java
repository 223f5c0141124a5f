/*
 * Supplies a new MemoryInfoSnapshot on every get, filled from the ActivityManager at that moment,
 * so each caller sees memory figures taken when it asked.
 */
package app.wiring;

import android.app.ActivityManager;
import pl.solberia.mimetec.app.di.ActivityManagerFactory;
import javax.inject.Provider;

public final class MemoryInfoProvider implements Provider {
    public final ActivityManagerModule module;
    public final Provider<ActivityManager> activityManagerProvider;

    public MemoryInfoProvider(ActivityManagerModule module, ActivityManagerFactory activityManagerProvider) {
        this.module = module;
        // The ActivityManagerFactory is stored through a raw cast to Provider, and get treats its
        // result as an ActivityManager.
        this.activityManagerProvider = (Provider) activityManagerProvider;
    }

    @Override
    public final Object get() {
        ActivityManager manager = activityManagerProvider.get();
        // null check on the module
        module.getClass();
        // Requires a non-null manager, since the snapshot's constructor calls getMemoryInfo on it.
        return new MemoryInfoSnapshot(manager);
    }
}
