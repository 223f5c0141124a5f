package app.util

/**
 * The context holder that the afw availability check and the notification service wiring take:
 * the one of app.context (the same holder stands in app.context2, context.holder and mdm.adapter).
 */
typealias ContextHolder = app.context.ContextHolder
