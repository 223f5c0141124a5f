/*
 * Holds the application manager and permission refresher that the package filter and grant mapper
 * share.
 */
package profile.apply

import app.management.ApplicationManager
import app.permission4.PackagePermissionRefresher

class AppPermissionsDependencies(val applicationsPort: ApplicationManager, val grantRequiredPermissionsToApp: PackagePermissionRefresher)
