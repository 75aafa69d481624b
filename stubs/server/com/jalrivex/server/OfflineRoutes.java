/*
 * Part of the back-end stand-in: the offline shops area's routes (cities, shops, services, coupons, payment, comments).
 */
package com.jalrivex.server;

import java.util.Map;

final class OfflineRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
