package pl.solberia.mimetec.domain.deactivate

import pl.solberia.mimetec.domain.api.AdminApi

// The admin as the first status's step (DeactivationCleanup kind 1) calls it: once the server has
// the device's first status, the hold the enrollment kept on the device is let go; the step clears
// the lock task allowlist right after.

/** The status bar as this admin holds it. */
internal class AdminStatusBarHold(private val adminApi: AdminApi) {
    /** Gives the status bar back, the call AdminStatusBarHelper makes (setStatusBarDisabled false). */
    fun release() = adminApi.setStatusBarDisabled(false)
}

internal fun AdminApi.getAdmin() = AdminStatusBarHold(this)
