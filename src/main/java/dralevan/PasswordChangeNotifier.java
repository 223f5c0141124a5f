/*
 * Publishes which kind of password change happened on the shared event bus, picking the event from
 * the admin API's profile-owner check and the container flag.
 */
package dralevan;

import io.reactivex.rxjava3.functions.Action;

import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

public final class PasswordChangeNotifier implements Action {
    public final PasswordContext context;
    public final boolean containerPassword;

    public PasswordChangeNotifier(PasswordContext context, boolean containerPassword) {
        this.context = context;
        this.containerPassword = containerPassword;
    }

    @Override
    public void run() {
        PasswordContext pc = context;
        boolean hasContainer = pc.adminApi.isProfileOwner();
        PublishEventBus bus = pc.eventBus;
        // Both must hold for the container event; a profile owner with the flag false still gets
        // PASSWORD_CHANGED.
        if (hasContainer && containerPassword) {
            bus.publish(PublishEventBus.Event.CONTAINER_PASSWORD_CHANGED);
        } else {
            bus.publish(PublishEventBus.Event.PASSWORD_CHANGED);
        }
    }
}
