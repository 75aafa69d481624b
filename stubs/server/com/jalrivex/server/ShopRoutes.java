/*
 * Part of the back-end stand-in: the shop area's routes (goods, cart, orders, payment, exchange, merchants).
 */
package com.jalrivex.server;

import java.util.Map;

final class ShopRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
