/*
 * Part of the back-end stand-in: the family area's routes (family teams, wallet, invitations, authentication, feedback).
 */
package com.jalrivex.server;

import java.util.Map;

final class FamilyRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
