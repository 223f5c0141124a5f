/*
 * Same message as EnrollAbortedOnProfileOwnerCreation, but a separate type to catch.
 */
package pl.solberia.mimetec.domain.enroll

class ProfileOwnerCreationAborted: EnrollException("User aborted profile owner creation")
