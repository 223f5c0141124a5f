/*
 * EnrollException subtype with a fixed message marking abort on adding work account.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnAddWorkAccount : EnrollException("User aborted enroll on add work account")
