package app.notificationstate

/**
 * What the recheck controller signals once the required interactions have changed (its state
 * update steps hand it to DispatchingAction and StateUpdateAction, which emit on its relay): the
 * main screen's event holder, [app.eventbus2.EventRelayHolder].
 */
interface NotificationStateUpdater
