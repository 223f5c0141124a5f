package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

/**
 * An Android Enterprise provisioning QR code: the app's own enroll values (host, mail, pin) travel
 * in its admin extras bundle.
 */
data class GsonEnterpriseProvisioningQrCodeData(
    @SerializedName("android.app.extra.PROVISIONING_ADMIN_EXTRAS_BUNDLE")
    val androidEnterprise: GsonEnrollQrCodeData?
)
