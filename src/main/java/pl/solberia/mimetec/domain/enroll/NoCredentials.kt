/*
 * Enroll failure for a lack of usable credentials, as CredentialsEnrollCallable raises it.
 */
package pl.solberia.mimetec.domain.enroll

class NoCredentials : EnrollException("No credentials to use in enroll")
