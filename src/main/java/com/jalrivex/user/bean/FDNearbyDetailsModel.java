/*
 * Carries two weekly totals, steps and points, as strings. It is serializable, and neither value
 * is parsed or checked.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FDNearbyDetailsModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String weekWalkCnt; // 这周的步数统计
	private String weekScoreCnt; // 这周的积分统计

	public String getWeekWalkCnt() {
		return weekWalkCnt;
	}

	public void setWeekWalkCnt(String weekWalkCnt) {
		this.weekWalkCnt = weekWalkCnt;
	}

	public String getWeekScoreCnt() {
		return weekScoreCnt;
	}

	public void setWeekScoreCnt(String weekScoreCnt) {
		this.weekScoreCnt = weekScoreCnt;
	}
}
