/*
 * Kind 0 looks up the saved configuration for ssid and enables it with disableOthers set; an
 * unknown ssid does nothing. Other kinds check that file profile names are unique.
 */
package app.wifi

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.files.FilesProfileEdit
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import pl.solberia.mimetec.domain.cmd.files.FilesValidator

class EnableNetworkAction(private val kind: Int,
                          private val controller: Any,
                          private val ssid: Any) : Action {
	override fun run() {
		when(kind) {
			0 -> {
				controller as WifiService
				controller.findConfiguration(ssid as String)?.let {
					controller.wifiManager.enableNetwork(it.networkId, true)
				}
			}
			else -> {
				// This cast only checks the controller's type and throws if it differs.
				controller as FilesProfileEdit
				FilesValidator().validateUniqueNames(ssid as FilesProfileAddData)
			}
		}
	}
}
