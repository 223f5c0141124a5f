/*
 * Lists three result kinds: activation, validation and deactivation.
 */
package pl.solberia.mimetec.device.knox.license

internal enum class KpeLicenseResultType {
    ACTIVATION,
    VALIDATION,
    DEACTIVATION;

    companion object
}
