/*
 * Keeps only events whose profile id matches the profile of the queued file.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.data.files.FileAutoDownloader.FileDownloadData
import pl.solberia.mimetec.domain.files.FileEvent
import pl.solberia.mimetec.domain.files.FilesProfileDeletedEvent

internal class FolderIdPredicate(private val query: FileDownloadData) : Predicate<FileEvent> {
    override fun test(item: FileEvent): Boolean {
        // The cast is unchecked, so any other event type throws ClassCastException; events must
        // pass IsFolderPredicate first. A null profileId always fails.
        return (item as FilesProfileDeletedEvent).profileId != null &&
                item.profileId == query.fileData.profileId
    }
}
