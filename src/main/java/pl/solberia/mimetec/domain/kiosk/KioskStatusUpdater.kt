package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable as m_2
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek

/**
 * Enable and disable each take a timestamped KioskStatusData entry.
 */
interface KioskStatusUpdater {
    fun enable(status: KioskStatusData): m_2
    fun disable(status: KioskStatusData): m_2
}
