/*
 * Supplies the province names, the title "省份", the EventBus tag "warProvince" and a preselected
 * index of 0 for the base class to present.
 */
package com.jalrivex.user.activity;

import com.jalrivex.user.activity.personal.MultiLineChooseBaseActivity;

/**
 * 选择省份
 */
public class FDChooseProvince extends MultiLineChooseBaseActivity{
   
	/**
	 * Array order sets each province's position, so index 0, "北京市", is the entry preselected.
	 */
	private String[] provinice ={"北京市","上海市","重庆市","河北省","河南省","云南省",
			               "辽宁省","黑龙江省","湖南省","安徽省","山东省","新疆维吾尔",
			               "江苏省","浙江省","江西省","湖北省","广西壮族","甘肃省",
			               "山西省","内蒙古","陕西省","吉林省","福建省","贵州省",
			               "广东省","青海省","西藏","四川省","宁夏回族自治区","海南省","台湾省",
			               "香港特别行政区","澳门特别行政区","天津市"};
	

	@Override
	public String[] setData() {
		return provinice;
	}
	@Override
	public String setTitle() {
		return "省份";
	}
	@Override
	public String setEventBusTag() {
		return "warProvince";
	}
	@Override
	public int setPreChosenPosition() {
		return 0;
	}
	
	
}
