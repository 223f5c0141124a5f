package pl.solberia.mimetec.app.di

import app.quarantine.JobSchedulerPort
import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.QuarantineJobHolder
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import rx.scheduler.SchedulerProvider

/**
 * Dagger factory of [QuarantineJobHolder]: builds a new one from the providers of its constructor's arguments; the
 * job scheduler port is handed over lazily, so it is made only when the quarantine job is scheduled.
 */
class CertificateJobFactory(
    private val quarantineJobSchedulerProvider: Provider<JobSchedulerPort>,
    private val waitForActivatedProvider: Provider<BusEventAwaiter>,
    private val schedulerProvider: Provider<SchedulerProvider>,
) : Provider<QuarantineJobHolder> {
    override fun get(): QuarantineJobHolder = QuarantineJobHolder(
        DoubleCheck.lazy(quarantineJobSchedulerProvider).toLazy(),
        waitForActivatedProvider.get(),
        schedulerProvider.get(),
    )
}
