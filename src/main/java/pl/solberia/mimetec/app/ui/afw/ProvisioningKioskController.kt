package pl.solberia.mimetec.app.ui.afw

import pl.solberia.mimetec.domain.kiosk.KioskApi

/**
 * The kiosk switches the provisioning screen chooses its mode on.
 */
val ProvisioningViewModel.kioskController: KioskApi get() = componentApi
