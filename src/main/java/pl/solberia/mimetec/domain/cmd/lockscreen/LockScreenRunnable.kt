package pl.solberia.mimetec.domain.cmd.lockscreen

/**
 * Locks through the admin API without any ownership check.
 */
internal fun LockScreenByAdmin.lockScreen() {
    adminApi.lockNow()
}
