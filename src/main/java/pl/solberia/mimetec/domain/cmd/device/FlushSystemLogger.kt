/*
 * Action that calls onIdle on the owner's systemLogger each time it runs.
 */
package pl.solberia.mimetec.domain.cmd.device

import io.reactivex.rxjava3.functions.Action

class FlushSystemLogger(
    private val owner: DeviceCommandDeps,
) : Action {
    override fun run() {
        owner.systemLogger.onIdle()
    }
}
