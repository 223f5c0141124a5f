/*
 * Declares one Completable operation applied to a single package name.
 */
package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.Completable

interface AppSuspender {

    fun suspend(packageName: String): Completable
}
