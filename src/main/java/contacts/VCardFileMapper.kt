package contacts

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import java.io.File

class VCardFileMapper(private val contactsImporter: ContactsImporter, private val profileData: ContactsProfileAddDto) :
    Function<File, CompletableSource> {
    /**
     * Nothing is imported until the returned Completable is subscribed, once for each emitted
     * file.
     */
    override fun apply(it: File): CompletableSource {
        val action = WriteVCardAction(contactsImporter, profileData, it)
        return CompletableFromAction(action)
    }

}
