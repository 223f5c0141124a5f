/*
 * Deferred action that asks the edit command's connector to join the configured SSID, but only
 * when autoJoin is set.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0

internal class WifiProfileEditEditProfile5(
    private val data: WifiProfileAddData,
    private val command: WifiProfileEditCommand,
) : Function0<Unit> {

    override fun invoke() {
        with(data.configuration) {
            if (autoJoin)
                command.tryToConnect.connect(ssid)
        }
    }
}
