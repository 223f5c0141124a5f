/*
 * Plain Exception that holds only a non-null message given by the caller.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class FetchUserInfoException(message: String) : Exception(message)
