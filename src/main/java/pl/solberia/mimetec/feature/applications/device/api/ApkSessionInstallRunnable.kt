package pl.solberia.mimetec.feature.applications.device.api

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.functions.Action
import java.io.File
import java.io.FileInputStream

internal class ApkSessionInstallRunnable(
    val api: DeviceOwnerApkInstallationApi,
    val packageName: String,
    val apkFile: File,
) : Action {
    override fun run() {
        // Checking the file before createSession means no session is created for a missing or
        // non-regular APK.
        if (!apkFile.isFile) throw Exception("Apk file: ${apkFile.path} is not a correct file")
        val packageInstaller = api.packageInstaller.value
        val sessionId = packageInstaller.createSession(
            PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                .apply { setAppPackageName(packageName) }
        )
        // The callback is registered before the session is written and committed, so the finish
        // event for this session cannot arrive first.
        // The callback runs on the main thread's looper: this io thread has none of its own.
        val callback = InstallSessionCallback(
            sessionId = sessionId,
            api = api,
            packageName = packageName
        )
        packageInstaller.registerSessionCallback(
            callback,
            Handler(Looper.getMainLooper())
        )
        @Suppress("JoinDeclarationAndAssignment")
        var session: PackageInstaller.Session
        @Suppress("DEPRECATION")
        session = packageInstaller.openSession(sessionId)
        session.use { just ->
            try {
                FileInputStream(apkFile).use { fis ->
                    session.openWrite("appInstallSession", 0, apkFile.length()).use { out ->
                        fis.copyTo(out)
                        // fsync flushes the written bytes before the stream closes and commit runs.
                        session.fsync(out)
                    }
                }
            } catch (e: Exception) {
                packageInstaller.unregisterSessionCallback(callback)
                session.abandon()
                throw e
            }
            // The install result is reported through the registered session callback.
            @Suppress("DEPRECATION")
            session.commit(
                PendingIntent.getBroadcast(
                    api.context, 0,
                    Intent("ignore"), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ).intentSender
            )
        }
    }
}
