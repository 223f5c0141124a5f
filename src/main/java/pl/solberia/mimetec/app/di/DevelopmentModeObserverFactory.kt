/*
 * Creates a new DevelopmentModeObserver on each get(), passing a content resolver, the MTP actions
 * handler, the scheduler provider and the registration type provider in constructor order; the
 * module field is unused.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import javax.inject.Provider
import pl.solberia.mimetec.app.contentobserver.DevelopmentModeObserver
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.mtp.MtpActions2
import rx.scheduler.SchedulerProvider

class DevelopmentModeObserverFactory(
  private val module: AppDiModule3,
  private val contentResolverProvider: ContentResolverLoggerFactory,
  private val handlerProvider: Provider<MtpActions2>,
  private val schedulerProvider: Provider<SchedulerProvider>,
  private val regTypeProvider: Provider<RegTypeProvider>
) : Provider<DevelopmentModeObserver> {
  override fun get(): DevelopmentModeObserver {
    // The content resolver provider's result is cast to ContentResolver, so a binding of another
    // type fails here at get().
    return DevelopmentModeObserver(
        contentResolverProvider.get() as android.content.ContentResolver,
        handlerProvider.get(),
        schedulerProvider.get(),
        regTypeProvider.get()
    )
  }
}
