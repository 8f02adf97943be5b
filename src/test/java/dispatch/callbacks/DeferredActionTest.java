/*
 * Exercises both uses of DeferredAction. As a scheduler job, execute stores an event under its
 * transport context. As a continuation on a fetch task, then returns a Boolean that, in the three
 * cases shown, is true only when a successful fetch differs from the values passed as active.
 */
package dispatch.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {

    @Test
    public void executeStoresTheEventAndThenActivatesTheFetchedValues() throws Exception {
        DefaultScheduler scheduler = new DefaultScheduler();
        TransportContext transportContext = new TransportContext();
        EventInternal first = new EventInternal();
        EventInternal second = new EventInternal();
        assertNull(new DeferredAction(scheduler, transportContext, first).execute());
        assertNull(new DeferredAction(scheduler, transportContext, second).execute());
        // Both events end up in one list under the same context, in the order the actions ran.
        assertEquals(Collections.singletonMap(transportContext, Arrays.asList(first, second)), scheduler.store);

        // The server's own values, so the shared config ends as a real fetch would leave it.
        Properties server = new Properties();
        // The resource name is resolved against FirebaseRemoteConfig's package, and
        // try-with-resources closes the stream after loading.
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
            server.load(in);
        }
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Task<Properties> fetched = Tasks.forResult(server);
        Task<Properties> failed = Tasks.forException(new IOException("offline"));
        assertTrue((Boolean) new DeferredAction(config, fetched, Tasks.forResult(new Properties())).then(fetched));
        // VERSION must parse as a long, since it is read back with getLong and compared as text.
        assertEquals(server.getProperty("VERSION"), String.valueOf(config.getLong("VERSION")));
        // Active values already equal to the fetched ones give false, as does the failed fetch
        // below.
        assertFalse((Boolean) new DeferredAction(config, fetched, Tasks.forResult(server)).then(fetched));
        assertFalse((Boolean) new DeferredAction(config, failed, Tasks.forResult(new Properties())).then(failed));
    }
}
