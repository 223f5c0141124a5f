/*
 * AppSuspender that does nothing and completes at once for any package.
 */
package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.Completable

class NoOpAppSuspender : AppSuspender {

    override fun suspend(packageName: String): Completable = Completable.complete()
}
