// an event that an EventReceiver hands on (a later job's): a plain marker.
package unnamed;

public class EventPayload {
}
