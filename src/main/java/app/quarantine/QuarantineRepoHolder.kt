/*
 * Wraps the sync timestamp store that QuarantineFlowSupplier reads for its skip check.
 */
package app.quarantine

import app.wifi3.SyncTimestampStore

class QuarantineRepoHolder(
    val repo: SyncTimestampStore
)
