/*
 * When run, saves a binding of the successful event's alias to the mapping's URL in the owner's
 * certificate store.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import certificate.mapping.ValvoRioBindingDto
import certificate.mapping.ValvoRioDto
import certificates.dto.BearerAddResult
import certificates.dto.BearerAddedSuccessfully
import io.reactivex.rxjava3.functions.Action

class PublishMappingAddedAction(
  private val owner: AddValvoRio,
  private val mapping: ValvoRioDto,
  private val event: BearerAddResult,
) : Action {
  override fun run() {
    // The event is cast to BearerAddedSuccessfully, so any other result throws here.
    // MappingEventToCompletable creates this action only in its success branch.
    owner.certMappingDao.save(
      ValvoRioBindingDto(
        alias = (event as BearerAddedSuccessfully).alias,
        url = mapping.url
      )
    )
  }

}
