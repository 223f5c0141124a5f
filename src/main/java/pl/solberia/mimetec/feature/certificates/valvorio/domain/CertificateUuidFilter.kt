/*
 * Passes any certificate result whose certificateUUID equals the given uuid, whatever its result
 * type.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.CertificateResult
import io.reactivex.rxjava3.functions.Predicate

class CertificateUuidFilter(val uuid: String) : Predicate<CertificateResult> {
    override fun test(it: CertificateResult): Boolean {
        return it.certificateUUID == uuid
    }
}
