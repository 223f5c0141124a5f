/*
 * Builds one of three objects on each get(), chosen by switchId: a Bluetooth API from a Context, a
 * ValvoRioAddTask passed through with a null check, or a registration config from a Gson. argument
 * is cast to the module type for that case, and provider is read once per call, so the value
 * behind provider must fit the same switchId.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import androidx.compose.material.CommandMapperModule
import valvorio.ValvoRioAddTask
import com.google.android.gms.internal.measurement.ActivationModule
import com.google.gson.Gson
import pl.solberia.mimetec.data.registration.RegistrationConfig
import pl.solberia.mimetec.device.bluetooth.AndroidBluetoothApi

public class ApiProviderFactory(
    val argument: Any,
    val provider: javax.inject.Provider<*>, // Context, mapper or Gson, depending on the case
    val switchId: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                val module = argument as KnoxSupportModule
                AndroidBluetoothApi(provider.get() as Context)
            }
            1 -> {
                val module = argument as CommandMapperModule
                provider.get() as ValvoRioAddTask?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            else -> {
                // Any switchId other than 0 or 1, negatives included, lands here and needs an
                // ActivationModule argument and a Gson provider.
                val module = argument as ActivationModule
                RegistrationConfig(provider.get() as Gson)
            }
        }
    }
}
