// an event that an EventReceiver hands on: a plain marker.
package unnamed;

public class EventPayload {
}
