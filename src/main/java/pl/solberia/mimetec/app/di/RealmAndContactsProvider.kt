/*
 * Depending on switchId, wraps the provider's RealmSource in a new ApplicationRealmStore or
 * returns the provider's ContactsExport unchanged.
 */
package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.storage3.ApplicationRealmStore
import pl.solberia.mimetec.domain.cmd.contacts.ContactsExport
import javax.inject.Provider

// switchId selects which binding is built from provider.
class RealmAndContactsProvider(
    @JvmField val target: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchId) {
        0 -> ApplicationRealmStore(provider.get() as RealmSource)
        else -> {
            // Cast to a nullable type so that a null result reaches the explicit check and raises
            // NullPointerException with the @Provides message.
            val export = provider.get() as ContactsExport?
            if (export == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            export
        }
    }
}
