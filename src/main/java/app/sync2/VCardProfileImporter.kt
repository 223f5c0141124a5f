/*
 * Builds a lazy download chain for a contacts action profile: parse the serialized profile, keep
 * it only if its vCard file is missing, then load the file. Nothing runs until the returned
 * Completable is subscribed. A parse or load failure ends it with an error, and an existing file
 * completes it without downloading.
 */
package app.sync2

import app.action.ActionProfile
import contacts.ContactsFileHelper
import contacts.ContactsFileProvider
import contacts.ContactsProfileAddDto
import contacts2.GsonHolder
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import profile.apply.ContactsDownloader

class VCardProfileImporter(val mapper: GsonHolder, val downloadVCardFile: ContactsFileProvider, val helper: ContactsFileHelper) : ContactsDownloader {
    /**
     * Each subscription runs the parse and the file check again.
     */
    override fun download(data: ActionProfile): MaybeFlatMapCompletable<ContactsProfileAddDto> {
        val callable = ContactsVCardCallable(this, data)
        val source: MaybeFromCallable<ContactsProfileAddDto> = MaybeFromCallable<ContactsProfileAddDto>(callable)
        val missingFilter: VCardMissingPredicate<ContactsProfileAddDto> = VCardMissingPredicate<ContactsProfileAddDto>(this)
        val filtered: MaybeFilter<ContactsProfileAddDto> = MaybeFilter<ContactsProfileAddDto>(source, missingFilter)
        val downloadFunction = DownloadVCardFunction<ContactsProfileAddDto, CompletableSource>(this)
        return MaybeFlatMapCompletable(filtered, downloadFunction)
    }
}
