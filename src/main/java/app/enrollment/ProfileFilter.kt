/*
 * Accepts credentials only when CredentialsCheck.isComplete holds; CredentialsUseCase turns a
 * rejection into CredentialsIncompleteException.
 */
package app.enrollment

import app.auth2.CredentialsDto as CredentialsDto2
import app.auth2.CredentialsCheck
import io.reactivex.rxjava3.functions.Predicate

object ProfileFilter : Predicate<CredentialsDto2> {
    override fun test(event: CredentialsDto2): Boolean = CredentialsCheck.isComplete(event)

}
