/*
 * Passes only FilesProfileDeletedEvent instances, the one type FolderIdPredicate can cast without
 * throwing.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.files.FileEvent
import pl.solberia.mimetec.domain.files.FilesProfileDeletedEvent

internal object IsFolderPredicate : Predicate<FileEvent> {
    override fun test(item: FileEvent): Boolean {
        return item is FilesProfileDeletedEvent
    }
}
