package app.reactive

import app.di.component.AppDependencies

/**
 * Shared by the reactive callbacks, which each reach their port through inputPort.
 */
class PortHolder(
    val inputPort: AppDependencies
)
