/*
 * Enrollment exception with a fixed message about aborted device owner creation.
 */
package pl.solberia.mimetec.domain.enroll

class DeviceOwnerCreationAborted : EnrollException("User aborted device owner creation")
