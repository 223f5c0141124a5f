/*
 * Bundles the registration type provider with the two update sources, APK download-and-install or
 * notification, that UpdateSourceSupplier chooses between.
 */
package pl.solberia.mimetec.domain.obtetec

import pl.solberia.mimetec.domain.RegTypeProvider

class UpdateStrategies(
    val regTypeProvider: RegTypeProvider,
    val updateFromApkWithoutInteraction: UpdateFromApkWithoutInteraction,
    val updateWithInteraction: NotificationUpdateSource
)
