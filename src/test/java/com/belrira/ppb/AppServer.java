package com.belrira.ppb;

import java.io.File;
import java.io.IOException;
import stubs.server.BackendStandIn;

/**
 * The backend stand-in shared by the tests and the start. It is started once per class loader before the
 * app's HttpConfig is loaded, since HttpConfig reads the {@code ppb.server} setting once.
 */
final class AppServer {
    private static BackendStandIn server;

    private AppServer() {}

    /** The running stand-in, serving the seed world of stubs/server/data (or -Dppb.data). */
    static synchronized BackendStandIn get() {
        if (server == null) {
            try {
                String data = System.getProperty("ppb.data", "stubs/server/data");
                server = new BackendStandIn(new File(data));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("ppb.server", server.url());
        }
        return server;
    }
}
