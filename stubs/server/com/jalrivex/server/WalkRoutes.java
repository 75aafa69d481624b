/*
 * Part of the back-end stand-in: the walk area's routes (walking the dog, territory, pet wars, rankings, maps).
 */
package com.jalrivex.server;

import java.util.Map;

final class WalkRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
