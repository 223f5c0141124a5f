package pl.solberia.mimetec.app.di

/** The kiosk component switches factory ([ComponentApiFactory]), under the name the kiosk manager factory uses. */
typealias KioskApiProvider = ComponentApiFactory
