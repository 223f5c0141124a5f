/*
 * Wraps one RelayProvider so that callers can reach it as eventBus.
 */
package broadcast

import dto.RelayProvider

class EventBusHolder(
    val eventBus: RelayProvider
)
