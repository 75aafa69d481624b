/*
 * SAX handler that builds a list of pet types, each holding its breeds, from nested pettype and
 * petbreet elements. startElement creates a fresh model from the element's first attribute, and
 * endElement attaches it to its parent, so each petbreet is filed under the most recently opened
 * pettype.
 */
package com.jalrivex.user.petbreet;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParserHandler extends DefaultHandler {

	private List<pettypeModel> pettypeList = new ArrayList<pettypeModel>();
	
	pettypeModel currentPettype = new pettypeModel();
	petbreetModel currentPetbreet = new petbreetModel();
	
	/**
	 * Returns the live list, which fills as parsing proceeds; read it after parse returns.
	 */
	public List<pettypeModel> getDataList() {
		return pettypeList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		if (qName.equals("pettype")) {
			currentPettype = new pettypeModel();
			// The name is taken from the first attribute by position, whatever that attribute is
			// called.
			currentPettype.setName(attributes.getValue(0));
			currentPettype.setPetbreetList(new ArrayList<petbreetModel>());
		}else if(qName.equals("petbreet")){
			currentPetbreet = new petbreetModel();
			currentPetbreet.setName(attributes.getValue(0));
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if(qName.equals("petbreet")){
			// The current type's list exists because startElement gave each new type an empty
			// ArrayList.
			currentPettype.getPetbreetList().add(currentPetbreet);
		}else if(qName.equals("pettype")){
			pettypeList.add(currentPettype);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {

	}

	@Override
	public void startDocument() {
	}

}
