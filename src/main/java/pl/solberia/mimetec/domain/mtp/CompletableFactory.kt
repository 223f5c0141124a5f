package pl.solberia.mimetec.domain.mtp

/**
 * The Knox warranty-bit check under the names the MTP bindings give it: the device-specific binding hands out the
 * check itself (MtpSynchronizer, also named MtpDevicePolicy) on Samsung devices and, elsewhere, a check that completes
 * at once; the compliance checks take it as the warranty-bit verifier.
 */
typealias CompletableFactory = KnoxWarrantyCheck

typealias KnoxWarrantyBitVerifier = KnoxWarrantyCheck
