/*
 * Tracks whether a password change is pending, started or completed.
 */
package pl.solberia.mimetec.domain.password

interface PasswordChangeState {
    fun isPending(): Boolean
    fun markStarted()
    fun markCompleted()
    fun isCompleted(): Boolean
}
