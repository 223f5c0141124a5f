/*
 * RxJava function with two behaviours, chosen by the kind given at construction. Kind 0 treats the
 * target as a MainPresenter and returns a Completable that reads the size of DeviceDao.items and
 * hands that count to NotificationMapper kind 0. Any other kind treats the target as an
 * AppRecheckController, reads the input as a map, and completes with a status notification action
 * if any value is nonzero, or with notification 3 if none is.
 */
package app.navigation.options;

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.notification2.AppRecheckController;
import app.interaction.StatusNotificationAction;
import devices.DeviceDao;
import io.reactivex.rxjava3.functions.Function;
import pl.solberia.mimetec.mvp.notification.NotificationService;

public final class CommandSyncFunction implements Function {
    public final int kind;
    public final Object target;

    public CommandSyncFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                // Forces the lazy DeviceDao to be created before its static items list is read;
                // the returned instance itself is not used.
                mainPresenter.deviceModelProvider.get();
                // The list reference is captured here, but size is called only when the Single is
                // subscribed.
                Callable callable = DeviceDao.items::size;
                return new SingleFlatMapCompletable<>(new SingleFromCallable<>(callable), new NotificationMapper(0, mainPresenter));
            default:
                AppRecheckController appRecheckController = (AppRecheckController) this.target;
                Map map = (Map) obj;
                appRecheckController.getClass();
                // Stops at the first nonzero value; an empty map or all-zero values fall through
                // to notification 3, and a null value throws on intValue.
                for (Integer num : (Collection<Integer>) map.values()) {
                    if (num.intValue() != 0) {
                        return appRecheckController.completeWithAction(new StatusNotificationAction(map, (NotificationService) Objects.requireNonNull(appRecheckController.service)));
                    }
                }
                return appRecheckController.completeWithNotification(3);
        }
    }
}
