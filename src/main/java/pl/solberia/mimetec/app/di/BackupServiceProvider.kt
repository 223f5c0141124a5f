/*
 * Builds one of two objects through one javax.inject.Provider, selected by caseId, which the two
 * public constructors fix at 0 or 1 behind a private primary constructor. Case 0 makes a
 * BackupPostPartedCommand from BackupSenders and LocalEventDao, and case 1 makes a
 * PhoneStateReceiver from a PhoneCallController, LocationUtils and a StringEventListener. Every
 * get() call builds a new instance and resolves each dependency afresh.
 */
package pl.solberia.mimetec.app.di

import app.wifi3.LocalEventDao
import app.command3.StringEventListener
import controller.PhoneCallController
import controller.PhoneStateReceiver
import pl.solberia.mimetec.device.location.LocationUtils
import pl.solberia.mimetec.domain.backup.BackupPostPartedCommand
import pl.solberia.mimetec.domain.backup.BackupSenders

public class BackupServiceProvider private constructor(
    public val factoryProvider: javax.inject.Provider<*>,
    public val commandRepoProvider: javax.inject.Provider<*>,
    public val module: Any,
    public val caseId: Int,
) : javax.inject.Provider<Any> {
    public constructor(
        module: AppDiModule,
        factoryProvider: javax.inject.Provider<*>,
        commandRepoFactory: CommandRepoFactory,
    ) : this(factoryProvider, commandRepoFactory, module, 0)

    /**
     * Here the module slot holds stringEventListenerFactory, so case 1 casts it back to a provider
     * to obtain the listener.
     */
    public constructor(
        factoryProvider: javax.inject.Provider<*>,
        commandRepoProvider: javax.inject.Provider<*>,
        stringEventListenerFactory: StringEventListenerFactory,
    ) : this(factoryProvider, commandRepoProvider, stringEventListenerFactory, 1)

    override fun get(): Any =
        when (caseId) {
            0 -> {
                val module = module as AppDiModule
                BackupPostPartedCommand(
                    factoryProvider.get() as BackupSenders,
                    commandRepoProvider.get() as LocalEventDao,
                )
            }

            else -> {
                PhoneStateReceiver(
                    factoryProvider.get() as PhoneCallController,
                    commandRepoProvider.get() as LocationUtils,
                    (module as javax.inject.Provider<*>).get() as StringEventListener,
                )
            }
        }
}
