package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable

/**
 * Both are called from PelleTia's start and stop chains.
 */
interface PelleTiaApi {

    fun enable(): Completable
    fun disable(): Completable
}
