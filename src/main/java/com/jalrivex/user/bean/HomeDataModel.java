/*
 * Carries the data for one home-screen load as a mutable, serializable bean: user profile fields,
 * score and level values, activity flags, and the list of pets to show. Each field is exposed
 * through a plain getter and setter, with no validation or derived logic between them. Because it
 * implements Serializable, every field type must be serializable too. That holds here, since
 * IndexPetModel implements Serializable and the remaining fields are primitives or String.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页对象
 */
public class HomeDataModel implements Serializable {
	private String userSex;// 用户性别
	private String nickName;// 用户昵称
	private String bigAvatarPic;// 大头像图片名称
	private String smallAvatarPic;// 小头像图片名称
	private String nowTime;// 当前时间
	private int score;// 用户分数
	/**
	 * Exposed as isSigned() and setSigned(), so JavaBeans introspection sees this property as
	 * signed rather than isSigned.
	 */
	private boolean isSigned;// 今天是否签到
	private int upgrade;// 用户等级
	/**
	 * Starts as an empty list, so getIndexPetsList() returns null only if a caller has passed null
	 * to the setter.
	 */
	private ArrayList<IndexPetModel> indexPetsList = new ArrayList<IndexPetModel>();// 首页宠物列表
	private int petSlotCnt;// 宠物栏格子数
	/**
	 * Defaults to an empty string, unlike the other String fields, which stay null until set.
	 */
	private String onlineUser = "";// 在线用户

	private int max;// 最高分数
	private int speed;// 分数增长速度
	private boolean fiveDaysIsWalked;// 近五天是否运动
	private boolean todayIsWalked;// 今天是否运动
	private int growcalorie; // 消耗的卡路里
	private int growScore; // 增加的分数
	private int containerLevel;// 窝等级（0为初始值）

	public int getContainerLevel() {
		return containerLevel;
	}

	public void setContainerLevel(int containerLevel) {
		this.containerLevel = containerLevel;
	}

	public boolean isTodayIsWalked() {
		return todayIsWalked;
	}

	public void setTodayIsWalked(boolean todayIsWalked) {
		this.todayIsWalked = todayIsWalked;
	}

	public boolean isFiveDaysIsWalked() {
		return fiveDaysIsWalked;
	}

	public void setFiveDaysIsWalked(boolean fiveDaysIsWalked) {
		this.fiveDaysIsWalked = fiveDaysIsWalked;
	}

	public int getGrowcalorie() {
		return growcalorie;
	}

	public void setGrowcalorie(int growcalorie) {
		this.growcalorie = growcalorie;
	}

	public int getGrowScore() {
		return growScore;
	}

	public void setGrowScore(int growScore) {
		this.growScore = growScore;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getPetSlotCnt() {
		return petSlotCnt;
	}

	public void setPetSlotCnt(int petSlotCnt) {
		this.petSlotCnt = petSlotCnt;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}

	public String getBigAvatarPic() {
		return bigAvatarPic;
	}

	public void setBigAvatarPic(String bigAvatarPic) {
		this.bigAvatarPic = bigAvatarPic;
	}

	public String getSmallAvatarPic() {
		return smallAvatarPic;
	}

	public void setSmallAvatarPic(String smallAvatarPic) {
		this.smallAvatarPic = smallAvatarPic;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public boolean isSigned() {
		return isSigned;
	}

	public void setSigned(boolean isSigned) {
		this.isSigned = isSigned;
	}

	public int getUpgrade() {
		return upgrade;
	}

	public void setUpgrade(int upgrade) {
		this.upgrade = upgrade;
	}

	/**
	 * Returns the live list rather than a copy, so a caller that adds or removes pets changes this
	 * model directly.
	 */
	public ArrayList<IndexPetModel> getIndexPetsList() {
		return indexPetsList;
	}

	/**
	 * Replaces the list reference; the list passed in is shared from then on, not copied.
	 */
	public void setIndexPetsList(ArrayList<IndexPetModel> indexPetsList) {
		this.indexPetsList = indexPetsList;
	}

	public String getNowTime() {
		return nowTime;
	}

	public void setNowTime(String nowTime) {
		this.nowTime = nowTime;
	}

	public String getOnlineUser() {
		return onlineUser;
	}

	public void setOnlineUser(String onlineUser) {
		this.onlineUser = onlineUser;
	}

}
