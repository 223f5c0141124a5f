/*
 * Builds a new MtpReactionDeps on each get call from a database port, a ReactionHandler and a
 * Wi-Fi repository.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.mtp.MtpReactionDeps
import pl.solberia.mimetec.domain.mtp.ReactionHandler
import app.wifi3.WifiRepository

class MtpHandlerFactory(
    private val module: MtpModule,
    databasePortProvider: DatabasePortFactory,
    private val mtpReactionRepoProvider: Provider<ReactionHandler>,
    wifiApiProvider: WifiApiFactory
) : Provider<Any> {
    /**
     * The two concrete factories are stored under Provider types, which compiles only if they
     * implement Provider<TaskComponent> and Provider<WifiRepository>.
     */
    private val databasePortProvider: Provider<TaskComponent> = databasePortProvider
    private val wifiApiProvider: Provider<WifiRepository> = wifiApiProvider

    override fun get(): Any {
        return MtpReactionDeps(
            databasePort = databasePortProvider.get(),
            mtpReactionRepo = mtpReactionRepoProvider.get(),
            wifiApi = wifiApiProvider.get(),
        )
    }
}
