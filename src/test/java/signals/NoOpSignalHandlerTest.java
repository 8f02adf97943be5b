/*
 * Checks that installing NoOpSignalHandler for SIGUSR1 keeps a raised signal from ending the JVM.
 */
package signals;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public class NoOpSignalHandlerTest {

    @Test
    public void raisedSignalLeavesTheProcessRunning() throws Exception {
        // SIGUSR1's default action ends the process.
        Signal usr1 = new Signal("USR1");
        SignalHandler previous = Signal.handle(usr1, NoOpSignalHandler.INSTANCE);
        try {
            Signal.raise(usr1);
            // Delivery is asynchronous, so wait before checking.
            Thread.sleep(300);
            assertTrue(Thread.currentThread().isAlive());
        } finally {
            // Restores the previous handler for later tests.
            Signal.handle(usr1, previous);
        }
    }
}
