package pl.solberia.mimetec.app.ui.device.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import pl.solberia.mimetec.app.ui.compose.theme.Dimens
import pl.solberia.mimetec.app.ui.compose.theme.Typography
import pl.solberia.mimetec.app.ui.device.BatteryInfoItem
import pl.solberia.mimetec.app.ui.device.DefaultData
import pl.solberia.mimetec.app.ui.device.DeviceInfoItem
import pl.solberia.mimetec.app.ui.device.DeviceItem
import pl.solberia.mimetec.app.ui.device.DeviceViewModel
import pl.solberia.mimetec.app.ui.device.HeaderItem
import pl.solberia.mimetec.app.ui.device.NetworkInfoItem
import pl.solberia.mimetec.app.ui.device.NetworkStatusItem
import pl.solberia.mimetec.app.ui.device.StorageItem
import pl.solberia.mimetec.app.ui.device.UiState
import pl.solberia.mimetec.app.ui.device.WifiProfileItem

/**
 * The device screen of DeviceActivity: shows the view model's device list and follows its updates.
 */
@Composable
fun DeviceScreen(viewModel: DeviceViewModel) {
    val state by viewModel.state.collectAsState()
    DeviceScreenContent(state, {})
}

/**
 * One row for each item of the state, in list order; a Wi-Fi profile row hands its profile id to
 * onWifiProfileClick.
 */
@Composable
fun DeviceScreenContent(state: UiState, onWifiProfileClick: (Int) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(state.deviceData) { item ->
            DeviceInfoRow(item, onWifiProfileClick)
        }
    }
}

@Composable
private fun DeviceInfoRow(item: DeviceInfoItem, onWifiProfileClick: (Int) -> Unit) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.contentHorizontalPadding, vertical = Dimens.itemVerticalPadding)
    when (item) {
        is HeaderItem -> Text(item.title, modifier = modifier, style = Typography.titleSmall)
        is DefaultData -> Column(modifier) {
            Text(item.title, style = Typography.labelStyle)
            Text(item.value, style = Typography.bodyStyle)
        }
        is BatteryInfoItem -> Column(modifier) {
            Text(item.batteryStatus, style = Typography.bodyStyle)
            Text(item.level, style = Typography.bodyStyle)
        }
        is StorageItem -> Column(modifier) {
            Text(item.capacity, style = Typography.bodyStyle)
            Text(item.availableStorage, style = Typography.bodyStyle)
        }
        is NetworkInfoItem -> Column(modifier) {
            Text(item.mobileNetwork, style = Typography.bodyStyle)
            Text(item.cellularData, style = Typography.bodyStyle)
            Text(item.ipAddress, style = Typography.bodyStyle)
        }
        is NetworkStatusItem -> Column(modifier) {
            Text(item.status, style = Typography.bodyStyle)
            item.deviceName?.let { Text(it, style = Typography.bodyStyle) }
            Text(item.ipAddress, style = Typography.bodyStyle)
        }
        is DeviceItem -> Column(
            if (item is WifiProfileItem) modifier.clickable { onWifiProfileClick(item.profileId) } else modifier
        ) {
            Text(item.title, style = Typography.labelStyle)
            Text(item.name, style = Typography.bodyStyle)
            Text(item.date, style = Typography.smallStyle)
            Text(item.status, style = Typography.smallStyle)
        }
    }
    HorizontalDivider()
}
