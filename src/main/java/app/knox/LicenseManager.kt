/*
 * activateLicense returns an RxJava Single, imported as m_2, emitting Any; onLicenseError takes a
 * LicenseError.
 */
package app.knox

import io.reactivex.rxjava3.core.Single as m_2
import pl.solberia.mimetec.domain.knox.api.LicenseError

interface LicenseManager {
    fun activateLicense(licenseKey: String): m_2<Any>
    fun onLicenseError(error: LicenseError)
}
