/*
 * Groups the profile list source with the profile repository for PackageCleanupAction.
 */
package profile.apply

import app.repository.ProfileRepository

class ProfileLoadDependencies(val provider: ApplicationsProvider, val profileDao: ProfileRepository)
