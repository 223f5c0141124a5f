/*
 * Builds a new ContactsExport on each get() from a ContactsExportSpecification, a
 * ContactsRepository and a ContactsSerializer. The three providers are resolved in that order and
 * passed to the constructor in the same order.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.ContactsExportModule
import pl.solberia.mimetec.domain.cmd.contacts.ContactsExport
import pl.solberia.mimetec.domain.cmd.contacts.ContactsExportSpecification
import pl.solberia.mimetec.domain.cmd.contacts.ContactsRepository
import pl.solberia.mimetec.domain.cmd.contacts.ContactsSerializer
import javax.inject.Provider

class ContactsExportFactory(
    val module: ContactsExportModule,
    val specificationProvider: Provider<ContactsExportSpecification>,
    val repoProvider: Provider<ContactsRepository>,
    val serializerProvider: Provider<ContactsSerializer>,
) : Provider<ContactsExport> {
    override fun get(): ContactsExport {
        return ContactsExport(
            specificationProvider.get(),
            repoProvider.get(),
            serializerProvider.get(),
        )
    }
}
