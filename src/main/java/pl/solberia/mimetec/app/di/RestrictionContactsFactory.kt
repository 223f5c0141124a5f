/*
 * Either builds UnsupportedDelByRegistration or returns a contacts profile command, from a single
 * untyped provider.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.restriction.del.UnsupportedDelByRegistration
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileCommand

class RestrictionContactsFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    // kind selects which of the bindings this factory creates
    override fun get(): Any {
        // Kind 0 wraps the repository holder in a new object. Every other kind returns the
        // provider's own value rather than a new instance.
        return when (kind) {
            0 -> UnsupportedDelByRegistration(provider.get() as SolberiaRepositoryHolder)
            else -> {
                // The nullable cast lets a null value through to the check below, which throws
                // NullPointerException with a message instead of returning null.
                val command = provider.get() as ContactsProfileCommand?
                if (command == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                command
            }
        }
    }
}
