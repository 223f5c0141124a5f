package app.lanravel

import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusData
import fenbenia.PelleTiaInfo

object PelleTiaMapper {

    /**
     * Throws NullPointerException when time or types is null, and IllegalArgumentException for a
     * name not in PelleTiaType.
     */
    fun toPelleTiaData(data: PelleTiaEntity): PelleTiaStatusData =
        PelleTiaStatusData(
            data.time!!,
            data.types!!.toList().map { name -> PelleTiaType.valueOf(name) },
        )

    fun toTaskData(data: TaskRealmRecord): PelleTiaInfo =
        PelleTiaInfo(PelleTiaType.TASK, data.taskId!!, data.taskName, tags = data.tags)
}
