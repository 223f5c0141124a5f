package vcard

import android.content.ContentProviderOperation
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import ezvcard.VCard

/**
 * Saves a vCard as a raw contact of the given account: its name, phone numbers, e-mail addresses, organization and
 * notes. Returns the raw contact's URI, or null when nothing was saved.
 */
class VCardContactMapper(
    private val context: Context,
    private val accountName: String,
    private val accountType: String,
) {
    fun toContactUri(vcard: VCard): Uri? {
        val ops = ArrayList<ContentProviderOperation>()
        ops += ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, accountName)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, accountType)
            .build()

        fun data(mimeType: String) = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, mimeType)

        val structured = vcard.structuredName
        ops += data(StructuredName.CONTENT_ITEM_TYPE)
            .withValue(StructuredName.DISPLAY_NAME, vcard.formattedName?.value)
            .withValue(StructuredName.GIVEN_NAME, structured?.given)
            .withValue(StructuredName.FAMILY_NAME, structured?.family)
            .build()
        vcard.telephoneNumbers.forEach { tel ->
            ops += data(Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, tel.text ?: tel.uri?.number)
                .withValue(Phone.TYPE, Phone.TYPE_OTHER)
                .build()
        }
        vcard.emails.forEach { email ->
            ops += data(Email.CONTENT_ITEM_TYPE)
                .withValue(Email.ADDRESS, email.value)
                .withValue(Email.TYPE, Email.TYPE_OTHER)
                .build()
        }
        vcard.organization?.values?.firstOrNull()?.let { company ->
            ops += data(Organization.CONTENT_ITEM_TYPE)
                .withValue(Organization.COMPANY, company)
                .withValue(Organization.TITLE, vcard.titles.firstOrNull()?.value)
                .build()
        }
        vcard.notes.forEach { note ->
            ops += data(Note.CONTENT_ITEM_TYPE).withValue(Note.NOTE, note.value).build()
        }
        return context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops).firstOrNull()?.uri
    }
}
