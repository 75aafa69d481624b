/*
 * Part of the back-end stand-in: the pets area's routes (pet profiles, my information, pet files, breeds, collars and devices).
 */
package com.jalrivex.server;

import java.util.Map;

final class PetRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
