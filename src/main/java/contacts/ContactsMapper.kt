package contacts

import pl.solberia.mimetec.data.contacts.GsonContactsExportData
import pl.solberia.mimetec.domain.cmd.contacts.ContactData

/**
 * Maps a contact to the form the contacts export sends (its id as text).
 */
class ContactsMapper {
    fun map(contact: ContactData): GsonContactsExportData =
        GsonContactsExportData(contact.id.toString(), contact.displayName, contact.phones, contact.emails, contact.name, contact.surname)
}
