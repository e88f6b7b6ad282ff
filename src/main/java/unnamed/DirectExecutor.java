package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each command right away on the calling thread, so anything the command throws reaches the
 * caller.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable command){
        command.run();
    }
}
