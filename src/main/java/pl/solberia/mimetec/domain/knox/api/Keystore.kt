/*
 * Names the keystore a credential targets: default, Wi-Fi, or VPN and apps.
 */
package pl.solberia.mimetec.domain.knox.api

enum class Keystore {
    DEFAULT,
    FOR_WIFI,
    FOR_VPN_AND_APPS
}
