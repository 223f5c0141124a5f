package pl.solberia.mimetec.domain.wifi

/**
 * The Wi-Fi profile delete command: the same class as WifiProfileDel.
 */
typealias WifiProfileDeleteCommand = WifiProfileDel
