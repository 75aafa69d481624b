/*
 * Holds the five summary values for one pet (avatar, nickname, type, time together and sex) as
 * Strings. They are filled by the only constructor and then read or replaced field by field.
 */
package com.jalrivex.user.bean;

public class MyPetInfoTreeGroupModel
{
	private String item_mypetinfo_group_avatarPic;// 头像
	private String item_mypetinfo_group_name;// 宠物昵称
	private String item_mypetinfo_group_pettype;// 宠物种类
	private String item_mypetinfo_group_timeforcommom;// 相伴的时间
	private String item_mypetinfo_group_sex;// 宠物性别

	/**
	 * With no no-argument constructor, all five values must be given at creation. The parameters
	 * are all Strings in the order avatar, name, type, time together, sex, so a misordered call
	 * still compiles.
	 */
	public MyPetInfoTreeGroupModel(String item_mypetinfo_group_avatarPic,
			String item_mypetinfo_group_name,
			String item_mypetinfo_group_pettype,
			String item_mypetinfo_group_timeforcommom,
			String item_mypetinfo_group_sex)
	{
		super();
		this.item_mypetinfo_group_avatarPic = item_mypetinfo_group_avatarPic;
		this.item_mypetinfo_group_name = item_mypetinfo_group_name;
		this.item_mypetinfo_group_pettype = item_mypetinfo_group_pettype;
		this.item_mypetinfo_group_timeforcommom = item_mypetinfo_group_timeforcommom;
		this.item_mypetinfo_group_sex = item_mypetinfo_group_sex;
	}

	/**
	 * Returns the avatar value as stored; this class does not resolve it to an image.
	 */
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

	/**
	 * Each setter overwrites only its own field, and no other field or state changes.
	 */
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

}
