/*
 * Each call reads the task controller's current state afresh and returns it, possibly null.
 */
package app.reactive

import integrity.PlayIntegrityTokenDto
import java.util.concurrent.Callable

class ConfigCallable(
    private val holder: PortHolder
) : Callable<PlayIntegrityTokenDto> {
    override fun call(): PlayIntegrityTokenDto? = holder
        .inputPort
        .getTaskController()
        .getState()
}
