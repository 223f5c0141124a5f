/*
 * FileEvent with no fields, so one shared instance serves every use.
 */
package pl.solberia.mimetec.domain.files

object ClearFilesCommand : FileEvent()
