/*
 * Bundle of collaborators that ApplyRootStatus, FlushSystemLogger and ResolveDeviceCleanup each
 * take as owner and read only when they run.
 */
package pl.solberia.mimetec.domain.cmd.device

import app.command3.SimpleCallback
import app.root.RootStatusChecker
import app.root.RootStatusEvaluator
import app.lorberen.SimSlotsDependencies
import pl.solberia.mimetec.domain.api.AdminApi

class DeviceCommandDeps(
    val rootCheck: RootStatusEvaluator,
    val handleRootStatus: RootStatusChecker,
    val handleSendSimSlotsInfo: SimSlotsDependencies,
    val adminApi: AdminApi,
    val systemLogger: SimpleCallback,
)
