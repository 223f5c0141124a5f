package view

/**
 * The service that hosts the ongoing notification of the foreground notification controller.
 */
interface NotificationView
