/*
 * Tracks the progress of a password change with two key-value entries: a pending marker that
 * counts only by being present, and a boolean completion flag.
 */
package password.status

import app.repository.KeyValueStore
import pl.solberia.mimetec.domain.password.PasswordChangeState

private const val KEY_PASSWORD_PENDING = "container_password_set"
private const val KEY_PASSWORD_APPLIED = "password_reset_token_applied"

class PasswordPrefs(
    private val prefsLocalDao: KeyValueStore
) : PasswordChangeState {
    override fun isPending() =
        prefsLocalDao.hasKey(KEY_PASSWORD_PENDING)

    /**
     * Starting removes the pending key, so isPending returns false afterwards.
     */
    override fun markStarted() {
        prefsLocalDao.clearKey(KEY_PASSWORD_PENDING)
    }

    override fun markCompleted() {
        prefsLocalDao.putBoolean(KEY_PASSWORD_APPLIED, true)
    }

    /**
     * Returns false when markCompleted has never been called.
     */
    override fun isCompleted(): Boolean {
        return prefsLocalDao.getBooleanOr(KEY_PASSWORD_APPLIED, false)
    }
}
