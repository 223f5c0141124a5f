package pl.solberia.mimetec.domain.cmd.lockcontainer

/**
 * Locks through the admin API; the profile-owner check happens before this is called.
 */
internal fun LockContainer.lockContainer() {
    adminApi.lockNow()
}
