/*
 * Watches PackageInstaller sessions and reports the finish of one session id as a PackageOutcome,
 * which is logged and pushed to the relay on the api's event bus.
 */
package pl.solberia.mimetec.feature.applications.device.api

import android.content.pm.PackageInstaller
import app.dto2.PackageOutcome

internal class InstallSessionCallback(
    private val sessionId: Int,
    private val api: DeviceOwnerApkInstallationApi,
    private val packageName: String
) : PackageInstaller.SessionCallback() {
    override fun onCreated(sessionId: Int) {}
    override fun onBadgingChanged(sessionId: Int) {}
    override fun onActiveChanged(sessionId: Int, active: Boolean) {}
    override fun onProgressChanged(id: Int, progress: Float) {}
    override fun onFinished(sessionId: Int, success: Boolean) {
        // Callbacks receive events for every session, so other ids are skipped.
        if (sessionId != this.sessionId) return
        (if (success) PackageOutcome.Success(packageName)
        else PackageOutcome.Failure(packageName, Exception("Install failed"))).also { event ->
            api.eventBus.logger.logSession(event)
            api.eventBus.relay.accept(event)
        }
        // Unregisters after its single finish so no later session reaches it.
        api.packageInstaller.value.unregisterSessionCallback(this)
    }
}
