package pl.solberia.mimetec.app.service.kiosk

import android.content.pm.PackageManager

/**
 * The package manager through which the kiosk service keeps only the apps that can be launched.
 */
class InstalledAppFilter(val packageManager: PackageManager)
