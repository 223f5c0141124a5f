/*
 * Chooses how to enable the kiosk from the loaded data's type. MULTI defers to
 * EnableKioskDeferred, and only then is the lazy EnableKioskMultiApp resolved. Any other type
 * produces a WrongKioskTypeException, for example "Unsupported KioskType: SINGLE".
 */
package pl.solberia.mimetec.domain.kiosk.knox

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.WrongKioskTypeException
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType

class MultiAppEnableMapper(
    private val owner: EnableKioskInteractor,
    private val data: KioskData,
) : Function<KioskSettings, Completable> {

    override fun apply(settings: KioskSettings): Completable {
        return when (data.type) {
            KioskType.MULTI -> Completable.defer(EnableKioskDeferred(owner.lazyEnableKioskMultiApp.value, data, settings))
            else -> Completable.error(WrongKioskTypeException("Unsupported KioskType: " + data.type.name))
        }
    }
}
