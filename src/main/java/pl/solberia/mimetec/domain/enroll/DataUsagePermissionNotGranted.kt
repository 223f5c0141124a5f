/*
 * Enrollment exception with a fixed message about a data usage permission that was not granted.
 */
package pl.solberia.mimetec.domain.enroll

class DataUsagePermissionNotGranted :
    EnrollException("Data Usage permission not granted")
