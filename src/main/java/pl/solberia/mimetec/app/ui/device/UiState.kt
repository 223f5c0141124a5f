/*
 * Immutable screen state; deviceData holds the rows and is empty until filled.
 */
package pl.solberia.mimetec.app.ui.device

data class UiState(val deviceData: List<DeviceInfoItem> = emptyList())
