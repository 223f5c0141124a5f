package pl.solberia.mimetec.domain.cmd.contacts

/**
 * Turns the contacts into the text the contacts export reports.
 */
interface ContactsSerializer {
    fun serialize(contacts: List<ContactData>): String
}
