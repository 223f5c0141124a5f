package app.presentation

import view.NotificationView

/**
 * The service that shows the notifications the recheck controller's mappers build; the mappers
 * reach it through the controller's target.
 */
interface NotificationTarget : NotificationView
