package event

/**
 * The event that KnoxPasswordRunnable kind 1 hands to [handler.SerialHandler] once the application
 * recheck (AppRecheckController.buildRecheckCompletable) has mapped the current settings.
 */
class HandlerEvent
