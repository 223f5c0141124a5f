package app.prefs2;

import app.command.RealmSource;
import app.events2.FirstEventSource;
import app.load.ApiResponse;
import app.load.LoadFailed;

import io.realm.Realm;

/**
 * getRealm blocks the calling thread in blockingFirst until FirstEventSource.events has emitted at
 * least once.
 */
public final class RealmProvider implements RealmSource {
    @Override
    public final Realm getRealm() {
        com.jakewharton.rxrelay3.BehaviorRelay<ApiResponse> relay = FirstEventSource.events;
        // Refuse to hand out a Realm while the database state reports a failure.
        if (FirstEventSource.events.blockingFirst() instanceof LoadFailed) {
            throw new IllegalStateException("Database not initialized");
        }
        // Each call opens a new Realm instance that the caller owns and must close.
        return Realm.getDefaultInstance();
    }
}
