/*
 * Performs one of three two-argument actions chosen by kind, casting first and second to the types
 * that kind needs. Kind 0 stores a license built from a list, kind 1 sets a profile's source to
 * GEOFENCING, and any other kind removes an application by its date. Any other pairing of
 * arguments throws a ClassCastException inside run.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.dto2.ApplicationRecord
import profile.MtpProfileDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction2
import pl.solberia.mimetec.domain.database.migration.ApplicationsMigrationDependencies
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

class MultiActionRunnable constructor(
   private val kind: Int,
   private val first: Any,
   private val second: Any
) : io.reactivex.rxjava3.functions.Action {
   override fun run() {
      when (kind) {
         0 -> {
            val scope = first as DatabaseContentMigration4
            // The cast is unchecked: because of erasure, only the fact that second is a List is
            // checked, not its elements.
            @Suppress("UNCHECKED_CAST")
            val list = second as List<Nothing>
            val localDao = scope.mtpLocalDao
            localDao.setLicense(MtpProfileDto(list))
         }
         1 -> {
            val receiver = first as WallpaperReaction2
            val args = second as WallpaperProfileData
            receiver.profileDao.replaceSource(args.profileData.info, ProfileSource.GEOFENCING)
         }
         else -> {
            val receiver = first as ApplicationsMigrationDependencies
            val args = second as ApplicationRecord
            receiver.applicationsPort.removeApplication(args.date)
         }
      }
   }
}
