/*
 * Stream filter that passes only the CLEAN_MDM event from the publish event bus, compared by
 * identity; test never reads the stored dependencies.
 */
package enrollment;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

public final class CleanMdmPredicate implements Predicate {
    public final EnrollmentDependencies dependencies;

    public CleanMdmPredicate(final EnrollmentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final boolean test(final Object event) {
        return event == PublishEventBus.Event.CLEAN_MDM;
    }
}
