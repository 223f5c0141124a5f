package pl.solberia.mimetec.domain.locktask

import api.ViewApi

/**
 * Held by the manager as meltaTra; only view and lock-task access.
 */
class LockTaskViewDependencies(
        val viewApi: ViewApi,
        val lockTaskApi: LockTaskApi)
