/*
 * Request body for authentication, carrying login and password, device vendor and model, an
 * advertising ID and an optional SDK version.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

/**
 * The private primary constructor fixes the JSON field order, while callers go through the
 * secondary one, which only reorders arguments; with default Gson settings a null sdkVersion
 * leaves its key out.
 */
data class GsonAuthenticateRequestData private constructor(
    @SerializedName("login")
    private val login: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("vendor")
    private val vendor: String,
    @SerializedName("model")
    private val model: String,
    @SerializedName("advertisingId")
    private val advertisingId: String,
    @SerializedName("sdkVersion")
    private val sdkVersion: Int?
) {
    // Public constructor takes the SDK version first; equality and toString keep the field order above.
    constructor(
        sdkVersion: Int?,
        login: String,
        password: String,
        vendor: String,
        model: String,
        advertisingId: String
    ) : this(login, password, vendor, model, advertisingId, sdkVersion)
}
