/*
 * Carries a request's id, command and optional payload between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: id, cmd, payload.
 */
package pl.solberia.messenger.data

import android.os.Parcel
import android.os.Parcelable

data class ImmutableRequest(
    val id: Int,
    val cmd: String,
    val payload: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(cmd)
            writeString(payload)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImmutableRequest> {
        override fun createFromParcel(parcel: Parcel): ImmutableRequest {
            val id = parcel.readInt()
            // cmd is always written non-null, so a parcel laid out differently can throw here.
            val cmd = parcel.readString()!!
            val payload = parcel.readString()
            return ImmutableRequest(id, cmd, payload)
        }

        override fun newArray(size: Int): Array<out ImmutableRequest?> {
            return arrayOfNulls(size)
        }
    }
}
