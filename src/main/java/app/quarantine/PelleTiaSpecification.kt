/*
 * Takes concrete repository and sender types but exposes them only as their LocalEventDao and
 * ProfileDeletionRepository views.
 */
package app.quarantine

import app.quarantine2.QuarantineRepository as PelleTiaSender
import app.sync3.TaskQuarantineRepository
import app.wifi3.LocalEventDao
import app.wifi3.ProfileDeletionRepository

class PelleTiaSpecification(
    repo: TaskQuarantineRepository, sender: PelleTiaSender
) {
    val repo: LocalEventDao = repo
    val sender: ProfileDeletionRepository = sender
}
