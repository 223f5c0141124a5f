package pl.solberia.mimetec.app.di

import app.wifi3.ActionQueue
import app.knox.KnoxFacade
import pl.solberia.mimetec.device.restart.HandleRestartKnox
import app.devicecontrol.DateTimeFormatter

class HandleRestartKnoxFactory(
    val module: DiPlaceholder,
    val resultSenderProvider: rb.a_2<ActionQueue>,
    val commandRepoProvider: KnoxModuleLocalFactory,
    val knoxApiProvider: rb.a_2<KnoxFacade>,
    val calendarApiProvider: rb.a_2<DateTimeFormatter>
) : rb.a_2<HandleRestartKnox> {
    /**
     * Builds a new HandleRestartKnox per call from four dependencies resolved in order. A throwing
     * get() leaves the later ones unresolved.
     */
    override fun get(): HandleRestartKnox {
        return HandleRestartKnox(
            resultSenderProvider.get(),
            commandRepoProvider.get(),
            knoxApiProvider.get(),
            calendarApiProvider.get()
        )
    }
}
