/*
 * Stores password status flags and history. VerifyStatusDeferred treats a null lastSafe as no
 * stored status and uses the last history entry as the newest saved one.
 */
package pl.solberia.mimetec.domain.password.status

interface PasswordStatusRepo {
    val lastSafe: Boolean?
    fun setLastSafe(safe: Boolean)
    val statusHistory: ArrayList<PasswordStatusData>
    val lastSent: Boolean?
    fun setLastSent(sent: Boolean)

    fun saveStatus(status: PasswordStatusData)
    fun saveUnsentStatus(status: PasswordStatusData)
}
