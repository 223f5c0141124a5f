package pl.solberia.mimetec.app.ui.device

/**
 * A plain label and value row of the device list, e.g. "Model:" and the device's model.
 */
class DefaultData(val title: String, val value: String) : DeviceInfoItem()
