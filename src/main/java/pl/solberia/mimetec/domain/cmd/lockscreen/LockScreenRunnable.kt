package pl.solberia.mimetec.domain.cmd.lockscreen

/**
 * Locks through the admin policy manager without any ownership check.
 */
internal fun LockScreenByAdmin.lockScreen() {
    adminApi.policyManager().lockNow()
}
