package pl.solberia.mimetec.domain.cmd.lockcontainer

/**
 * Locks through the admin policy manager; the profile-owner check happens before this is called.
 */
internal fun LockContainer.lockContainer() {
    adminApi.policyManager().lockNow()
}
