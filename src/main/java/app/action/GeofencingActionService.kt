/*
 * Bundles the repository and handler factory that LoadActionFunction reads.
 */
package app.action

class GeofencingActionService(
        internal val repo: GeofencingRepository,
        internal val factory: ActionHandlerFactory
)
