package pl.solberia.mimetec.domain.cmd

import android.accounts.AccountManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.UserManager
import app.device.DeviceCapabilities
import app.resources.AppTextProvider
import app.resources.KioskTextProvider
import app.resources.MtpTextProvider
import app.resources.ProfileTypeTextProvider
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.device.administrator.AdminEventRelay
import pl.solberia.mimetec.device.administrator.AndroidAdminApi

/** The program's AndroidAdminApi over Robolectric's DevicePolicyManager, for the device-command tests. */
class TestDeviceAdmin {
    val context: Context = RuntimeEnvironment.getApplication()
    val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
    val admin = ComponentName(context, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")
    val adminApi = AndroidAdminApi(
        context, dpm, context.contentResolver, admin, context.packageName, AdminEventRelay(),
        AccountManager.get(context),
        AppTextProvider(context, MtpTextProvider(context), ProfileTypeTextProvider(context), KioskTextProvider()),
        DeviceCapabilities(), context.getSystemService(UserManager::class.java)!!,
    )
}
