/*
 * Builds a ContactsDownloader from an HTTP gateway, a file storage and a contacts file helper,
 * resolving each provider on every call.
 */
package pl.solberia.mimetec.app.di

import contacts.ContactsFileHelper
import contacts2.ContactsDownloader
import logout.RegistrationGateway as HttpApi

class FileHelperFactory(
    val module: okhttp3.ContactsProfileModule,
    val httpApiProvider: dagger.internal.DelegateFactory<HttpApi>,
    val fileManagementApiProvider: MiscProvider3,
    val helperProvider: javax.inject.Provider<ContactsFileHelper>
) : javax.inject.Provider<ContactsDownloader> {
    override fun get(): ContactsDownloader {
        // The gateway comes through Dagger's DelegateFactory, whose delegate must be assigned
        // before get runs. The file management value must be a FileStorage, or the cast fails.
        return ContactsDownloader(
            httpApiProvider.get(),
            fileManagementApiProvider.get() as app.services.FileStorage,
            helperProvider.get()
        )
    }
}
