/*
 * A no-argument function typed to yield an optional profile, but invoking it always throws
 * NullPointerException.
 */
package pl.solberia.mimetec.domain.application.restriction

import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

internal class AddProfileLambda :
    Function0<AppRestrictionProfileAddData?> {
    override fun invoke(): Nothing = throw NullPointerException()
}
