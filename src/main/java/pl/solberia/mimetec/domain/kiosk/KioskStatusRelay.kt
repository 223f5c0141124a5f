/*
 * Holds a PublishRelay of kiosk enable statuses; subscribers receive only the statuses emitted
 * after they subscribe.
 */
package pl.solberia.mimetec.domain.kiosk

import com.jakewharton.rxrelay3.PublishRelay

class KioskStatusRelay {
    val statusRelay: PublishRelay<KioskEnableStatus> = PublishRelay.create()
}
