// A plain stand-in for Glance's SessionWorker (Google Maven only): the worker that runs a widget
// session, known here by the key of its session.
package androidx.glance.session;

public class SessionWorker {
    public final String key;

    public SessionWorker(String key) {
        this.key = key;
    }
}
