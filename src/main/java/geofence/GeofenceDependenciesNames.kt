package geofence

import app.startup.StartupMapper
import kme.KmeDependencies

/** The KME config source, under the name KMELaunchReceiver reads. */
val GeofenceDependencies.kmeSource: KmeDependencies get() = storage

/** The startup source, under the name KMELaunchReceiver reads. */
val GeofenceDependencies.startupSource: StartupMapper get() = mapper
