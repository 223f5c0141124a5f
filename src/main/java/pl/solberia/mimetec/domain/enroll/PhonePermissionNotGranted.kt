/*
 * Enroll failure for a phone permission the user did not grant.
 */
package pl.solberia.mimetec.domain.enroll

class PhonePermissionNotGranted : EnrollException("User doesn't grant phone permission")
