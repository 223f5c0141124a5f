/*
 * Wraps a single PasswordStatusVerifier, exposed as verifyPasswordStatus.
 */
package pl.solberia.mimetec.domain.password.status

class VerifierHolder(val verifyPasswordStatus: PasswordStatusVerifier)
