/*
 * Wraps a TaskQueue and exposes it as taskExecutor.
 */
package pl.solberia.mimetec.domain.kiosk

import pl.solberia.mimetec.domain.cmd.TaskQueue

class KioskTaskHolder(
    val taskExecutor: TaskQueue
)
