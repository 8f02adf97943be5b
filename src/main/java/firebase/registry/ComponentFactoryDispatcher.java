/*
 * Adapts five static factory methods from Firebase libraries to the ComponentFactory interface,
 * with one shared instance per method, so each can be registered as the builder of a component.
 * When the component runtime calls create with its ComponentContainer, the instance's kind picks
 * which method receives that container. That method's result is returned unchanged.
 */
package firebase.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public static final ComponentFactoryDispatcher ABT = new ComponentFactoryDispatcher(0);
    public static final ComponentFactoryDispatcher HEARTBEAT_CONTROLLER = new ComponentFactoryDispatcher(1);
    public static final ComponentFactoryDispatcher INSTALLATIONS = new ComponentFactoryDispatcher(2);
    public static final ComponentFactoryDispatcher USER_AGENT_PUBLISHER = new ComponentFactoryDispatcher(3);
    public static final ComponentFactoryDispatcher REMOTE_CONFIG = new ComponentFactoryDispatcher(4);
    /**
     * Selects the factory in create. The constants use 0 to 4, and any value outside 0 to 3 falls
     * to the default remote-config branch.
     */
    public final int kind;

    public ComponentFactoryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Nothing is cached here: each call forwards the container again, so how often a component
        // is built depends on how the caller uses this factory.
        switch (kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultHeartBeatController.b(componentContainer);
            case 2:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 3:
                return DefaultUserAgentPublisher.a(componentContainer);
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }
}
