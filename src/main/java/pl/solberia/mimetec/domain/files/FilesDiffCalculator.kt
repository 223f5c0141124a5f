/*
 * Compares a profile's downloaded files with its new file list and sorts the differences into
 * moves, removals, duplicates, additions and renames for one FilesEditData, matching by id first
 * and otherwise by title, sha1 and size.
 */
package pl.solberia.mimetec.domain.files

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class FilesDiffCalculator(
    private val downloadedFiles: List<FileData>,
    private val data: FilesProfileAddData,
    private val service: FilesInteractor
) : Callable<FilesEditData> {

    override fun call(): FilesEditData {
        val newFiles = data.files

        // A file found by id is moved only if its path changed; identical files are matched only when no id matches
        val toMove = downloadedFiles.mapNotNull { f ->
            val byId = newFiles.find { it.id == f.id }
            if (byId != null) {
                if (f.path != byId.path) MoveFileData(byId, f) else null
            } else newFiles.find { FilesEquality.isSameFile(f, it) }?.let {
                if (f.path != it.path) MoveFileData(it, f) else null
            }
        }

        // A downloaded file whose id is gone is removed, even if a content match also moves it.
        val toRemove = downloadedFiles.filter { f -> newFiles.none { it.id == f.id } }

        // New files whose id was downloaded leave remainingNew for oldMatched, so remainingNew
        // keeps only new files with unseen ids.
        val remainingNew = newFiles.toMutableList()
        val oldMatched = mutableListOf<FileData>()
        downloadedFiles.forEach { f ->
            remainingNew.find { it.id == f.id }?.let {
                remainingNew.remove(it)
                oldMatched.add(it)
            }
        }

        // For each file matched by id, unmatched new files with identical content become duplicates of it
        val toDuplicate = oldMatched.flatMap { matched ->
            remainingNew.filter { FilesEquality.isSameFile(it, matched) }
                .map { DuplicateFileData(it, matched) }
        }.distinctBy { it.newFileData }

        // New files with unseen ids, minus duplicate and move targets; for new ids 1, 2, 3 with 1
        // downloaded and 3 a duplicate, only 2 is added.
        val toAdd = newFiles.filter { f -> downloadedFiles.none { it.id == f.id } }
            .toMutableList<FileData>().apply {
                toDuplicate.forEach { d -> find { it.id == d.newFileData.id }?.let { remove(it) } }
                toMove.forEach { m -> find { it.id == m.newFile.id }?.let { remove(it) } }
            }

        // Same id and path but another title is a rename; a changed path goes to toMove instead.
        val toRename = downloadedFiles.mapNotNull { f ->
            newFiles.find { it.id == f.id && it.path == f.path && it.title != f.title }
                ?.let { RenameFileData(f, it) }
        }

        return FilesEditData(toMove, toRemove, toDuplicate, toAdd, toRename)
    }
}
