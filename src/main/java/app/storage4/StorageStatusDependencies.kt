/*
 * Holds the storage status sender together with a TimeInfoApi instance.
 */
package app.storage4

import pl.solberia.mimetec.domain.status.TimeInfoApi

class StorageStatusDependencies(val sender: StorageStatusSender, val storageApi: TimeInfoApi)
