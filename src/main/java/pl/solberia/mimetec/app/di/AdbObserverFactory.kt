/*
 * Builds an AdbObserver on demand from four injected providers, reading each provider once per get
 * call and handing the results to the AdbObserver constructor in that order.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import pl.solberia.mimetec.app.contentobserver.AdbObserver
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.mtp.MtpStatusManager
import rx.scheduler.SchedulerProvider

class AdbObserverFactory(val module: MtpModule, contentResolverProvider: ContentResolverFactory, val handleAdbChangeProvider: javax.inject.Provider<MtpStatusManager>, val schedulerProvider: javax.inject.Provider<SchedulerProvider>, val regTypeProvider: javax.inject.Provider<SolberiaRepositoryHolder>) : javax.inject.Provider<AdbObserver> {
    /**
     * Keeps the ContentResolverFactory under the Provider interface, so get only needs the
     * ContentResolver it returns.
     */
    val contentResolverProvider: javax.inject.Provider<ContentResolver> = contentResolverProvider

    override fun get(): AdbObserver = AdbObserver(contentResolverProvider.get(), handleAdbChangeProvider.get(), schedulerProvider.get(), regTypeProvider.get())
}
