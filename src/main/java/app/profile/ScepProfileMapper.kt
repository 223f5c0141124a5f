package app.profile

import androidx.compose.ui.text.input.k_2
import pl.solberia.mimetec.data.certificate.GsonScepProfileData
import profile.model.ProfileDto
import io.reactivex.rxjava3.functions.Function as Mapper

/**
 * Only the payload is converted; other input types throw ClassCastException.
 */
object ScepProfileMapper : Mapper<Any, ProfileDto> {
    override fun apply(o: Any): ProfileDto =
        k_2.c((o as GsonScepProfileData).payload)
}
