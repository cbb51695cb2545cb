// a sink of strings (an event log)
package unnamed;

public interface StringSink {
    void push(String value);
}
