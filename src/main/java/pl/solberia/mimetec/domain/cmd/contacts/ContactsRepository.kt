package pl.solberia.mimetec.domain.cmd.contacts

import android.content.ContentResolver
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data

/**
 * Reads the device's contacts from the contacts provider (needs READ_CONTACTS).
 */
class ContactsRepository(private val contentResolver: ContentResolver) {
    /**
     * One entry a contact, in contact id order, from its phone, e-mail and structured name rows; an
     * unavailable provider gives an empty list.
     */
    fun getContacts(): List<ContactData> {
        val projection = arrayOf(Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3)
        val selection = "${Data.MIMETYPE} IN (?, ?, ?)"
        val args = arrayOf(Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE, StructuredName.CONTENT_ITEM_TYPE)
        val cursor = contentResolver.query(Data.CONTENT_URI, projection, selection, args, Data.CONTACT_ID)
            ?: return emptyList()
        val contacts = LinkedHashMap<Long, ContactData>()
        cursor.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                val contact = contacts.getOrPut(id) { ContactData(id, it.getString(1) ?: "", emptyList(), emptyList(), null, null) }
                val value = it.getString(3)
                contacts[id] = when (it.getString(2)) {
                    Phone.CONTENT_ITEM_TYPE -> if (value == null) contact else contact.copy(phones = contact.phones + value)
                    Email.CONTENT_ITEM_TYPE -> if (value == null) contact else contact.copy(emails = contact.emails + value)
                    else -> contact.copy(name = it.getString(4), surname = it.getString(5))
                }
            }
        }
        return contacts.values.toList()
    }
}
