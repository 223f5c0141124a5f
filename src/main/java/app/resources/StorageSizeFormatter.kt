package app.resources

import android.content.Context
import java.text.NumberFormat

class StorageSizeFormatter(
    val context: Context
) {

    companion object {
        /** Formats a size given in bytes as gigabytes with at most two fraction digits. */
        @JvmStatic
        fun formatStorageSize(totalStorage: String): String = buildString {
            // Divides by 1024³ bytes: "2147483648" gives 2 GB and "1610612736" gives 1.5 GB, with
            // the separator taken from the default locale.
            append(
                NumberFormat
                    .getNumberInstance()
                    .apply {
                        maximumFractionDigits = 2
                        minimumIntegerDigits = 1
                    }
                    .format(totalStorage.toFloat() / 1_073_741_824)
            )
            // The two spaces before GB are part of the output.
            append("  GB")
        }
    }
}
