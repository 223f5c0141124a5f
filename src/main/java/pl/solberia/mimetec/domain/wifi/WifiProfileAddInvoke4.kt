/*
 * Deferred action that asks the add command's connector to join the configured SSID, but only when
 * autoJoin is set.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0

internal class WifiProfileAddInvoke4(
    private val command: WifiProfileAdd,
    private val data: WifiProfileAddData,
) : Function0<Unit> {

    override fun invoke() {
        with(data.configuration) {
            if (autoJoin)
                command.tryToConnect.connect(ssid)
        }
    }
}
