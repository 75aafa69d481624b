/*
 * Holds the five detail values for one pet (home time, age, weight, height and breed) as Strings.
 * They are set in full through the only constructor and can be changed later through plain
 * setters.
 */
package com.jalrivex.user.bean;

public class MyPetInfoTreeChildModel
{
	private String item_mypetinfo_child_timetohome;// 带回家的时间
	private String item_mypetinfo_child_old;// 年龄
	private String item_mypetinfo_child_heavy;// 体重
	private String item_mypetinfo_child_tall;// 身高
	private String item_mypetinfo_child_band;// 品种

	/**
	 * There is no no-argument constructor, so every instance starts with all five values passed
	 * in. All five are Strings, so the argument order must match the parameter list exactly, or
	 * fields swap without a compile error.
	 */
	public MyPetInfoTreeChildModel(String item_mypetinfo_child_timetohome,
			String item_mypetinfo_child_old,
			String item_mypetinfo_child_heavy,
			String item_mypetinfo_child_tall, String item_mypetinfo_child_band)
	{
		super();
		this.item_mypetinfo_child_timetohome = item_mypetinfo_child_timetohome;
		this.item_mypetinfo_child_old = item_mypetinfo_child_old;
		this.item_mypetinfo_child_heavy = item_mypetinfo_child_heavy;
		this.item_mypetinfo_child_tall = item_mypetinfo_child_tall;
		this.item_mypetinfo_child_band = item_mypetinfo_child_band;
	}

	/**
	 * Getters return the stored values as is, including null when null was passed in.
	 */
	public String getItem_mypetinfo_child_timetohome()
	{
		return item_mypetinfo_child_timetohome;
	}

	public String getItem_mypetinfo_child_old()
	{
		return item_mypetinfo_child_old;
	}

	public String getItem_mypetinfo_child_heavy()
	{
		return item_mypetinfo_child_heavy;
	}

	public String getItem_mypetinfo_child_tall()
	{
		return item_mypetinfo_child_tall;
	}

	public String getItem_mypetinfo_child_band()
	{
		return item_mypetinfo_child_band;
	}

	/**
	 * Each setter replaces one field and leaves the other four untouched.
	 */
	public void setItem_mypetinfo_child_timetohome(
			String item_mypetinfo_child_timetohome)
	{
		this.item_mypetinfo_child_timetohome = item_mypetinfo_child_timetohome;
	}

	public void setItem_mypetinfo_child_old(String item_mypetinfo_child_old)
	{
		this.item_mypetinfo_child_old = item_mypetinfo_child_old;
	}

	public void setItem_mypetinfo_child_heavy(String item_mypetinfo_child_heavy)
	{
		this.item_mypetinfo_child_heavy = item_mypetinfo_child_heavy;
	}

	public void setItem_mypetinfo_child_tall(String item_mypetinfo_child_tall)
	{
		this.item_mypetinfo_child_tall = item_mypetinfo_child_tall;
	}

	public void setItem_mypetinfo_child_band(String item_mypetinfo_child_band)
	{
		this.item_mypetinfo_child_band = item_mypetinfo_child_band;
	}

}
