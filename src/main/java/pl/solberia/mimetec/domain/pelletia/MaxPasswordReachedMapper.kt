package pl.solberia.mimetec.domain.pelletia

import app.policy.PelleTiaPolicyDto
import io.reactivex.rxjava3.functions.Function
import fenbenia.PelleTiaInfo as PelleTiaWithDetails
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType

object MaxPasswordReachedMapper : Function<Any, PelleTiaWithDetails> {

    override fun apply(t: Any): PelleTiaWithDetails {
        // The input must be a PelleTiaPolicyDto. Its description and phone number go into a
        // built-in MAX_PASSWORD_REACHED entry.
        t as PelleTiaPolicyDto
        return PelleTiaWithDetails(type = PelleTiaType.MAX_PASSWORD_REACHED, message = t.description, phoneNumber = t.phoneNumber, isBuiltinPelleTiaType = true)
    }
}
