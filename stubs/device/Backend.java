// Part of the device stand-in: starts the backend replacement in-process for a start, unless
// -Dfoyer.api.url names a running one, and prints what it received.
package device;

import backend.BackendServer;

final class Backend {
    static BackendServer server;

    static void ensureRunning() {
        String url = System.getProperty("foyer.api.url", "");
        if (url.isEmpty()) {
            server = new BackendServer(0).start();
            System.setProperty("foyer.api.url", server.getUrl());
            server.setRelease(System.getProperty("device.release"));
            if (Boolean.getBoolean("device.badChecksum")) server.setReleaseChecksum("0".repeat(64));
        }
        System.out.println("device: backend at " + System.getProperty("foyer.api.url"));
    }

    static void report() {
        if (server == null) return;
        System.out.println("device: crash reports the backend holds: " + server.getClientErrors().size());
        server.getClientErrors().forEach(r -> System.out.println("device:   " + r.get("message")));
        server.getUsers().forEach(u -> System.out.println("device: push tokens the backend holds for " + u.getEmail() + ": " + u.getPushTokens().size()));
    }
}
