/*
 * Enroll failure for an Android version the enroll cannot run on.
 */
package pl.solberia.mimetec.domain.enroll

class NotCompatibleAndroidVersionException : EnrollException("Android version not compatible")
