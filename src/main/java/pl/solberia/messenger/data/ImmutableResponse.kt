/*
 * A Parcelable response that pairs the original request with a payload and a status stored by its
 * enum name. Reading first tries the nested-parcelable layout that writeToParcel produces. If that
 * throws, the parcel is rewound and the request's fields are read inline instead.
 */
package pl.solberia.messenger.data

import android.os.Parcel
import android.os.Parcelable

data class ImmutableResponse(
    val request: ImmutableRequest,
    val payload: String?,
    val status: ResponseStatus,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(request, flags)
            writeString(payload)
            writeString(status.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImmutableResponse> {
        override fun createFromParcel(parcel: Parcel): ImmutableResponse {
            return try {
                invokeDeprecated(parcel)
            } catch (ex: Exception) {
                invokeDeprecated2(parcel)
            }
        }

        private fun invokeDeprecated(parcel: Parcel): ImmutableResponse {
            // The saved position lets a failed read rewind, so that invokeDeprecated2 starts from
            // the same point.
            val pos = parcel.dataPosition()
            return try {
                val request = parcel.readParcelable<ImmutableRequest>(
                    ImmutableRequest::class.java.classLoader
                )!!
                val payload = parcel.readString()
                // valueOf throws for an unknown name, and that also triggers the inline fallback.
                val status = ResponseStatus.valueOf(parcel.readString()!!)
                ImmutableResponse(request, payload, status)
            } catch (ex: Exception) {
                parcel.setDataPosition(pos)
                throw ex
            }
        }

        private fun invokeDeprecated2(parcel: Parcel): ImmutableResponse {
            val id = parcel.readInt()
            // In this layout a missing command becomes "unknown" instead of failing.
            val cmd = parcel.readString() ?: "unknown"
            val requestPayload = parcel.readString()
            val request = ImmutableRequest(id, cmd, requestPayload)
            val payload = parcel.readString()
            // Here a null or unknown status name is not caught and propagates out of
            // createFromParcel.
            val status = ResponseStatus.valueOf(parcel.readString()!!)
            return ImmutableResponse(request, payload, status)
        }

        override fun newArray(size: Int): Array<out ImmutableResponse?> {
            return arrayOfNulls(size)
        }
    }
}
