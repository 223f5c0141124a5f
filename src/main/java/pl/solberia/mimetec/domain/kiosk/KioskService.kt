/*
 * Bundles the kiosk repository, task queue, event bus, registration holder, and the admin, kiosk
 * and Knox APIs; KioskErrorConsumer reads repo, adminApi, kioskApi and knoxApi from it.
 */
package pl.solberia.mimetec.domain.kiosk

import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class KioskService(
        val repo: KioskRepository,
        val taskExecutor: TaskQueue,
        val eventBus: PublishEventBus,
        val regTypeProvider: SolberiaRepositoryHolder,
        val adminApi: AdminApi,
        val kioskApi: KioskController,
        val knoxApi: KnoxFacade
)
