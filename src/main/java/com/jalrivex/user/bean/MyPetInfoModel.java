/*
 * Flattens one pet's list entry into eleven fields. Five are the summary strings that
 * MyPetInfoTreeGroupModel also holds, and five are the home time, age, weight, height and breed
 * values that MyPetInfoTreeChildModel holds, here under group-prefixed names. The last is a
 * Boolean show flag. Values come in through the full constructor or one setter at a time, and
 * nothing is computed or validated; even ages, sizes and dates are kept as Strings.
 */
package com.jalrivex.user.bean;

/**
 * 底部展开的成员变量，也就是list列表中的内部成员
 */
public class MyPetInfoModel
{
	private String item_mypetinfo_group_timetohome;// 带回家的时间
	private String item_mypetinfo_group_old;// 年龄
	private String item_mypetinfo_group_heavy;// 体重
	private String item_mypetinfo_group_tall;// 身高
	private String item_mypetinfo_group_band;// 品种

	private String item_mypetinfo_group_avatarPic;// 头像
	private String item_mypetinfo_group_name;// 宠物昵称
	private String item_mypetinfo_group_pettype;// 宠物种类
	private String item_mypetinfo_group_timeforcommom;// 相伴的时间
	private String item_mypetinfo_group_sex;// 宠物性别
	
	/**
	 * This is a Boolean object rather than a boolean, so it is null until set, and unboxing that
	 * null in a condition throws NullPointerException.
	 */
	private Boolean item_mypetinfo_ishow;// 是否显示

	/**
	 * Leaves every field null, including the show flag, so callers must set values before reading
	 * them.
	 */
	public MyPetInfoModel()
	{
		super();
	}

	/**
	 * Takes the ten Strings in the order home time, age, weight, height, breed, avatar, name,
	 * type, time together, sex, and then the flag. All ten share one type, so swapped arguments
	 * still compile and silently land in the wrong fields.
	 */
	public MyPetInfoModel(String item_mypetinfo_group_timetohome,
			String item_mypetinfo_group_old, String item_mypetinfo_group_heavy,
			String item_mypetinfo_group_tall,
			String item_mypetinfo_group_band,
			String item_mypetinfo_group_avatarPic,
			String item_mypetinfo_group_name,
			String item_mypetinfo_group_pettype,
			String item_mypetinfo_group_timeforcommom,
			String item_mypetinfo_group_sex,Boolean item_mypetinfo_ishow)
	{
		super();
		this.item_mypetinfo_group_timetohome = item_mypetinfo_group_timetohome;
		this.item_mypetinfo_group_old = item_mypetinfo_group_old;
		this.item_mypetinfo_group_heavy = item_mypetinfo_group_heavy;
		this.item_mypetinfo_group_tall = item_mypetinfo_group_tall;
		this.item_mypetinfo_group_band = item_mypetinfo_group_band;
		this.item_mypetinfo_group_avatarPic = item_mypetinfo_group_avatarPic;
		this.item_mypetinfo_group_name = item_mypetinfo_group_name;
		this.item_mypetinfo_group_pettype = item_mypetinfo_group_pettype;
		this.item_mypetinfo_group_timeforcommom = item_mypetinfo_group_timeforcommom;
		this.item_mypetinfo_group_sex = item_mypetinfo_group_sex;
		this.item_mypetinfo_ishow= item_mypetinfo_ishow;
	}

	/**
	 * Setters and getters sit in separate blocks; each one touches exactly one field and keeps no
	 * other state.
	 */
	public void setItem_mypetinfo_ishow(Boolean item_mypetinfo_ishow)
	{
		this.item_mypetinfo_ishow = item_mypetinfo_ishow;
	}

	/**
	 * Returns the Boolean object itself, so a caller can tell an unset flag (null) from false.
	 */
	public Boolean getItem_mypetinfo_ishow()
	{
		return item_mypetinfo_ishow;
	}

	public void setItem_mypetinfo_group_timetohome(
			String item_mypetinfo_group_timetohome)
	{
		this.item_mypetinfo_group_timetohome = item_mypetinfo_group_timetohome;
	}

	public void setItem_mypetinfo_group_old(String item_mypetinfo_group_old)
	{
		this.item_mypetinfo_group_old = item_mypetinfo_group_old;
	}

	public void setItem_mypetinfo_group_heavy(String item_mypetinfo_group_heavy)
	{
		this.item_mypetinfo_group_heavy = item_mypetinfo_group_heavy;
	}

	public void setItem_mypetinfo_group_tall(String item_mypetinfo_group_tall)
	{
		this.item_mypetinfo_group_tall = item_mypetinfo_group_tall;
	}

	public void setItem_mypetinfo_group_band(String item_mypetinfo_group_band)
	{
		this.item_mypetinfo_group_band = item_mypetinfo_group_band;
	}

	public void setItem_mypetinfo_group_avatarPic(
			String item_mypetinfo_group_avatarPic)
	{
		this.item_mypetinfo_group_avatarPic = item_mypetinfo_group_avatarPic;
	}

	public void setItem_mypetinfo_group_name(String item_mypetinfo_group_name)
	{
		this.item_mypetinfo_group_name = item_mypetinfo_group_name;
	}

	public void setItem_mypetinfo_group_pettype(
			String item_mypetinfo_group_pettype)
	{
		this.item_mypetinfo_group_pettype = item_mypetinfo_group_pettype;
	}

	public void setItem_mypetinfo_group_timeforcommom(
			String item_mypetinfo_group_timeforcommom)
	{
		this.item_mypetinfo_group_timeforcommom = item_mypetinfo_group_timeforcommom;
	}

	public void setItem_mypetinfo_group_sex(String item_mypetinfo_group_sex)
	{
		this.item_mypetinfo_group_sex = item_mypetinfo_group_sex;
	}

	/**
	 * Returns the stored value as is, which is null if neither the constructor nor the setter
	 * supplied it.
	 */
	public String getItem_mypetinfo_group_timetohome()
	{
		return item_mypetinfo_group_timetohome;
	}

	public String getItem_mypetinfo_group_old()
	{
		return item_mypetinfo_group_old;
	}

	public String getItem_mypetinfo_group_heavy()
	{
		return item_mypetinfo_group_heavy;
	}

	public String getItem_mypetinfo_group_tall()
	{
		return item_mypetinfo_group_tall;
	}

	public String getItem_mypetinfo_group_band()
	{
		return item_mypetinfo_group_band;
	}

	public String getItem_mypetinfo_group_avatarPic()
	{
		return item_mypetinfo_group_avatarPic;
	}

	public String getItem_mypetinfo_group_name()
	{
		return item_mypetinfo_group_name;
	}

	public String getItem_mypetinfo_group_pettype()
	{
		return item_mypetinfo_group_pettype;
	}

	public String getItem_mypetinfo_group_timeforcommom()
	{
		return item_mypetinfo_group_timeforcommom;
	}

	public String getItem_mypetinfo_group_sex()
	{
		return item_mypetinfo_group_sex;
	}

}
