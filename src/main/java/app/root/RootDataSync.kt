/*
 * Pairs the status repository with the sender for the send-and-store flow in StatusSendFlow.
 */
package app.root

class RootDataSync(val rootDataRepo: RootDataRepo, val rootSender: RootSender)
