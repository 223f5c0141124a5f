/*
 * Payload for RtcSessionOffer: a task plus an optional license string.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import app.task.Task

data class RtcSessionOfferData(
        val task: Task,
        val elmLicense: String?)
