package pl.solberia.mimetec.domain.wifi

/**
 * The store of applied Wi-Fi networks, under the name its Realm implementation uses.
 */
typealias WifiProfileStore = WifiProfileRepository
