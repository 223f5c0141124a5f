/*
 * When run, clears the RemoveValvoRio owner's lazily obtained certificate store.
 */
package pl.solberia.mimetec.feature.certificates.valvorio.domain

import io.reactivex.rxjava3.functions.Action

class ClearCacheAction(
  private val owner: RemoveValvoRio,
) : Action {
  override fun run() {
    owner.localDao.clear()
  }
}
