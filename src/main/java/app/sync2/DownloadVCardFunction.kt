/*
 * Flat-map step of the vCard chain. It asks the owner's file provider to load the profile's file
 * and wraps that source, so only completion or an error reaches the caller. The result is cast to
 * R without a check.
 */
package app.sync2

import contacts.ContactsProfileAddDto
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeIgnoreElementCompletable

class DownloadVCardFunction<T, R : Any>(private val owner: VCardProfileImporter) : Function<ContactsProfileAddDto, R> {
    override fun apply(profile: ContactsProfileAddDto): R {
        val downloader = owner.downloadVCardFile
        val download = downloader.loadVCardFile(profile)
        return MaybeIgnoreElementCompletable(download) as R
    }
}
