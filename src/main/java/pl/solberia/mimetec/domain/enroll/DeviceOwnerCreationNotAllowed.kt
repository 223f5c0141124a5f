/*
 * Enrollment exception with a fixed message about device owner creation not being allowed.
 */
package pl.solberia.mimetec.domain.enroll

class DeviceOwnerCreationNotAllowed :
    EnrollException("Device Owner creation not allowed")
