/*
 * EnrollException subtype with a fixed message marking abort on admin creation.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnAdminCreation : EnrollException("User aborted auto enroll on activate admin step")
