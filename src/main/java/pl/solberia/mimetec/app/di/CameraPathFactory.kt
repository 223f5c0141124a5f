/*
 * Provides one of two objects chosen by variantId: 0 builds the camera images directory path under
 * the file storage root, and any other value wraps a device owner password policy in a
 * PasswordPolicyDelegate. Both branches cast the module and the single provider's value, so each
 * variantId must be paired with matching module and provider types.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import app.password.DeviceOwnerPasswordPolicyApi
import app.password.PasswordPolicyDelegate
import app.services.FileStorage
import javax.inject.Provider
import java.io.File

class CameraPathFactory(
    private val module: Any,
    private val fileStorageProvider: Provider<Any>,
    private val variantId: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (variantId) {
            0 -> {
                val registrationModule = module as RegistrationTypeChecks
                val fileStorage = fileStorageProvider.get() as FileStorage
                createCameraImagesPath(registrationModule, fileStorage)
            }
            else -> {
                val adminModule = module as SecurityProviderModule
                val devicePasswordPolicy = fileStorageProvider.get() as DeviceOwnerPasswordPolicyApi
                PasswordPolicyDelegate(devicePasswordPolicy)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createCameraImagesPath(
            module: RegistrationTypeChecks,
            fileStorage: FileStorage
        ): String {
            // For a storage root of /data/app and a slash separator, the result is
            // /data/app/cameraImages.
            val cameraImagesPath = fileStorage.rootPath() + File.separator + "cameraImages"
            Preconditions.checkNotNullFromProvides(cameraImagesPath)
            return cameraImagesPath
        }
    }
}
