package pl.solberia.mimetec.app.di

import contacts.ContactsFileHelper
import contacts2.ContactsDownloader
import http.HttpApi

class FileHelperFactory(
    val module: okhttp3.j_2,
    val httpApiProvider: dagger.internal.b_2<HttpApi>,
    val fileManagementApiProvider: MiscProvider3,
    val helperProvider: rb.a_2<ContactsFileHelper>
) : rb.a_2<ContactsDownloader> {
    /**
     * Builds a new ContactsDownloader per call. Arguments resolve in order, starting with the HTTP
     * API.
     */
    override fun get(): ContactsDownloader {
        return ContactsDownloader(
            httpApiProvider.get(),
            fileManagementApiProvider.get(),
            helperProvider.get()
        )
    }
}
