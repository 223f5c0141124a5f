/*
 * Keeps a certificate key only when no global mapping in the configuration pairs the binding's URL
 * with that profile uuid.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.mapping.ValvoRioBindingDto
import certificate.mapping.ValvoRioConfigurationDto
import io.reactivex.rxjava3.functions.Predicate

class UnmappedCertificatePredicate(
  private val configuration: ValvoRioConfigurationDto,
  private val binding: ValvoRioBindingDto,
  ) : Predicate<Any> {
  override fun test(certificateUUID: Any): Boolean {
    certificateUUID as String
    // Example: with mappings (url A, uuid 1) and (url B, uuid 2) and a binding for A, key 2 passes
    // and key 1 does not. An empty global list lets every key pass.
    return configuration.global.none { labelledMapping ->
      labelledMapping.url == binding.url && labelledMapping.profile.uuid == certificateUUID
    }
  }
}
