package pl.solberia.mimetec.domain.location.state

/** The location-enforcement (MeltaTra) dependencies: the lock-task manager and the enforcement flag store. */
typealias MeltaTraDeps = DeviceOwnerLocationEnforcingAndroidP
