/*
 * Turns a bearer-removal result into a Completable: a success deletes the held mapping through the
 * local DAO when subscribed, and a failure completes with the reported error.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.mapping.ValvoRioBindingDto
import certificates.dto.BearerRemoveFailed
import certificates.dto.BearerRemoveResult
import certificates.dto.BearerRemovedSuccessfully
import certificates.dto.CertificateResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class UnusedMappingRemover(
    val mapping: RemoveUnusedValvoRio,
    val mappingPort: ValvoRioBindingDto
) : Function<CertificateResult, Completable> {
    override fun apply(it: CertificateResult): Completable {
        // The cast throws ClassCastException from apply itself for any other result type, so only
        // removal results may reach here, as AliasFilter ensures.
        return when (val result = it as BearerRemoveResult) {
            is BearerRemovedSuccessfully -> Completable.fromRunnable { mapping.localDao.delete(mappingPort) }
            is BearerRemoveFailed -> Completable.error(result.error)
        }
    }
}
