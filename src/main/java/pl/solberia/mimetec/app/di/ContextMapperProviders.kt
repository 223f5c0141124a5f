/*
 * Returns a StorageSizeFormatter built from a Context when switchId is 0. For every other id it
 * hands back the provider's ContactsProfileDelCommand after confirming it is not null.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.contacts.ContactsProfileDelCommand
import javax.inject.Provider
import app.resources.StorageSizeFormatter

class ContextMapperProviders(
    val module: Any,
    val provider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                StorageSizeFormatter(provider.get() as Context)
            }
            else -> {
                // The nullable cast lets null through to the check, which then throws a
                // NullPointerException rather than return null.
                val mapper = provider.get() as ContactsProfileDelCommand?
                if (mapper == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                mapper
            }
        }
    }
}
