/*
 * Wraps one uploaded show-picture id String in a serializable bean with a fixed version id.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MeUploadShowPicModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String showPicId;// 图片id

	public String getShowPicId() {
		return showPicId;
	}

	public void setShowPicId(String showPicId) {
		this.showPicId = showPicId;
	}
}
