/*
 * Implements Firebase's ComponentFactory so that one class can act as the factory for components
 * of several registrars. Each instance is fixed to one registrar by the integer it is constructed
 * with.
 */
package app.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * Builds a Firebase component with the registrar chosen by {@code kind}.
 */
public final class ComponentRegistrarFactory implements ComponentFactory {

    /**
     * Set once. Values 0 to 8 each select one registrar method, and any other value, including a
     * negative one, falls through to DefaultUserAgentPublisher.
     */
    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Each call passes the same container to the chosen registrar's static method. The
        // returned object's type therefore depends on kind, and this method returns it as a plain
        // Object.
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return ExecutorsRegistrar.h(container);
            case 2:
                return ExecutorsRegistrar.a(container);
            case 3:
                return ExecutorsRegistrar.f(container);
            case 4:
                return ExecutorsRegistrar.e(container);
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirestoreRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            case 8:
                return FirebaseMessagingRegistrar.a(container);
            default:
                return DefaultUserAgentPublisher.a(container);
        }
    }
}
