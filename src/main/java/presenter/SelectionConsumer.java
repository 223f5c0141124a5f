/*
 * For each emitted Task, saves it through passwordCommands.saveRecords and then enqueues it
 * through policyCommands, each call with a one-element array.
 */
package presenter;

import app.task.Task;

import io.reactivex.rxjava3.functions.Consumer;

public final class SelectionConsumer implements Consumer<Task> {
    public final MainPresenter presenter;

    public SelectionConsumer(final MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Task task) {
        final MainPresenter presenter = this.presenter;
        presenter.passwordCommands.saveRecords(new Task[]{task});
        presenter.policyCommands.enqueue(new Task[]{task});
    }
}
