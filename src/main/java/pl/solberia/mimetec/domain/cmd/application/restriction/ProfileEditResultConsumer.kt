/*
 * Edit-chain side effect: casts the successful result to String and removes that app from repo's
 * blacklist; a non-String value throws ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.functions.Consumer

class ProfileEditResultConsumer(private val owner: AppRestrictionProfileEdit) : Consumer<kotlin.Any> {


  override fun accept(it: kotlin.Any) {

        with(owner) owner@{ with(it as kotlin.String) {
          repo.removeBlacklistedApp(this)
        } }
      }

}
