package app.fenbenia

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

/**
 * UNKNOWN is dropped from the stream this way instead of failing it.
 */
class PelleTiaTypeCallable(
        val owner: PelleTiaReactor,
        val type: ActionType
) : Callable<PelleTiaType>
{
    // A null result makes the wrapping Maybe complete empty
    override fun call(): PelleTiaType?
        = PelleTiaReactor.toPelleTiaType(type)
}
