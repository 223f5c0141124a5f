package pl.solberia.mimetec.domain.registration.activate

import app.registration.CloudMessagingRepo
import app.settings.RegistrationSettings
import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.registration.RegistrationStorage

/**
 * What device activation needs: the sender and the stores that keep what the server answers
 * (ActivationMapper, through ProfileActionRunnable kind 1).
 */
class ActivateDeviceDependencies(
    val sender: DeviceActivator,
    val credentialsRepo: CredentialsRepository2,
    val registrationInfoRepo: RegistrationStorage,
    val settingsRepo: RegistrationSettings,
    val topicSubscriptionManager: CloudMessagingRepo,
)
