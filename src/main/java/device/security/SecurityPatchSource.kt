/*
 * Source of the device's security patch string; reading it may throw IOException.
 */
package device.security

import java.io.IOException

interface SecurityPatchSource {

    @Throws(IOException::class)
    fun readSecurityPatch(): String
}
