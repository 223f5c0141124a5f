package app.policy5

import pl.solberia.mimetec.domain.api.AdminApi

/**
 * Holds adminApi privately; the class declares no members of its own.
 */
class MaxTimeToLockRevoker (
    private val adminApi: AdminApi
)
