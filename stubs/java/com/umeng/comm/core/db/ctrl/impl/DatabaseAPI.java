/*
 * Stand-in for the Umeng community SDK's DatabaseAPI: the community's local store, kept in memory
 * (the saved user profiles and the cached recommended feeds, of which there are none here).
 */
package com.umeng.comm.core.db.ctrl.impl;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.listeners.Listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseAPI {
    private static final DatabaseAPI instance = new DatabaseAPI();

    private final FeedDBAPI feedDBAPI = new FeedDBAPI();
    private final UserDBAPI userDBAPI = new UserDBAPI();

    public static DatabaseAPI getInstance() {
        return instance;
    }

    public FeedDBAPI getFeedDBAPI() {
        return feedDBAPI;
    }

    public UserDBAPI getUserDBAPI() {
        return userDBAPI;
    }

    public static class FeedDBAPI {
        private final List<FeedItem> recommendFeeds = new ArrayList<FeedItem>();

        public void loadRecommendFeedsFromDB(Listeners.FetchListener<List<FeedItem>> listener) {
            List<FeedItem> feeds;
            synchronized (recommendFeeds) {
                feeds = new ArrayList<FeedItem>(recommendFeeds);
            }
            listener.onStart();
            listener.onComplete(feeds);
        }
    }

    public static class UserDBAPI {
        private final Map<String, CommUser> users = new HashMap<String, CommUser>();

        public synchronized void saveUserInfoToDB(CommUser user) {
            if (user != null) {
                users.put(user.id, user);
            }
        }
    }
}
