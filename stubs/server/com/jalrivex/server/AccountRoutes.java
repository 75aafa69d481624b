/*
 * Part of the back-end stand-in: the account area's routes (register, log in, passwords, the user's own profile, settings).
 */
package com.jalrivex.server;

import java.util.Map;

final class AccountRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
