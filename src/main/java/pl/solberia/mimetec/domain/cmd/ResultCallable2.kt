/*
 * Builds one of two values depending on kind. First and second are cast to the types that kind
 * expects, so wrong types fail with ClassCastException. Kind 0 turns an error and a task holder
 * into a result. Any other kind collects device details from EnrollService and returns a signed
 * acknowledge request for the given host name.
 */
package pl.solberia.mimetec.domain.cmd

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Callable
import dto.AcknowledgeRequestDto
import pl.solberia.mimetec.domain.autoenroll.result.AcknowledgeSignatureException
import pl.solberia.mimetec.domain.enroll.EnrollService
import signature.SignatureData
import domain.task.result.TaskOptions

class ResultCallable2(val kind: Int, val first:Any, val second:Any) : Callable<Any> {
    @Throws(
        UnsupportedEncodingException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        AcknowledgeSignatureException::class
    )
    override fun call(): Any {
        when (kind) {
            // As in ErrorFallbackFunction, the message falls back to the class name.
            0 -> {
                val it = first as Throwable
                val cmd = second as TaskQueue.TaskHolder
                return TaskOptions(true, false, it.message ?: it.javaClass.name).apply {
                    schedule = cmd.task
                }
            }
            else -> {
                val enrollService = first as EnrollService
                val hostName = second as String
                val model = enrollService.hardwareApi.model.orEmpty()
                val available = enrollService.softwareApi.availableStorage
                // Null when the device reports no SIM slots, so an empty slot list is never
                // signed.
                val slotsInfo = enrollService.softwareApi.simSlots.takeUnless { it.slots.isEmpty() }
                // With no available storage, no request is built and AcknowledgeSignatureException
                // is thrown instead.
                if (available.isNotEmpty()) {
                    val serialNumber = enrollService.hardwareApi.serialNumber.orEmpty()
                    val storage = enrollService.hardwareApi.storage.orEmpty()
                    val simSlotsInfo = enrollService.softwareApi.simSlots.takeUnless { it.slots.isEmpty() }
                    // Only model, slots and available storage are signed; serial number, storage
                    // and SDK version travel unsigned.
                    val dto = SignatureData(model, slotsInfo, available)
                    val signature = enrollService.signatureCalculator.sign(dto)
                    val version = enrollService.softwareApi.sdkVersion
                    return AcknowledgeRequestDto(hostName, model, available, serialNumber, storage, simSlotsInfo, signature, version)
                } else {
                    throw AcknowledgeSignatureException()
                }
            }
        }
    }
}
