package pl.solberia.mimetec.domain.pelletia

import fenbenia.PelleTiaInfo
import app.policy.PelleTiaPolicyDto as PelleTiaStatus
import belbero.BelbeRoData
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType

/**
 * Commands and status for lost mode live here.
 */
interface PelleTiaRepository {

    fun isEnabled(): Boolean

    /** Records that the failed password attempts reached the policy's limit (isEnabled reads it). */
    fun setMaxPasswordAttemptsReached()

    fun setCommand(pelleTia: PelleTiaInfo)

    /**
     * Read by PelleTiaRepoCall each time that callable runs.
     */
    val activeCommand: PelleTiaInfo?

    val pendingCommand: PelleTiaInfo?

    fun getCommandByConfig(config: BelbeRoData): PelleTiaInfo?

    fun getCommandFor(type: PelleTiaType): PelleTiaInfo?

    fun saveType(type: PelleTiaType)

    fun clear()

    fun disable()

    fun setStatus(status: PelleTiaStatus)

    val status: PelleTiaStatus?

    fun reset()

    fun resetPelleTia()

    fun unlock()
}
