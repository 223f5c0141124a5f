package app.quarantine

import app.wifi3.LocalEventDao
import app.wifi3.ProfileDeletionRepository

/**
 * Dependencies for sending the entries pending in [repo] through [sender].
 */
class PowerManagementSpecification(val repo: LocalEventDao, val sender: ProfileDeletionRepository)
