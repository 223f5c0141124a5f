package pl.solberia.mimetec.device.knox

import pl.solberia.mimetec.domain.knox.api.LicenseError

/**
 * Wraps the error so the license relay carries one event type; equality and hashing come from
 * error alone.
 */
data class KnoxLicense (val error: LicenseError)
