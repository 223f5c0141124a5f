/*
 * Holds FilesDiffCalculator's result: one list per kind of change to a profile's files.
 */
package pl.solberia.mimetec.domain.files

data class FilesEditData(
    val filesToMove: List<MoveFileData>,
    val filesToRemove: List<FileData>,
    val filesToDuplicate: List<DuplicateFileData>,
    val filesToAdd: List<FileData>,
    val filesToRename: List<RenameFileData>
)
