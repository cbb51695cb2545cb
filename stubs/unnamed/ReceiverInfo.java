// a Kotlin lambda's explicit receiver the constructor drops: a plain marker.
package unnamed;

public class ReceiverInfo {
}
