/*
 * Passes only bearer-removal results whose bearerUUID equals the given alias string; every other
 * result type is rejected.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificates.dto.BearerRemoveResult
import certificates.dto.CertificateResult
import io.reactivex.rxjava3.functions.Predicate

class AliasFilter(val alias: String) : Predicate<CertificateResult> {
    override fun test(it: CertificateResult): Boolean {
        return it is BearerRemoveResult && it.bearerUUID == alias
    }
}
