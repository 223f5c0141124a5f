/*
 * Filter step of the vCard chain. A profile passes only when its file is absent from the vcards
 * folder under the root path, so existing files are not downloaded again.
 */
package app.sync2

import contacts.ContactsFileHelper
import contacts.ContactsProfileAddDto
import io.reactivex.rxjava3.functions.Predicate
import java.io.File

class VCardMissingPredicate<T>(private val owner: VCardProfileImporter): Predicate<ContactsProfileAddDto> {
    override fun test(profile: ContactsProfileAddDto): Boolean {
        val helper: ContactsFileHelper = owner.helper
        return !File(File(helper.fileManagement.rootPath(), "vcards"), profile.filePath).exists()
    }
}
