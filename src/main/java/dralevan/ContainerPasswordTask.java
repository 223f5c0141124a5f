package dralevan;

import fb.a_2;

public final class ContainerPasswordTask implements a_2 {
    public final PasswordContext context;
    public final boolean containerPassword;

    public ContainerPasswordTask(PasswordContext context, boolean containerPassword) {
        this.context = context;
        this.containerPassword = containerPassword;
    }

    @Override
    public void run() {
        PasswordContext pc = context;
        // Marks started only for a container password on a device that has a container; otherwise
        // does nothing.
        if (pc.adminApi.hasContainer() && this.containerPassword) {
            pc.passwordManager.markStarted();
        }
    }
}
