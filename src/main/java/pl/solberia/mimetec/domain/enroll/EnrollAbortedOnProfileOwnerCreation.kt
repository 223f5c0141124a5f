/*
 * Same message as ProfileOwnerCreationAborted, but a separate type to catch.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnProfileOwnerCreation: EnrollException("User aborted profile owner creation")
