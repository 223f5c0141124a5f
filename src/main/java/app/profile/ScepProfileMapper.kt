/*
 * Casts the input to GsonScepProfileData and builds the ScepProfileDto from its payload with
 * FilesProfileModule.toScepProfile.
 */
package app.profile

import androidx.compose.ui.text.input.FilesProfileModule
import pl.solberia.mimetec.data.certificate.GsonScepProfileData
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.functions.Function

object ScepProfileMapper : Function<Any, ScepProfileDto> {
    override fun apply(o: Any): ScepProfileDto =
        FilesProfileModule.toScepProfile((o as GsonScepProfileData).payload)
}
