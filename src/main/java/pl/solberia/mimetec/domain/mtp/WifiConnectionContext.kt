/*
 * Wraps a single Wi-Fi connection verifier so it can be passed as one dependency.
 */
package pl.solberia.mimetec.domain.mtp

class WifiConnectionContext(
    val verifyWifiConnection: WifiConnectionVerifier
)
