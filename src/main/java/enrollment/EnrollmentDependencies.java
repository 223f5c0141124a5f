/*
 * Immutable bundle of the three event buses the presenter subscribes to: the Play services bus
 * whose SHOW events may start a check, the device bus whose subject supplies install commands, and
 * the publish bus that carries CLEAN_MDM.
 */
package enrollment;

import pl.solberia.mimetec.domain.DeviceEventBus;
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

/**
 * 相关依赖
 */
public final class EnrollmentDependencies {

    /**
     * Play服务总线事件
     */
    public final AfwEnsureGoogleServicesEventBus googleServicesBus;

    /**
     * 领域中的事件总线
     */
    public final DeviceEventBus domain;

    /**
     * 发布事件总线
     */
    public final PublishEventBus publishEventBus;

    public EnrollmentDependencies(final AfwEnsureGoogleServicesEventBus googleServicesBus, final DeviceEventBus domain,
                                  final PublishEventBus publishEventBus) {
        this.googleServicesBus = googleServicesBus;
        this.domain = domain;
        this.publishEventBus = publishEventBus;
    }
}
