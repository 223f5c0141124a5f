package app.quarantine

import app.devicecontrol.DateTimeFormatter
import app.wifi3.LocalEventDao
import app.wifi3.ProfileDeletionRepository

/**
 * Dependencies for sending the entries stored in [repo] through [quarantineSender].
 */
class QuarantineSendSpecification(
    val repo: LocalEventDao,
    val quarantineSender: ProfileDeletionRepository,
    val calendarApi: DateTimeFormatter,
    val sendSpecification: QuarantineRepoHolder
)
