/*
 * Builds a HandleRestartKnox from an action queue, the value of KnoxModuleLocalFactory, a Knox
 * facade and a date-time formatter. Each provider is resolved on every call.
 */
package pl.solberia.mimetec.app.di

import app.wifi3.ActionQueue
import app.knox.KnoxFacade
import pl.solberia.mimetec.device.restart.HandleRestartKnox
import app.devicecontrol.DateTimeFormatter

class HandleRestartKnoxFactory(
    val module: DiPlaceholder,
    val resultSenderProvider: javax.inject.Provider<ActionQueue>,
    val commandRepoProvider: KnoxModuleLocalFactory,
    val knoxApiProvider: javax.inject.Provider<KnoxFacade>,
    val calendarApiProvider: javax.inject.Provider<DateTimeFormatter>
) : javax.inject.Provider<HandleRestartKnox> {
    override fun get(): HandleRestartKnox {
        // Argument order follows the constructor: result sender, command repository, Knox API,
        // then calendar API.
        return HandleRestartKnox(
            resultSenderProvider.get(),
            commandRepoProvider.get(),
            knoxApiProvider.get(),
            calendarApiProvider.get()
        )
    }
}
