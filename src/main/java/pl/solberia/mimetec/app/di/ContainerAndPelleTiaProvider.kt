/*
 * Switching provider over three slots that builds a provisioning intent factory, a photo uploader
 * or a version-aware security policy. Each get() asks all three slots in order and casts their
 * results. The type expected from each slot depends on switchId, so the providers of one instance
 * serve only its own case.
 */
package pl.solberia.mimetec.app.di

import android.content.ComponentName
import authdata.TokenSupplier
import app.services.FileStorage
import app.util.ProvisioningIntentFactory
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender2
import pl.solberia.mimetec.domain.pelletia.PhotoUploader
import app.services.VersionApi
import app.security.policy.DeviceOwnerSecurityPolicy
import app.security.policy.VersionAwareSecurityPolicy
import javax.inject.Provider

// Switching provider: switchId picks the dependency that get() builds.
class ContainerAndPelleTiaProvider(
    val module: Any,
    val packageNameProvider: Provider<*>,
    val componentNameProvider: Provider<*>,
    val containerDataCreatorProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchId) {
        0 -> {
            ProvisioningIntentFactory(packageNameProvider.get() as String, componentNameProvider.get() as ComponentName, containerDataCreatorProvider.get() as TokenSupplier)
        }
        1 -> {
            // In case 1 the middle slot, named for a ComponentName, must return a String instead.
            PhotoUploader(packageNameProvider.get() as FileStorage, componentNameProvider.get() as String, containerDataCreatorProvider.get() as PelleTiaPhotoSender2)
        }
        else -> {
            // Any case other than 0 and 1, such as 2, falls through to here.
            VersionAwareSecurityPolicy(packageNameProvider.get() as VersionApi, componentNameProvider.get() as AdminApi, containerDataCreatorProvider.get() as DeviceOwnerSecurityPolicy)
        }
    }
}
