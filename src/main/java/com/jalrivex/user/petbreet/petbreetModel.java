package com.jalrivex.user.petbreet;

/**
 * One pet breed, as built by XmlParserHandler from a petbreet element: its name.
 */
public class petbreetModel {
	private String name;

	public petbreetModel() {
	}

	public petbreetModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "petbreetModel [name=" + name + "]";
	}
}
