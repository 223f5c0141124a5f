/*
 * Builds a new ContactsApiHolder on each get() call by taking a ContactsApi from the stored
 * provider and wrapping it.
 */
package pl.solberia.mimetec.app.di

import contacts.ContactsApi
import pl.solberia.mimetec.domain.application.configuration.ContactsApiHolder
import javax.inject.Provider

class ContactsConfigurationProvider(
  val module: EmptyAppModule,
  contactsApiProvider: ContactsApiProvider,
  ) : Provider<ContactsApiHolder> {
  /**
   * The concrete ContactsApiProvider is kept as a Provider<ContactsApi>, so its get() must yield a
   * ContactsApi.
   */
  val contactsApiProvider: Provider<ContactsApi> = contactsApiProvider

  override fun get(): ContactsApiHolder {
    val contactsApi = contactsApiProvider.get()
    val contactsApiHolder = ContactsApiHolder(contactsApi)
    return contactsApiHolder
  }
}
