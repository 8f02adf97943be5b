/*
 * Ignores every signal it receives, for installing through sun.misc.Signal.handle where a signal
 * should have no effect.
 */
package signals;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * A {@link SignalHandler} that does nothing
 */
public final class NoOpSignalHandler implements SignalHandler {

    public static final NoOpSignalHandler INSTANCE = new NoOpSignalHandler();

    @Override
    public void handle(Signal signal) {
    }

}
