// Part of the device stand-in: starts the backend replacement in-process for a start, unless
// -Dfoyer.baseUrl names a running one, and prints what it received.
package device;

final class Backend {
    static void ensureRunning() {
    }

    static void report() {
    }
}
