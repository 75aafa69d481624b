/*
 * Caches a count per user, together with the time it was saved, in ACache under
 * userTerritoryCreateCans_ plus the user id. The other two methods read that entry back or remove
 * it.
 */
package com.jalrivex.user.util;

import com.jalrivex.user.app.Apps;

public class TerritoryUtil {


    public final static String CYTERRITORYMARK = "@_cyTerritory_@";  //分离标记
    public final static int CYTERRITORYMAX = 100;

    /**
     * 存储领地的创建次数，将当前时间（秒）拼接到次数前面。结构为：20111111@_cyTerritory_@66
     * @param userId
     * @param territoryCount
     */
    public static void saveTerritoryCreateCansData(String userId,int territoryCount){
        // A null or empty id writes nothing. The entry is also written only while LoginUtil
        // reports a logged-in user.
        if (userId == null||userId.length()==0){
            return;
        }

        boolean isLogin = LoginUtil.checkAccessTokenToLoginNoAction();
        if (isLogin){
            // The time is stored in seconds, not milliseconds. For example, 1000 seconds and a
            // count of 3 are stored as 1000@_cyTerritory_@3, so a reader splits on CYTERRITORYMARK
            // to recover both parts.
            long l = System.currentTimeMillis() / 1000;
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(l).append(CYTERRITORYMARK).append(territoryCount);
            ACache.get(Apps.context).put("userTerritoryCreateCans_"+userId,stringBuffer.toString());
        }
    }

    /**
     * 获取领地的创建次数，和拥有的时间
     * @param userId
     */
    public static String getSaveTerritoryCreateCansData(String userId){

        if (userId == null||userId.length()==0){
            // Returns an empty string for a null or empty id without touching the cache.
            return "";
        }
        return ACache.get(Apps.context).getAsString("userTerritoryCreateCans_"+userId);

    }
    public static void removeSaveTerritoryCreateCansData(String userId){
        ACache.get(Apps.context).remove("userTerritoryCreateCans_"+userId);
    }
}
