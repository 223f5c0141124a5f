/*
 * Builds a new AndroidContactsApi on every get() call from six dependencies, each fetched from its
 * own provider at that moment. Nothing is cached here, so whether instances are shared depends on
 * the providers passed in. Three dependencies arrive as factory objects and are cast to typed
 * providers once, at construction.
 */
package pl.solberia.mimetec.app.di

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import contacts.ContactsRepository
import app.repository.ProfileRepository
import okhttp3.ContactsProfileModule
import pl.solberia.mimetec.device.contacts.AndroidContactsApi
import pl.solberia.mimetec.device.contacts.ContactIdQuery
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ContactsProvider(
    @JvmField val module: ContactsProfileModule,
    accountManagerFactory: SwitchingFactory,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val profileRepoProvider: Provider<ContactsRepository>,
    @JvmField val contactRepoProvider: Provider<ContactIdQuery>,
    profileDaoFactory: ProfileDaoFactory,
    resolverFactory: ContentResolverFactory
) : Provider<Any?> {
    /**
     * The type argument is erased at runtime, so this cast checks only that the factory is a
     * Provider. A factory that yields something other than an AccountManager fails later, where
     * the value is used.
     */
    @JvmField val accountManagerProvider: Provider<AccountManager> = accountManagerFactory as Provider<AccountManager>
    @JvmField val profileDaoProvider: Provider<ProfileRepository> = profileDaoFactory as Provider<ProfileRepository>
    @JvmField val resolverProvider: Provider<ContentResolver> = resolverFactory as Provider<ContentResolver>

    override fun get(): Any? {
        val manager = accountManagerProvider.get()
        val context = contextProvider.get()
        val contactsProfileRepo = profileRepoProvider.get()
        val contactRepo = contactRepoProvider.get()
        val profileDao = profileDaoProvider.get()
        val resolver = resolverProvider.get()
        return AndroidContactsApi(
            manager,
            context,
            contactsProfileRepo,
            contactRepo,
            profileDao,
            resolver
        )
    }
}
