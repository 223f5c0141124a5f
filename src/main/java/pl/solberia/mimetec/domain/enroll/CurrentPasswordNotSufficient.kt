/*
 * Enrollment exception with a fixed message about an insufficient current password.
 */
package pl.solberia.mimetec.domain.enroll

class CurrentPasswordNotSufficient :
    EnrollException("Current password is not sufficient, probably user navigated away from password change")
