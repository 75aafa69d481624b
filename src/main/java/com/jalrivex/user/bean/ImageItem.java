/*
 * Holds a single public, mutable image URL string that is set at construction.
 */
package com.jalrivex.user.bean;

public class ImageItem {	

	/** 中等图片 */
	public String middleImageUrl;
	public ImageItem(String middleImageUrl){
		this.middleImageUrl=middleImageUrl;
	}
	
}
