/*
 * Produces a Completable that prepares a kiosk profile from an optional temporary file path.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable

interface KioskProfileTaskFactory {
    fun prepareProfile(temporaryFilePath: String?): Completable
}
