/*
 * Serializable wrapper around one list of RankingListEntity items.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PetWarsModel implements Serializable {

    /**
     * Starts as an empty list, so getRankingList() returns non-null until setRankingList(null);
     * the setter keeps the caller's list itself, not a copy.
     */
    private List<RankingListEntity> rankingList = new ArrayList<>();

    public void setRankingList(List<RankingListEntity> rankingList) {
        this.rankingList = rankingList;
    }

    public List<RankingListEntity> getRankingList() {
        return rankingList;
    }

}
