package com.jalrivex.user.bean;

/**@Description: 当前位置<br>
 **/
public class FDCurrentLocation {
	
	private static double gCurrentLongitude;//当前经度
	private static double gCurrentLatitude;//当前纬度
	private static String gCurrentCity;//当前城市
	
	/**
	 *@Description: 设置当前经度<br>
	 *@param currentLongitude 当前经度<br>
	 **/
	public static synchronized void setCurrentLongitude(double currentLongitude) {
		FDCurrentLocation.gCurrentLongitude = currentLongitude;
	}
	
	/**
	 *@Description: 获取当前经度<br>
	 *@return gCurrentLongitude 当前经度<br>
	 **/
	public static synchronized double getCurrentLongitude() {
		return gCurrentLongitude;
	}
	
	/**
	 *@Description: 设置当前纬度<br>
	 *@param currentLatitude 当前纬度<br>
	 **/
	public static synchronized void setCurrentLatitude(double currentLatitude) {
		FDCurrentLocation.gCurrentLatitude = currentLatitude;
	}
	
	/**
	 *@Description: 获取当前纬度<br>
	 *@return gCurrentLatitude 当前纬度<br>
	 **/
	public static synchronized double getCurrentLatitude() {
		return gCurrentLatitude;
	}
	
	/**
	 *@Description: 设置当前城市<br>
	 *@param currentCity 当前城市<br>
	 **/
	public static synchronized void setCurrentCity(String currentCity) {
		FDCurrentLocation.gCurrentCity = currentCity;
	}
	
	/**
	 *@Description: 获取当前城市<br>
	 *@return gCurrentCity 当前城市<br>
	 **/
	public static synchronized String getCurrentCity() {
		return gCurrentCity;
	}
	
	
}
