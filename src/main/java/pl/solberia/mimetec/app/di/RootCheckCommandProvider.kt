/*
 * Assembles DeviceCommandDeps from five providers, resolving each one eagerly once per get() in
 * constructor order: root evaluator, root status checker, SIM slots dependencies, admin API, then
 * logger.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.command3.SimpleCallback
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.device.DeviceCommandDeps
import app.root.RootStatusChecker
import app.root.RootStatusEvaluator
import app.lorberen.SimSlotsDependencies

class RootCheckCommandProvider(
    val module: KnoxSupportModule,
    val rootCheck: Provider<RootStatusEvaluator>,
    val handleRootStatus: Provider<RootStatusChecker>,
    handleSendSimSlotsInfoFactory: HandleSendSimSlotsInfoFactory,
    val adminApi: Provider<AdminApi>,
    val systemLogger: Provider<SimpleCallback>
) : Provider<DeviceCommandDeps> {

    /**
     * The SIM slots factory is kept under its Provider interface, so get() needs nothing from it
     * but Provider.get().
     */
    val handleSendSimSlotsInfo: Provider<SimSlotsDependencies> = handleSendSimSlotsInfoFactory

    /**
     * All five values are fetched before construction, so an exception from any provider aborts
     * get() without creating DeviceCommandDeps.
     */
    override fun get(): DeviceCommandDeps {
        val check = rootCheck.get()
        val rootStatus = handleRootStatus.get()
        val simSlotsInfo = handleSendSimSlotsInfo.get()
        val admin = adminApi.get()
        val logger = systemLogger.get()
        return DeviceCommandDeps(
            check,
            rootStatus,
            simSlotsInfo,
            admin,
            logger,
        )
    }
}
