/*
 * For one certificate key, waits on the bus for this bearer's remove result, with the uninstall
 * action passed to onErrorResume. It merges that wait with an action that clears the owner's
 * store.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import domain.rx.onErrorResume
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class UninstallAndRefreshFunction(
  private val owner: RemoveValvoRio,
  private val bearerUuid: String,
) :
  Function<Any, Completable> {

  override fun apply(t: Any): Completable {
    t as String
    // mergeArray subscribes to both sources at once, so the store is cleared without waiting for
    // the removal. The merged Completable completes when both complete and errors on the first
    // error.
    return Completable.mergeArray(
        owner.eventBus.relay
          .filter(UuidMatchesPredicate(t))
          .filter(RemoveEventUuidPredicate(bearerUuid))
          .firstOrError()
          .flatMapCompletable(RemoveEventToCompletable)
          .onErrorResume(
            CompletableFromAction(UninstallCertificateAction(owner, t, bearerUuid))
          ),
      CompletableFromAction(ClearCacheAction(owner))
    )
  }

}
