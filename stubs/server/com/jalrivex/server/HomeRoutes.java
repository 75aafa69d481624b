/*
 * Part of the back-end stand-in: the home area's routes (main screen, version check, kingdom home, force and bone tasks, college, the me tab).
 */
package com.jalrivex.server;

import java.util.Map;

final class HomeRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
