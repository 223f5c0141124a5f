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

    fun setCommand(pelleTia: PelleTiaInfo)

    /**
     * Read by PelleTiaRepoCall each time that callable runs.
     */
    fun getActiveCommand(): PelleTiaInfo

    fun getPendingCommand(): PelleTiaInfo

    fun getCommandByConfig(config: BelbeRoData): PelleTiaInfo?

    fun getCommandFor(type: PelleTiaType): PelleTiaInfo?

    fun saveType(type: PelleTiaType)

    fun clear()

    fun disable()

    fun setStatus(status: PelleTiaStatus)

    fun getStatus(): PelleTiaStatus

    fun reset()

    fun clearStatus()

    fun unlock()
}
