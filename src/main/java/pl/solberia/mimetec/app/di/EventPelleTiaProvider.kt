/*
 * Builds one of four objects chosen by providerIndex: a BusEventAwaiter over the status bus, a
 * PelleTiaReactor, a GsonProvider, or, for any other index, CalendarResources built from a Context
 * and a DateTimeFormatter. In the first three branches the module is only type-checked, while the
 * fallback branch reads the module as a provider.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.devicecontrol.DateTimeFormatter
import com.google.gson.Gson
import javax.inject.Provider
import kiosk.KioskModule as KioskModule2
import app.fenbenia.PelleTiaReactor
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.pelletia.PelleTia
import app.resources.CalendarResources
import app.kiosk.data.GsonProvider

// providerIndex selects which dependency this provider builds.
class EventPelleTiaProvider : Provider<Any> {

    val providerIndex: Int
    val dependencyProvider: Provider<*>
    val module: Any

    /**
     * The index is fixed at 3, so the module slot must hold a Provider that yields a
     * DateTimeFormatter, and dependencyProvider must yield the Context.
     */
    constructor(dependencyProvider: Provider<*>, module: Provider<*>) {
        this.providerIndex = 3
        this.dependencyProvider = dependencyProvider
        this.module = module
    }

    constructor(module: Any, dependencyProvider: Provider<*>, providerIndex: Int) {
        this.providerIndex = providerIndex
        this.module = module
        this.dependencyProvider = dependencyProvider
    }

    /**
     * A negative index falls through to the CalendarResources branch, as does any index of 3 or
     * more.
     */
    override fun get(): Any = when (this.providerIndex) {
            0 -> {
                this.module as ModuleMarker
                BusEventAwaiter(this.dependencyProvider.get() as SolberiaStatusBus)
            }
            1 -> {
                this.module as AppDiModule3
                PelleTiaReactor(this.dependencyProvider.get() as PelleTia)
            }
            2 -> {
                this.module as KioskModule2
                GsonProvider(this.dependencyProvider.get() as Gson)
            }
            else -> CalendarResources((this.dependencyProvider.get() as Context), ((this.module as Provider<*>).get() as DateTimeFormatter))
        }
}
