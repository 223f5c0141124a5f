/*
 * Fills an EnrollFragment with its view-model factory, scheduler, device state and a
 * ContainerEnroller.
 */
package app.wiring

import containerdata.ContainerDataCreator
import containerenroll.ContainerEnroller
import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.ui.enroll.EnrollFragment

class EnrollFragmentInjector(val component: AppComponent) :
    AndroidInjector<EnrollFragment> {

    override fun inject(instance: EnrollFragment) {
        instance.apply {
            viewModelFactory = component.viewModelFactoryProvider.get()
            scheduler = component.schedulerProvider.get()
            // The enroller is built anew on every inject from the package name, the admin
            // component name and a ContainerDataCreator over the credentials repository.
            containerEnroller = ContainerEnroller(
                component.packageName(),
                component.adminComponentName(),
                ContainerDataCreator(component.credentialsRepository())
            )
            deviceState = component.deviceStateProvider.get()
        }
    }
}
