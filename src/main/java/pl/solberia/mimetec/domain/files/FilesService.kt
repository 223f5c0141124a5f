/*
 * Pairs the file API and repository; used by the restore and update tasks.
 */
package pl.solberia.mimetec.domain.files

class FilesService(val api: FilesApi, val repo: FilesRepository)
