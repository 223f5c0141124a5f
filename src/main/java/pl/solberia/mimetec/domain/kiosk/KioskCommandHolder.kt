/*
 * Holds one TaskQueue as executor and adds no behaviour.
 */
package pl.solberia.mimetec.domain.kiosk

import pl.solberia.mimetec.domain.cmd.TaskQueue

class KioskCommandHolder(val executor: TaskQueue)
