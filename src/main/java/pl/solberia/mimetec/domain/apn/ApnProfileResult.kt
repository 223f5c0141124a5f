/*
 * Sealed base of the result that ApnProfileApply.applyProfile emits, so a when over it can be
 * exhaustive.
 */
package pl.solberia.mimetec.domain.apn

sealed class ApnProfileResult
