package pl.solberia.mimetec.domain.mtp

/**
 * Reacts to Wi-Fi connection changes (MTP Wi-Fi checks): the same class as MtpActionsManager,
 * which the DI passes wherever a WifiConnectionVerifier is wanted (WifiConnectionContext).
 */
typealias WifiConnectionVerifier = MtpActionsManager
