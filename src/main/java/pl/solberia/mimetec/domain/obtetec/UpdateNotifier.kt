/*
 * Contract returning a Completable that notifies about an update at the given URL.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.core.Completable

interface UpdateNotifier {
    fun notifyUpdate(url: String): Completable
}
