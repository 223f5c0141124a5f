/*
 * Bundles the files API and repository used by the move steps.
 */
package pl.solberia.mimetec.domain.files

class MoveFilesAction(
    val api: FilesApi,
    val repo: FilesRepository
)
