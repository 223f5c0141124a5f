/*
 * Abstract base type for the events that are filtered from the files event bus.
 */
package pl.solberia.mimetec.domain.files

abstract class FileEvent
