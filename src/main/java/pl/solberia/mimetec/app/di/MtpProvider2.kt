/*
 * Builds an MtpCoordinator from a TaskComponent and an MtpObserver, fetching both from their
 * providers on every get(), so each call returns a new coordinator.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.mtp.MtpCoordinator
import pl.solberia.mimetec.domain.mtp.MtpObserver
import app.task.component.TaskComponent

class MtpProvider2(
    private val module: AppDiModule3,
    private val databasePortProvider: javax.inject.Provider<TaskComponent>,
    private val mtpObserversProvider: javax.inject.Provider<MtpObserver>,
) : javax.inject.Provider<MtpCoordinator> {

    override fun get(): MtpCoordinator =
        MtpCoordinator(
            databasePortProvider.get(),
            mtpObserversProvider.get(),
        )
}
