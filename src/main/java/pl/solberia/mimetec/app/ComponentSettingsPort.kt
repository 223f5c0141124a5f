package pl.solberia.mimetec.app

import pl.solberia.mimetec.domain.kiosk.KioskApi

/**
 * The anti-fraud enrollment's name for the kiosk component switches (AppComponent hands it the
 * same KioskApiImpl as the other kiosk users).
 */
typealias ComponentSettingsPort = KioskApi
