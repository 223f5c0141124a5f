/*
 * Bundles the file API and repository for code that needs both.
 */
package pl.solberia.mimetec.domain.files

class FilesDependencies(val api: FilesApi, val repo: FilesRepository)
