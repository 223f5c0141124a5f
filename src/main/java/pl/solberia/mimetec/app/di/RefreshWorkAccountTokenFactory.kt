package pl.solberia.mimetec.app.di

/** The factory of the work-account token refresher (SwitchingProvider3, case 0: AfwAccountTokenProvider), read under this name by DeviceOwnerEnrollProvider. */
typealias RefreshWorkAccountTokenFactory = SwitchingProvider3
