/*
 * Pairs a uuid string with a TaskResult; equality and hashing compare both fields.
 */
package pl.solberia.mimetec.domain

import domain.task.result.TaskResult

data class ResultEnvelope(val uuid: String, val result: TaskResult)
