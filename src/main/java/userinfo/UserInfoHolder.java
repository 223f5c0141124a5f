package userinfo;

import pl.solberia.mimetec.domain.registration.RegistrationStorage;

/**
 * Gives the main screen the stored registration, whose user info names the registered user.
 */
public final class UserInfoHolder {
    public final RegistrationStorage client;

    public UserInfoHolder(RegistrationStorage client) {
        this.client = client;
    }
}
