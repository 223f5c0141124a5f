package pl.solberia.mimetec.app.di

/** The telephony API (TelephonyApi = Reflector, built as PhoneInfo) is provided under this name too. */
typealias TelephonyApiFactory = TelephonyApiProvider
