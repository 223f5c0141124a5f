/*
 * Maps each incoming KMEConfig to a Completable that waits on the Maybe from
 * FirstEventSource.awaitEvent. When that Maybe yields a value, GeofenceReactionHandler runs on it
 * with the event and the shared dependencies. If the Maybe completes empty, the Completable simply
 * completes.
 */
package geofence;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;

import app.events2.FirstEventSource;
import kme.KMEConfig;

public final class GeofenceEventHandler implements io.reactivex.rxjava3.functions.Function {
    public final GeofenceDependencies dependencies;

    public GeofenceEventHandler(GeofenceDependencies deps) {
        this.dependencies = deps;
    }

    @Override
    public final Object apply(Object o) {
        KMEConfig event = (KMEConfig) o;
        GeofenceDependencies deps = this.dependencies;
        io.reactivex.rxjava3.core.Maybe awaited = FirstEventSource.INSTANCE.awaitEvent();
        GeofenceReactionHandler handler = new GeofenceReactionHandler(deps, event);
        return new MaybeFlatMapCompletable<>(awaited, handler);
    }
}
