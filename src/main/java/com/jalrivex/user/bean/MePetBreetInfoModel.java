/*
 * Holds one pet breed entry as three Strings (a type, a breed name and a breed id) in a
 * serializable bean with a fixed serialVersionUID and plain accessors.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MePetBreetInfoModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String petType;// 宠物类型
	private String petBreet;// 品种
	private String petBreetId;// 品种id

	public String getPetType() {
		return petType;
	}

	public void setPetType(String petType) {
		this.petType = petType;
	}

	public String getPetBreet() {
		return petBreet;
	}

	public void setPetBreet(String petBreet) {
		this.petBreet = petBreet;
	}

	public String getPetBreetId() {
		return petBreetId;
	}

	public void setPetBreetId(String petBreetId) {
		this.petBreetId = petBreetId;
	}
}
