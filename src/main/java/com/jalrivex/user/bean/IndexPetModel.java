/*
 * Describes one pet in the home pet list as a serializable bean of identity, profile, growth and
 * activity fields, with plain getters and setters and no logic between them. Instances sit in
 * HomeDataModel's pet list, so they are serialized along with that model. Numeric fields default
 * to 0, booleans to false and Strings to null until set.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 首页宠物对象
 */
public class IndexPetModel implements Serializable {
	/**
	 * Both identifiers are plain ints with no checks, so an id that was never set reads as 0.
	 */
	private int userId;
	private int petId;
	private String name;
	private String describe;
	private String distanceAlarm;
	private String createTime;
	private String homeTime;
	/**
	 * Stored as a bare int, and this class defines no constants for its values, so callers must
	 * agree on the encoding.
	 */
	private int catOrDog;// 猫或狗
	private int sex;// 性别
	/**
	 * Weight and height are held as Strings, so this class does no unit handling or numeric checks
	 * on them.
	 */
	private String weight;// 体重
	private String height;// 身高
	private String shape;
	/**
	 * Read through isInIndex(), the JavaBeans form for a boolean property named inIndex.
	 */
	private boolean inIndex;
	private String smallHeadPortraitName;// 小头像
	private String bigHeadPortraitName;// 大头像
	private String birthday;
	/**
	 * upgrade, level and experience are independent ints: nothing here recomputes level from
	 * experience or keeps the three in step.
	 */
	private int upgrade;// 升级分
	private int level;// 宠物等级
	private int experience;// 现有经验
	private boolean fiveDaysIsWalked;// 近五天是否运动
	private boolean todayIsWalked;// 今天是否运动
	private String petBreetName;//宠物品种
	private String petCard;//宠物芯片

	/**
	 * These accessors sit above the togetherDay declaration, which Java allows because field order
	 * inside a class does not affect access from methods.
	 */
	public int getTogetherDay() {
		return togetherDay;
	}

	public void setTogetherDay(int togetherDay) {
		this.togetherDay = togetherDay;
	}

	private int togetherDay;// 在一起多少天

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getPetId() {
		return petId;
	}

	public void setPetId(int petId) {
		this.petId = petId;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public boolean isInIndex() {
		return inIndex;
	}

	public void setInIndex(boolean inIndex) {
		this.inIndex = inIndex;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getShape() {
		return shape;
	}

	public void setShape(String shape) {
		this.shape = shape;
	}

	public int getCatOrDog() {
		return catOrDog;
	}

	public void setCatOrDog(int catOrDog) {
		this.catOrDog = catOrDog;
	}

	public String getSmallHeadPortraitName() {
		return smallHeadPortraitName;
	}

	public void setSmallHeadPortraitName(String smallHeadPortraitName) {
		this.smallHeadPortraitName = smallHeadPortraitName;
	}

	public int getUpgrade() {
		return upgrade;
	}

	public void setUpgrade(int upgrade) {
		this.upgrade = upgrade;
	}

	public String getBigHeadPortraitName() {
		return bigHeadPortraitName;
	}

	public void setBigHeadPortraitName(String bigHeadPortraitName) {
		this.bigHeadPortraitName = bigHeadPortraitName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getDistanceAlarm() {
		return distanceAlarm;
	}

	public void setDistanceAlarm(String distanceAlarm) {
		this.distanceAlarm = distanceAlarm;
	}

	public String getHomeTime() {
		return homeTime;
	}

	public void setHomeTime(String homeTime) {
		this.homeTime = homeTime;
	}

	public int getExperience() {
		return experience;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	/**
	 * These are the same activity flags that HomeDataModel carries, but held per pet; the two
	 * copies are not linked in any way.
	 */
	public boolean isFiveDaysIsWalked() {
		return fiveDaysIsWalked;
	}

	public void setFiveDaysIsWalked(boolean fiveDaysIsWalked) {
		this.fiveDaysIsWalked = fiveDaysIsWalked;
	}

	public boolean isTodayIsWalked() {
		return todayIsWalked;
	}

	public void setTodayIsWalked(boolean todayIsWalked) {
		this.todayIsWalked = todayIsWalked;
	}

	public String getPetBreetName() {
		return petBreetName;
	}

	public void setPetBreetName(String petBreetName) {
		this.petBreetName = petBreetName;
	}

	public String getPetCard() {
		return petCard;
	}

	public void setPetCard(String petCard) {
		this.petCard = petCard;
	}

}
