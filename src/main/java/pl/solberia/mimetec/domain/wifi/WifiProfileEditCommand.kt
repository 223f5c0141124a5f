package pl.solberia.mimetec.domain.wifi

/**
 * The Wi-Fi profile edit command: the same class as WifiProfileEdit.
 */
typealias WifiProfileEditCommand = WifiProfileEdit
