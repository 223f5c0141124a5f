package pl.solberia.mimetec.domain.files

/**
 * The per-file duplicate step of a files profile edit: FilesRestoreMapper, which takes a
 * DuplicateFileData and copies or duplicates it through the files service.
 */
typealias DuplicateFileMapper = FilesRestoreMapper<Any, Any>
