/*
 * An ApnProfileResult that carries a failure message, which may be null.
 */
package pl.solberia.mimetec.domain.apn

class ApnErrorResult(val message: String?) : ApnProfileResult()
