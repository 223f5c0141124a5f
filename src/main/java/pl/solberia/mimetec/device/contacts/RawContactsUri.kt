/*
 * Raw contacts URI, used by the contacts API to query and delete rows.
 */
package pl.solberia.mimetec.device.contacts

import android.net.Uri
import android.provider.ContactsContract

val rawContactsUri: Uri = ContactsContract.RawContacts.CONTENT_URI
