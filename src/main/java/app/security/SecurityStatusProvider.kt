/*
 * Read-only view of device security: root detection, SELinux and storage encryption status, and
 * whether a password is set.
 */
package app.security

import pl.solberia.mimetec.domain.security.SeLinuxStatus
import pl.solberia.mimetec.domain.security.StorageEncryptionStatus

/**
 * Odczyt statusów zabezpieczeń i stanu urządzenia.
 */
interface SecurityStatusProvider {

    val isDeviceRooted: Boolean

    fun getSeLinuxStatus(): SeLinuxStatus

    fun getStorageEncryptionStatus(): StorageEncryptionStatus

    val isPasswordSet: Boolean
}
