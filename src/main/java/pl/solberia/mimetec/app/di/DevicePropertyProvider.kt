package pl.solberia.mimetec.app.di

/** The factory of the device's serial-number reader, read under this name by DeviceInfoProvider. */
typealias DevicePropertyProvider = SerialNumberReaderFactory
