/*
 * Holds the license key that LicenseCheckCommand passes for activation.
 */
package license2

data class LicenseData(val license: String)
