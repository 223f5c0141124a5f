package pl.solberia.mimetec.app.di

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import contacts.ContactsApi
import contacts.ContactsRepository
import app.repository.ProfileRepository as ProfileDao
import javax.inject.Provider
import pl.solberia.mimetec.device.contacts.AndroidContactsApi
import pl.solberia.mimetec.device.contacts.ContactIdQuery

/** Dagger factory of [ContactsApi], bound to [AndroidContactsApi] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class ContactsApiFactory(
    private val accountManagerProvider: Provider<AccountManager>,
    private val contextProvider: Provider<Context>,
    private val contactsProfileRepoProvider: Provider<ContactsRepository>,
    private val repoProvider: Provider<ContactIdQuery>,
    private val profileDaoProvider: Provider<ProfileDao>,
    private val contentResolverProvider: Provider<ContentResolver>,
) : Provider<ContactsApi> {
    override fun get(): ContactsApi = AndroidContactsApi(accountManagerProvider.get(), contextProvider.get(), contactsProfileRepoProvider.get(), repoProvider.get(), profileDaoProvider.get(), contentResolverProvider.get())
}
