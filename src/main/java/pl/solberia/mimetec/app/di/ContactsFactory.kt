/*
 * Provides a new ContactsImporter on each get() call, built from a contacts API, a vCard download
 * helper and a file helper, each taken from its own provider.
 */
package pl.solberia.mimetec.app.di

import contacts.ContactsApi
import contacts.ContactsImporter
import javax.inject.Provider
import okhttp3.ContactsProfileModule

class ContactsFactory(
    private val module: ContactsProfileModule,
    private val contactsApiProvider: Provider<ContactsApi>,
    private val downloadVCardFileProvider: FileHelperFactory,
    private val helperProvider: CertificatesAndAdminFactory
) : Provider<ContactsImporter> {
    
    override fun get(): ContactsImporter {
        val contactsApi = contactsApiProvider.get()
        val downloadVCardFile = downloadVCardFileProvider.get()
        val helper = helperProvider.get()
        
        // The helper provider's value is cast to ContactsFileHelper, so any other type fails here
        // with a ClassCastException.
        return ContactsImporter(
            contactsApi = contactsApi,
            downloadVCardFile = downloadVCardFile,
            helper = helper as contacts.ContactsFileHelper
        )
    }
}
