/*
 * Pairs a status repository with a sender for RootStatusLoader and StatusUpdateMapper.
 */
package app.root

class RootSyncHelper(
    val repo: RootDataRepo,
    val sender: RootSender
)
