/*
 * Renders DeviceScreenContent inside MimeTecTheme with a hand-built UiState, so the screen can be
 * previewed without the view model. The list mixes headers and every row type in display order.
 */
package pl.solberia.mimetec.app.ui.device.compose

import androidx.compose.runtime.Composable
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme
import pl.solberia.mimetec.app.ui.device.BatteryInfoItem
import pl.solberia.mimetec.app.ui.device.DefaultData
import pl.solberia.mimetec.app.ui.device.DeviceItem
import pl.solberia.mimetec.app.ui.device.HeaderItem
import pl.solberia.mimetec.app.ui.device.NetworkInfoItem
import pl.solberia.mimetec.app.ui.device.NetworkStatusItem
import pl.solberia.mimetec.app.ui.device.StorageItem
import pl.solberia.mimetec.app.ui.device.UiState
import pl.solberia.mimetec.app.ui.device.WifiProfileItem

@Composable
fun DeviceScreenPreview() {
    MimeTecTheme {
        DeviceScreenContent(
            UiState(
                buildList {
                    add(HeaderItem("About device"))
                    add(DefaultData("Model:", "Motorola (moto g53 5G)"))
                    add(DefaultData("Serial number:", "Z7Z978ZCVX987"))
                    add(DefaultData("IMEI 1:", "123132413421432"))
                    add(DefaultData("IMEI 2:", "131534564457655"))
                    add(DefaultData("System:", "Andorid 13"))
                    add(BatteryInfoItem("Charging:", "53%"))
                    // Capacity and available space are passed as ready strings, so no size
                    // formatting happens in the preview.
                    add(StorageItem("123123123", "123123123"))
                    add(NetworkInfoItem("Empty", "off", "Empty"))
                    add(NetworkStatusItem("Connected", "HOST-1", "10.118.0.138"))
                    add(HeaderItem("Device Configuration"))
                    // A plain DeviceItem and a WifiProfileItem with profileId 0 show both kinds of
                    // profile row.
                    add(DeviceItem("Files profile", "2.12 jordan", "24.01.2024", "Success", true))
                    add(WifiProfileItem("Wi-Fi profile", "ms_wifi", "24.01.2024", "Success", true, 0))
                }
            ),
            {}
        )
    }
}
