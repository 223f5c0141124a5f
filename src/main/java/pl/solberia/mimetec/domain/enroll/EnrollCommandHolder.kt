/*
 * Holds the sync timestamp store, exposed as commandRepo, for the enrollment code.
 */
package pl.solberia.mimetec.domain.enroll

import app.wifi3.SyncTimestampStore

class EnrollCommandHolder(
    val commandRepo: SyncTimestampStore
)
