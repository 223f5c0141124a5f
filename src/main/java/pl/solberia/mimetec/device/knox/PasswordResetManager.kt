/*
 * Handles password reset and reset tokens. When a Knox BasePasswordPolicy is supplied it is used;
 * when it is null, the platform DevicePolicyManager is used. Token-based reset and the token
 * status check fall back to the platform only on API 26 and above, and return false below that.
 * Setting a reset token works only through Knox, so with a null policy resetPassword does nothing.
 * Every token call passes the same admin component.
 */
package pl.solberia.mimetec.device.knox

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.knox.KeyStorage
import com.samsung.android.knox.container.BasePasswordPolicy
import pl.solberia.mimetec.device.administrator.DeviceAdminHelper
import pl.solberia.mimetec.device.tool.BuildVersion

internal class PasswordResetManager(
   private val containerPolicy: BasePasswordPolicy?,
   private val admin: ComponentName,
   private val dpm: DevicePolicyManager
) : KeyStorage {

    // Without a Knox password policy the platform DevicePolicyManager is used
    override fun containsAlias(password: String): Boolean = if (containerPolicy != null)
        containerPolicy.resetPassword(password, 0)
    else
        dpm.resetPassword(password, 0)

    override fun importKey(pass: String, token: ByteArray): Boolean =
        if (containerPolicy != null)
            /**
             * The admin component is the same one used by isStorageReady and resetPassword when
             * checking and setting the token.
             */
            containerPolicy.resetPasswordWithToken(admin, pass, token, 0)
        else if (BuildVersion.isAtLeastApi26())
            /**
             * On API 26 and above without Knox, the platform reset is delegated to
             * DeviceAdminHelper. On older versions the method returns false without trying
             * anything.
             */
            DeviceAdminHelper.resetPassword(dpm, admin, pass, token)
        else false

    override fun isStorageReady(): Boolean =
        if (containerPolicy != null)
            containerPolicy.isResetPasswordTokenActive(admin)
        else if (BuildVersion.isAtLeastApi26())
            dpm.isResetPasswordTokenActive(admin)
        else false

    override fun resetPassword(token: ByteArray) {
        // With a null policy, no token is set and nothing reports the failure to the caller.
        containerPolicy?.setResetPasswordToken(admin, token)
    }
}
