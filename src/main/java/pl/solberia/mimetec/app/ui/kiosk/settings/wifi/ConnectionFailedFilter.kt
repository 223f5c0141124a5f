/*
 * Predicate that is true for saved networks whose connection failed; a successful connect removes
 * these entries. Each test queries the configured networks again.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

class ConnectionFailedFilter(private val viewModel: KioskWifiViewModel): (WifiData) -> Boolean by {
    viewModel.isSavedNetwork(it) &&
            it.connectionState == ConnectionState.CONNECTION_FAIL
}
