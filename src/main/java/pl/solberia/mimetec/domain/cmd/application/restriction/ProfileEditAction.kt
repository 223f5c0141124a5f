/*
 * Runs one of two side effects chosen by selector, casting the untyped first and second arguments
 * to the types that branch expects. Selector 0 removes the profile record of the edit data; any
 * other value emits a copy of the given RequiredPermissions marked retryable and with no
 * permission types.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import kotlin.collections.emptyList
import app.enroll.events.RequiredPermissions

class ProfileEditAction(private val selector: kotlin.Int, private val first: kotlin.Any, private val second: kotlin.Any) : Action {


  @Suppress("UNCHECKED_CAST")
  override fun run() {

        when (selector) {
          0 -> {
            with(first as AppRestrictionProfileEdit) { with(second as AppRestrictionProfileAddData) {
              profileDao.removeProfileRecord(profileData)
            } }
          }

          else -> {
            with(first as ObservableEmitter<RequiredPermissions>) { with(second as RequiredPermissions) {
              onNext(copy(isRetryable = true, permissionTypes = emptyList()))
            } }
          }
        }
      }

}
