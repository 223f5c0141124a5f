/*
 * Gson model of a configuration sent for one application, identified by uuid, with the package
 * name read from the application_package_id key. The configuration stays a raw string. The
 * certificate list and the certificate profile list are each null when their keys are absent.
 */
package pl.solberia.mimetec.data.cmd.application.configuration

import com.google.gson.annotations.SerializedName
import pl.solberia.mimetec.data.certificates.GsonCertificateProfileIdentity
import pl.solberia.mimetec.data.certificates.GsonCertificateSmimeData

data class GsonApplicationConfigurationData(@SerializedName("uuid") val uuid: String,
                                            @SerializedName("application_package_id") val packageName: String,
                                            @SerializedName("configuration") val configuration: String,
                                            @SerializedName("certificates") val smimeCertificates: List<GsonCertificateSmimeData>?,
                                            @SerializedName("certificateProfiles") val certificateProfiles: List<GsonCertificateProfileIdentity>?)
