/*
 * Turns the awaited ApiResponse into a Completable that runs GeofencingSideEffectRunnable, built
 * with the constant 2, the dependencies and the KMEConfig that triggered it.
 */
package geofence;

import kme.KMEConfig;
import app.load.ApiResponse;
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingSideEffectRunnable;

public final class GeofenceReactionHandler implements io.reactivex.rxjava3.functions.Function {
    public final GeofenceDependencies dependencies;
    public final KMEConfig event;

    public GeofenceReactionHandler(GeofenceDependencies deps, KMEConfig event) {
        this.dependencies = deps;
        this.event = event;
    }

    @Override
    public final Object apply(Object o) {
        ApiResponse result = (ApiResponse) o;
        GeofencingSideEffectRunnable runnable = new GeofencingSideEffectRunnable(2, this.dependencies, this.event);
        // CompletableFromAction runs the runnable only when subscribed and reports anything it
        // throws as an error.
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(runnable);
    }
}
