/*
 * Builds an application configuration DTO from a command payload whose managed configuration
 * arrives as a JSON string, so Gson parses that string a second time into a tree of entries.
 * S/MIME certificates are Base64-decoded into byte arrays. Certificate profiles are mapped to
 * profile identities. inputType names the class the outer payload is read into.
 */
package app.config.mapping

import android.util.Base64
import app.dto2.ApplicationConfigurationDto
import app.dto2.Entry
import app.task.Task
import certificates.dto.CertificateSmimeDto
import com.google.gson.Gson
import pl.solberia.mimetec.data.certificates.GsonCertificateProfileIdentity
import pl.solberia.mimetec.data.cmd.application.configuration.GsonApplicationConfigurationData
import pl.solberia.mimetec.data.cmd.application.configuration.GsonManagedConfigurationData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import profile.mapping.toProfileIdentity

class ApplicationConfigurationMapper(private val gson: Gson) :
    CmdArgumentParser<GsonApplicationConfigurationData, ApplicationConfigurationDto> {

    override fun parse(
        entity: GsonApplicationConfigurationData,
        task: Task
    ): ApplicationConfigurationDto {
        val parsed = entity.run {
            ApplicationConfigurationDto(
                uuid = uuid,
                packageName = packageName,
                config = gson.fromJson<List<GsonManagedConfigurationData>>(
                    configuration,
                    ManagedConfigurationListType().type
                ).mapManagedConfigurations(),
                smimeCertificates = smimeCertificates?.map {
                    // The content is Base64 text decoded with the DEFAULT flags. A null
                    // certificate list becomes an empty one through orEmpty before the filter
                    // runs.
                    CertificateSmimeDto(
                        uuid = it.uuid,
                        data = Base64.decode(it.content.toByteArray(), Base64.DEFAULT),
                        password = it.password
                    )
                }.orEmpty()
                    // S/MIME certificates already covered by a certificate profile are left out
                    .filter { smime ->
                        certificateProfiles.orEmpty().none { it.id == smime.uuid }
                    },
                certificateProfiles = certificateProfiles.orEmpty().map(GsonCertificateProfileIdentity::toProfileIdentity)
            )
        }
        return parsed
    }

    override val inputType: Class<GsonApplicationConfigurationData> get() {
        return GsonApplicationConfigurationData::class.java
    }

    companion object {
        /**
         * Recursive: an entry with a nested restriction takes the mapped child list as its value.
         * Otherwise the raw restriction value is used, and if it is a String each <br> becomes a
         * newline, so "a<br>b" becomes "a\nb". Non-string values pass through unchanged.
         */
        private fun List<GsonManagedConfigurationData>.mapManagedConfigurations(): List<Entry> =
            map {
                Entry(
                    value = it.nestedRestriction?.mapManagedConfigurations()
                        ?: it.restrictionValue.let { value ->
                            if (value is String) value.replace("<br>", "\n") else value
                        },
                    key = it.key
                )
            }
    }
}
