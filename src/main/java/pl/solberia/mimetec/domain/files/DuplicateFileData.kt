/*
 * Pairs the file to be created with the existing file it copies.
 */
package pl.solberia.mimetec.domain.files

data class DuplicateFileData(
    val newFileData: FileData,
    val duplicatedFile: FileData
)
