/*
 * A singleton ApnProfileResult case with no data, separate from ApnNoneResult.
 */
package pl.solberia.mimetec.domain.apn

object ApnOtherResult : ApnProfileResult()
