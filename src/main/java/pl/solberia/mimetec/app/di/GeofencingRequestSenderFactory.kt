package pl.solberia.mimetec.app.di

/** The geofencing request sender that the deactivation use case takes is the one GeofencingSenderFactory gives. */
typealias GeofencingRequestSenderFactory = GeofencingSenderFactory
