/*
 * Holds an AdminPasswordFailureHandler and a ChangePasswordAdmin together in final fields, storing
 * both references as passed, without checks.
 */
package dralevan;

import pl.solberia.mimetec.domain.password.AdminPasswordFailureHandler;
import pl.solberia.mimetec.domain.password.ChangePasswordAdmin;

public final class PasswordStatusPair {
    public final AdminPasswordFailureHandler passwordRecord;
    public final ChangePasswordAdmin passwordRule;

    public PasswordStatusPair(AdminPasswordFailureHandler passwordRecord, ChangePasswordAdmin passwordRule) {
        this.passwordRecord = passwordRecord;
        this.passwordRule = passwordRule;
    }
}
