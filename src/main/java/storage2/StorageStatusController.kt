/*
 * Holds the activation source, scheduler and storage dependencies shared by the storage receiver
 * and send function.
 */
package storage2

import app.storage4.StorageStatusDependencies
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import rx.scheduler.SchedulerProvider

class StorageStatusController(
        val observeActivated: ActivatedStatusProvider,
        val scheduler: SchedulerProvider,
        val sendStorageStatus: StorageStatusDependencies)
