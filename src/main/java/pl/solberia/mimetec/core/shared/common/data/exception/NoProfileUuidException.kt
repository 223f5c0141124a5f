/*
 * Plain Exception with a fixed message and no constructor parameters.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class NoProfileUuidException : Exception("No profile uuid")
