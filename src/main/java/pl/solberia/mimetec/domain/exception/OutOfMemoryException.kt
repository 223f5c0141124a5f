/*
 * A Throwable that is neither Error nor Exception, so catch (e: Exception) misses it.
 */
package pl.solberia.mimetec.domain.exception

class OutOfMemoryException(message: String): Throwable(message=message)
