/*
 * Creates ViewModels by calling the provider mapped to the requested class.
 */
package pl.solberia.mimetec.app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(@JvmField val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>)
    : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The map key must be exactly modelClass; a superclass key does not match.
        return viewModels[modelClass]?.get() as T
    }
}
