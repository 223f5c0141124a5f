/*
 * Sends one status report or a list, each as a Completable.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable

interface PelleTiaStatusApi {

    fun sendStatus(statusData: PelleTiaStatusData): Completable
    fun sendStatusList(statusData: List<PelleTiaStatusData>): Completable
}
