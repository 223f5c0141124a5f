package contacts

import io.reactivex.rxjava3.functions.Action
import java.io.File

class WriteVCardAction(
    private val contactsImporter: ContactsImporter,
    private val profileData: ContactsProfileAddDto,
    private val file: File
) : Action {
    /**
     * Any exception from importVCard reaches the wrapping Completable as an error.
     */
    override fun run() {
        contactsImporter.contactsApi.importVCard(file, profileData.profileData.info.name)
    }

}
