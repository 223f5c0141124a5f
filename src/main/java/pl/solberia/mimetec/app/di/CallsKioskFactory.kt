/*
 * Builds a CallsExport when $id is 0, or a KioskViewModel for any other id, each from three
 * dependencies. The two branches read provider4 to provider6 as entirely different types, so each
 * factory instance can serve only the branch its providers were wired for. A mismatch shows up as
 * a ClassCastException on the first get().
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.calls.CallsExport
import pl.solberia.mimetec.domain.cmd.calls.CallsSerializer
import pl.solberia.mimetec.domain.cmd.calls.CallsSpecification
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskCalendarState
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import app.calllog.CallLogSource
import javax.inject.Provider

class CallsKioskFactory(
    val `module`: Any,
    val provider4: Provider<*>,
    val provider5: Provider<*>,
    val provider6: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        // Only 0 selects the call-log export. Every other id builds the kiosk view model.
        when (`$id`) {
            0 -> {
                val `t`: CallsSpecification = provider4.get() as CallsSpecification
                val `u`: CallLogSource = provider5.get() as CallLogSource
                val `v`: CallsSerializer = provider6.get() as CallsSerializer
                return CallsExport(t, u, v)
            }
            else -> {
                val `t`: KioskCalendarState = provider4.get() as KioskCalendarState
                val `u`: PublishEventBus = provider5.get() as PublishEventBus
                val `v`: KioskRepository = provider6.get() as KioskRepository
                return KioskViewModel(t, u, v)
            }
        }
    }
}
