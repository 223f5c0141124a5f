package pl.solberia.mimetec.data.cloudmessaging

import app.wifi3.LocalEventDao
import pl.solberia.mimetec.domain.enroll.EnrollCommandHolder

/** The task store that EnrollCommandHolder holds (HttpCommandProvider gives it a LocalEventDao). */
internal val EnrollCommandHolder.commands: LocalEventDao
    get() = commandRepo as LocalEventDao
