/*
 * Pairs a file's new record with the downloaded one it replaces.
 */
package pl.solberia.mimetec.domain.files

data class MoveFileData(val newFile: FileData, val oldFile: FileData)
