/*
 * Holds a store's phone numbers and photo albums as two lists. Each album entry carries an id and
 * small and large picture names.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FDMerchantDetailAlbumsModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private ArrayList<String> storePhones;
	private ArrayList<Albums> storeAlbums;
	
	
	/**
	 * @return storePhones
	 */
	public ArrayList<String> getStorePhones() {
		// Returns the stored list itself, so changes a caller makes to it change this model.
		return storePhones;
	}

	/**
	 * @param storePhones 要设置的 storePhones
	 */
	public void setStorePhones(ArrayList<String> storePhones) {
		this.storePhones = storePhones;
	}

	/**
	 * @return storeAlbums
	 */
	public ArrayList<Albums> getStoreAlbums() {
		return storeAlbums;
	}

	/**
	 * @param storeAlbums 要设置的 storeAlbums
	 */
	public void setStoreAlbums(ArrayList<Albums> storeAlbums) {
		this.storeAlbums = storeAlbums;
	}

	/**
	 * Albums is an inner class, not a static nested one, so each instance holds a reference to an
	 * enclosing FDMerchantDetailAlbumsModel and is created with outer.new Albums(). Serializing an
	 * album also serializes that enclosing model.
	 */
	public class Albums implements Serializable {

		private static final long serialVersionUID = 1L;
		
		private String picId;
		private String smallPicName;
		private String bigPicName;
		
		/**
		 * @return picId
		 */
		public String getPicId() {
			return picId;
		}
		/**
		 * @param picId 要设置的 picId
		 */
		public void setPicId(String picId) {
			this.picId = picId;
		}
		/**
		 * @return smallPicName
		 */
		public String getSmallPicName() {
			return smallPicName;
		}
		/**
		 * @param smallPicName 要设置的 smallPicName
		 */
		public void setSmallPicName(String smallPicName) {
			this.smallPicName = smallPicName;
		}
		/**
		 * @return bigPicName
		 */
		public String getBigPicName() {
			return bigPicName;
		}
		/**
		 * @param bigPicName 要设置的 bigPicName
		 */
		public void setBigPicName(String bigPicName) {
			this.bigPicName = bigPicName;
		}
		
	} 
}
