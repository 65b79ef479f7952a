/*
 * Runs stubs/NAME.java with this JVM's java launcher, passing the port and the users, and waits
 * until the port accepts a connection.
 */
package com.torrelor.base.it.mode;

import java.net.Socket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Starts a stand-in of stubs/ (`java stubs/NAME.java PORT USER...`) for a test class and waits until it answers. */
final class StandIn {

    static Process start(String name, int port, String... users) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                Path.of("stubs", name + ".java").toString(), String.valueOf(port)));
        cmd.addAll(List.of(users));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Up to 300 tries 100 ms apart, about 30 seconds, ending early if the process exits.
        for (int i = 0; i < 300 && p.isAlive(); i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return p;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        // Destroyed so a failed start leaves no process running.
        p.destroy();
        throw new IllegalStateException(name + " did not start on port " + port);
    }

    private StandIn() {
    }
}
