package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import pl.solberia.mimetec.app.contentobserver.AdbObserver
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.mtp.MtpStatusManager
import rx.scheduler.SchedulerProvider

/**
 * Only the ContentResolver arrives as a concrete factory. All four dependencies are resolved
 * afresh, in constructor order, on each get.
 */
class AdbObserverFactory(val module: MtpModule, contentResolverProvider: ContentResolverFactory, val handleAdbChangeProvider: rb.a_2<MtpStatusManager>, val schedulerProvider: rb.a_2<SchedulerProvider>, val regTypeProvider: rb.a_2<SolberiaRepositoryHolder>) : rb.a_2<AdbObserver> {
    val contentResolverProvider: rb.a_2<ContentResolver> = contentResolverProvider

    override fun get(): AdbObserver = AdbObserver(contentResolverProvider.get(), handleAdbChangeProvider.get(), schedulerProvider.get(), regTypeProvider.get())
}
