/*
 * Returns Build.VERSION.SECURITY_PATCH, the platform's yyyy-MM-dd patch level string.
 */
package device.security

import android.os.Build

internal class BuildSecurityPatchSource : SecurityPatchSource {
    override fun readSecurityPatch(): String = Build.VERSION.SECURITY_PATCH
}
