package contacts

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSwitchIfEmpty
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.AppListCallable
import java.io.File
import java.util.Objects
import java.util.concurrent.Callable

class ContactsImporter(val contactsApi: ContactsApi, val downloadVCardFile: ContactsFileProvider, val helper: ContactsFileHelper) {

    // Falls back to downloading the vCard when the callable yields no file, then imports the file.
    fun importProfile(data: ContactsProfileAddDto): MaybeFlatMapCompletable<File> {
        // The callable is loosely typed; the cast assumes it yields a File or null, and null
        // completes empty.
        @Suppress("UNCHECKED_CAST")
        val source = MaybeFromCallable(AppListCallable(1, this, data) as Callable<File>)
        val fallback = downloadVCardFile.loadVCardFile(data)
        // Checked eagerly, so a null provider result fails here rather than at subscription.
        Objects.requireNonNull(fallback, "other is null")
        return MaybeFlatMapCompletable(MaybeSwitchIfEmpty(source, fallback), VCardFileMapper(this, data))
    }

}
