/*
 * Maps ActionType values to PelleTiaType values and sends the mapped types to a PelleTia instance.
 * enablePelleTia passes each input through PelleTiaTypeCallable, which calls the companion
 * mapping. A type that maps to null yields an empty Maybe and produces no call. The same companion
 * mapping is used by PelleTiaReactionSupplier, which asserts a non-null result instead of
 * filtering. The PelleTia instance is a public field, so that supplier can reach it through its
 * owner.
 */
package app.fenbenia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.pelletia.PelleTia

class PelleTiaReactor(val pelleTia: PelleTia)
{
    /**
     * UNKNOWN is dropped, and each mapped type gets one pelleTia call. flatMapCompletable runs
     * these concurrently and completes when all of them complete. An empty vararg completes at
     * once.
     */
    fun enablePelleTia(vararg type: ActionType): Completable
    = Observable.fromIterable(type.asList())
            .flatMapMaybe { Maybe.fromCallable(PelleTiaTypeCallable(this, it)) }
            .flatMapCompletable(pelleTia::disable)

    companion object
    {
        // @JvmStatic exposes this as a static method to Java callers, so they need not go through
        // the Companion instance.
        @JvmStatic
        fun toPelleTiaType(type: ActionType): PelleTiaType?
                = when(type)
                    {
                        ActionType.ROOT_UNSAFE -> PelleTiaType.MTP_ROOT_UNSAFE
                        ActionType.ROOT_CRITICAL -> PelleTiaType.MTP_ROOT_CRITICAL
                        ActionType.DEVICE_ADMIN -> PelleTiaType.MTP_DEVICE_ADMIN
                        ActionType.APP_INSTALL -> PelleTiaType.MTP_APP_INSTALL
                        ActionType.DEVELOPMENT_MODE -> PelleTiaType.MTP_DEVELOPMENT_MODE
                        ActionType.USB_DEBUG -> PelleTiaType.MTP_USB_DEBUG
                        // Both WIFI_UNKNOWN and WIFI_UNSECURE map to the same type, so reacting to
                        // both issues two calls with identical arguments.
                        ActionType.WIFI_UNKNOWN -> PelleTiaType.MTP_WIFI_UNSECURE
                        ActionType.WIFI_UNSECURE -> PelleTiaType.MTP_WIFI_UNSECURE
                        ActionType.DEVICE_UNENCRYPTED -> PelleTiaType.MTP_DEVICE_UNENCRYPTED
                        ActionType.SELINUX_NOT_ENFORCING -> PelleTiaType.MTP_SELINUX_NOT_ENFORCING
                        ActionType.PROXY_CHANGED -> PelleTiaType.MTP_PROXY_CHANGED
                        ActionType.BLUE_BORNE -> PelleTiaType.MTP_BLUE_BORNE
                        ActionType.DNS_CHANGED -> PelleTiaType.MTP_DNS_CHANGED
                        ActionType.GATEWAY_CHANGED -> PelleTiaType.MTP_GATEWAY_CHANGED
                        ActionType.ROGUE_AP -> PelleTiaType.MTP_ROGUE_AP
                        ActionType.KNOX_WARRANTY_BIT -> PelleTiaType.MTP_KNOX_WARRANTY_BIT
                        ActionType.LOCATION_MOCK_ENABLED -> PelleTiaType.LOCATION_MOCK_ENABLED
                        ActionType.NO_PASSWORD -> PelleTiaType.MTP_NO_PASSWORD
                        // UNKNOWN has no counterpart. enablePelleTia silently drops it, while
                        // PelleTiaReactionSupplier fails on it.
                        ActionType.UNKNOWN -> null
                    }
    }
}
