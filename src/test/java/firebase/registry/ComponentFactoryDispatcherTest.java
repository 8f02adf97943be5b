/*
 * Checks that each named ComponentFactoryDispatcher kind builds its own component type from a
 * ComponentContainer and hands that component the Context it got from the container.
 */
package firebase.registry;

import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryDispatcherTest {

    @Test
    public void eachKindBuildsItsComponentFromTheContainer() {
        Context context = RuntimeEnvironment.getApplication();
        // Answers every lookup with the application Context. Class.cast throws ClassCastException
        // for any requested type that Context is not, so the test also fails if a factory asks for
        // such a type.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> anInterface) {
                return anInterface.cast(context);
            }
        };

        // The cast checks the built type, and assertSame checks identity, so a copied or different
        // Context fails.
        assertSame(context, ((AbtRegistrar) ComponentFactoryDispatcher.ABT.create(container)).context);
        assertSame(context, ((DefaultHeartBeatController) ComponentFactoryDispatcher.HEARTBEAT_CONTROLLER
                .create(container)).context);
        assertSame(context, ((FirebaseInstallationsRegistrar) ComponentFactoryDispatcher.INSTALLATIONS
                .create(container)).context);
        assertSame(context, ((DefaultUserAgentPublisher) ComponentFactoryDispatcher.USER_AGENT_PUBLISHER
                .create(container)).context);
        assertSame(context, ((RemoteConfigRegistrar) ComponentFactoryDispatcher.REMOTE_CONFIG
                .create(container)).context);
        // Any kind past the named ones falls through to remote config.
        assertSame(context, ((RemoteConfigRegistrar) new ComponentFactoryDispatcher(7).create(container)).context);
    }
}
