package pl.solberia.mimetec.domain.apn

import profile.model.ProfileInfoDto

/**
 * The clean-up that ends a device-owner APN removal, as ApnRemoveSupplier runs it through
 * ApnStepAction kind 0: the override APNs are disabled and cleared once no id stays stored for
 * the profile.
 */
internal fun ApnRemovalDependencies.removeProfileInfo(info: ProfileInfoDto) = ApnStepAction(0, this, info).run()
