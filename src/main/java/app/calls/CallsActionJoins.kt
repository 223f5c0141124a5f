package app.calls

import app.action.GeofencingRepository
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository

/** The geofencing sync starts on app start only once a geofencing transition is stored. */
internal val GeofencingRepository.isReady: Boolean get() = hasPendingActions()

/** Clears the reached limit of failed password attempts. */
internal fun PelleTiaRepository.resetCounter() = resetPelleTia()

/** Drops the lost-mode commands and stores the emptied list, as PelleTiaAction does after the reset. */
internal fun PelleTiaRepository.persist() = disable()
