package app.policy5

import pl.solberia.mimetec.domain.api.AdminApi

/**
 * Holds adminApi for the runnable that lifts the lock timeout; the class declares no members of its own.
 */
class MaxTimeToLockRevoker (
    val adminApi: AdminApi
)
