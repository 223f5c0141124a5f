package contacts2

import com.google.gson.Gson
import contacts.ContactsMapper
import pl.solberia.mimetec.domain.cmd.contacts.ContactData
import pl.solberia.mimetec.domain.cmd.contacts.ContactsSerializer

/**
 * Serializes the contacts as a JSON array of the export's contact form.
 */
class ContactsExporter(private val gson: Gson, private val mapper: ContactsMapper) : ContactsSerializer {
    override fun serialize(contacts: List<ContactData>): String = gson.toJson(contacts.map(mapper::map))
}
