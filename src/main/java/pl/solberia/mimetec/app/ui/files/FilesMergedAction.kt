package pl.solberia.mimetec.app.ui.files

/** The Wi-Fi status store of the MTP Wi-Fi check, under the name WifiStatusMapper uses. */
typealias FilesMergedAction = FilesSwitchAction
