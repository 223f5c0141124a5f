package pl.solberia.mimetec.domain.cmd.lockcontainer

/**
 * Locks through the admin API; the profile-owner check happens before this is called.
 */
internal fun LockContainer.lockContainer() {
    adminApi.lockNow()
}

/**
 * Locks the container the password policy was checked for (PasswordChangeSupplier runs it, kind 1,
 * on a TokenPasswordChange before the token is verified).
 */
class LockContainerRunnable(
    private val kind: Int,
    private val target: Any
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        (target as pl.solberia.mimetec.domain.password.TokenPasswordChange).adminApi.lockNow()
    }
}
