/*
 * Plain holder for one pet type's name and its list of breed models, filled by the SAX handler and
 * read by the dialog loaders. The list is stored and returned as the same reference, so changes a
 * caller makes to the returned list also change the model.
 */
package com.jalrivex.user.petbreet;

import java.util.List;

public class pettypeModel {
	  private String name;
	  
	  private List<petbreetModel> petbreetList;
	  
	  public pettypeModel() {

	  }
	  
	  public pettypeModel(String name, List<petbreetModel> petbreetList) {
	    super();
	    this.name = name;
	    this.petbreetList = petbreetList;
	  }

	  public String getName() {
	    return name;
	  }
	  
	  public void setName(String name) {
	    this.name = name;
	  }

	  public List<petbreetModel> getPetbreetList() {
	    return petbreetList;
	  }
	  
	  public void setPetbreetList(List<petbreetModel> petbreetList) {
	    this.petbreetList = petbreetList;
	  }

	  @Override
	  public String toString() {
	    return "pettypeModel [name=" + name + ", petbreetList=" + petbreetList
	        + "]";
	  }

}
