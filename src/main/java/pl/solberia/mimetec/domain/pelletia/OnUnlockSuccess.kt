package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable

/**
 * What follows a successful unlock of the lost-mode screen: every lost mode is turned off.
 */
class OnUnlockSuccess(private val pelleTia: PelleTia) {
    fun buildCompletable(): Completable = pelleTia.disableAll()
}
