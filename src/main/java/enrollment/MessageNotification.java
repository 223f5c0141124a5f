package enrollment;

import pl.solberia.mimetec.domain.registration.RegistrationStorage;

/**
 * The registration state the enrolment screen routes on: a registered device goes to the admin
 * screens, an unregistered one to welcome or main.
 */
public final class MessageNotification {

    /**
     * The stored registration, read as the enrolment leaves it.
     */
    public final State state;

    public MessageNotification(final RegistrationStorage registration) {
        this.state = new State(registration);
    }

    /**
     * A device is registered once no enrolment is required of it: the enrolment's end and the
     * first status received store "enroll required" false (RegistrationStorage.setEnrolled), and
     * clearing the enrolment stores it true again.
     */
    public static final class State {
        private final RegistrationStorage registration;

        State(final RegistrationStorage registration) {
            this.registration = registration;
        }

        public boolean isRegistered() {
            return !registration.isEnrolled();
        }
    }
}
