/*
 * Turns the HTTP license model into LicenseData by copying only its license field.
 */
package app.license3

import io.reactivex.rxjava3.functions.Function as o_2
import license2.LicenseData
import pl.solberia.mimetec.data.knox.license.GsonLicenseData

object LicenseDataMapper : o_2<GsonLicenseData, LicenseData> {
    override fun apply(t: GsonLicenseData): LicenseData {
        return LicenseData(t.license)
    }
}
