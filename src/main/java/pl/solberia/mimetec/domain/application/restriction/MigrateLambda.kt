/*
 * Typed as a Unit action, but invoking it always throws NullPointerException.
 */
package pl.solberia.mimetec.domain.application.restriction

internal class MigrateLambda :
    Function0<Unit> {
    override fun invoke(): Nothing = throw NullPointerException()
}
