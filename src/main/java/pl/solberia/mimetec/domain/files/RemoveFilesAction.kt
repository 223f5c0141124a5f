/*
 * Bundles the files API and repository used by the removal steps.
 */
package pl.solberia.mimetec.domain.files

class RemoveFilesAction(
    val api: FilesApi,
    val repo: FilesRepository
)
