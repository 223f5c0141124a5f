package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.mtp.MtpCoordinator
import pl.solberia.mimetec.domain.mtp.MtpObserver
import app.task.component.TaskComponent

class MtpProvider2(
    private val module: AppDiModule3,
    private val databasePortProvider: rb.a_2<TaskComponent>,
    private val mtpObserversProvider: rb.a_2<MtpObserver>,
) : rb.a_2<MtpCoordinator> {

    /**
     * databasePortProvider yields a TaskComponent. A new MtpCoordinator is built on every call.
     */
    override fun get(): MtpCoordinator =
        MtpCoordinator(
            databasePortProvider.get(),
            mtpObserversProvider.get(),
        )
}
