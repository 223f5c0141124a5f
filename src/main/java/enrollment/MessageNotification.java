package enrollment;

import pl.solberia.mimetec.domain.DeactivationController;

/**
 * The registration state the enrolment screen routes on: a registered device goes to the admin
 * screens, an unregistered one to welcome or main.
 */
public final class MessageNotification {

    /**
     * The stored enrolment and registration flags.
     */
    public final DeactivationController state;

    public MessageNotification(final DeactivationController state) {
        this.state = state;
    }
}
