/*
 * EnrollException subtype with a fixed message marking abort on authenticate.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnAuthenticate : EnrollException("User aborted enroll on Authenticate")
