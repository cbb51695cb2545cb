// Compose runtime's DisposableEffectScope as a registry is handed it: a plain marker.
package unnamed;

public class RegistrationScope {
}
