/*
 * Maps each command from the device event stream to a Completable that runs an
 * InstallStatusAction, built with code 2, the presenter and that command, when subscribed.
 */
package enrollment;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import pl.solberia.mimetec.domain.cmd.application.InstallStatusAction;

public final class CommandMapper implements Function {

    public final EnrollmentPresenter presenter;

    public CommandMapper(final EnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(final Object command) {
        final EnrollmentPresenter pres = this.presenter;
        // The command is cast to String, so an element of any other type fails here.
        final InstallStatusAction act = new InstallStatusAction(2, pres, (String) command);
        return new CompletableFromAction(act);
    }
}
