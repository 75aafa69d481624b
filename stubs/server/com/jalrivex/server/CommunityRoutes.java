/*
 * Part of the back-end stand-in: the community area's routes (the pet street, posts, comments, people and chat).
 */
package com.jalrivex.server;

import java.util.Map;

final class CommunityRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
    }
}
