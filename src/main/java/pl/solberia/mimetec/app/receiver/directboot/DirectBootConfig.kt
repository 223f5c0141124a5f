package pl.solberia.mimetec.app.receiver.directboot

import app.lifecycle.Lifecycle2

/** The direct-boot password reset is on until its store is stopped. */
internal fun Lifecycle2.isDirectBootEnabled() = isRunning()
