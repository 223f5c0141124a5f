package pl.solberia.mimetec.domain.enroll

import app.enroll.events.SetDevicePassword

/** The enrollment's set-password step, whichever of its three forms the registration type picks. */
typealias PasswordStepHandler = EnrollStepHandler<SetDevicePassword>
