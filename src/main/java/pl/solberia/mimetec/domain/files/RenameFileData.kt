/*
 * Pairs a file's current record with the record it should become.
 */
package pl.solberia.mimetec.domain.files

data class RenameFileData(val oldFile: FileData, val newFile: FileData)
