/*
 * Wraps a single pet avatar picture id String in a serializable bean with a fixed
 * serialVersionUID.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MePetUpdateAcatarModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String petAcatarPicId;// 宠物头像id

	public String getPetAcatarPicId() {
		return petAcatarPicId;
	}

	public void setPetAcatarPicId(String petAcatarPicId) {
		this.petAcatarPicId = petAcatarPicId;
	}
}
