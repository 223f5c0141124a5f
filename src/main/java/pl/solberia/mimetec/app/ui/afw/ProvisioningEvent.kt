/*
 * Signals from the view model that choose the fragment's provisioning path.
 */
package pl.solberia.mimetec.app.ui.afw

enum class ProvisioningEvent {
    PROVISION_DEVICE_OWNER,
    PROVISION_BYOD,
    PROVISION_ANTI_FRAUD,
    PROVISION_BY_BUNDLE,
    AUTHENTICATE_ERROR
}
