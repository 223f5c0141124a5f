/*
 * Declares Completable operations that enable or disable the kiosk, each given a KioskStatusData.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek

interface KioskStatusUpdater {
    fun enable(status: KioskStatusData): Completable
    fun disable(status: KioskStatusData): Completable
}
