/*
 * Action that clears the file cache through the command's file management API.
 */
package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.functions.Action

class CleanAntiFraudStopRunnable(
    val cmd: CleanAntiFraud
) : Action {
    override fun run() {
        cmd.fileManagementApi.clearCache()
    }
}
