/*
 * Reads the bundled R.xml.address resource with an XmlPullParser to build city and area entries.
 * Each method opens its own parser, walks the whole document from the start and closes the parser
 * in finally, so calls share no state. Child values are read by position: next() steps to a
 * child's start tag, and nextText() reads its text and leaves the parser on that child's end tag.
 * The child order inside city and area elements must therefore stay fixed.
 */
package com.jalrivex.user.parse;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.FDAddressModel;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 
 * 解析地址
 * @workpath com.jalrivex.user.parse.FDAddressInfoParse.java
 */
public class FDAddressInfoParse {
	
	/**
	 * 解析城市地址xml
	 * @param Context
	 * @return 城市与区域列表
	 */
	public static FDAddressModel parseAddressXmlInfo(Context Context){
		XmlResourceParser parser=Context.getResources().getXml(R.xml.address);
		FDAddressModel addressModel=new FDAddressModel();
		ArrayList<FDAddressModel.City> cityList=new ArrayList<FDAddressModel.City>();
		ArrayList<FDAddressModel.Area> areaList=new ArrayList<FDAddressModel.Area>();
		try {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if(eventType==XmlPullParser.START_TAG){
					
					String startNodeName = parser.getName();
					if(TextUtils.equals(startNodeName, "city")){
						// 子节点依次为 id、index、name、可选的 hot、provinceId
						FDAddressModel.City city=addressModel.new City();
						parser.next();
						city.setId(parser.nextText());
						parser.next();
						city.setIndex(parser.nextText());
						parser.next();
						city.setName(parser.nextText());
						parser.next();
						// The fourth child decides the layout: the text true means a hot element
						// came first and the provinceId follows, while anything else is taken as
						// the provinceId itself. For example, the texts 1, A, X, true, 5 give
						// hot=true and provinceId 5, while 1, A, X, 5 give hot=false and
						// provinceId 5.
						String hotText=parser.nextText();
						if(TextUtils.equals(hotText, "true")){
							city.setHot(true);
							parser.next();
							city.setProvinceId(parser.nextText());
						}else {
							city.setHot(false);
							city.setProvinceId(hotText);
						}
						cityList.add(city);
					}else if(TextUtils.equals(startNodeName, "area")){
						// 子节点依次为 cityId、id、name
						FDAddressModel.Area area=addressModel.new Area();
						parser.next();
						area.setCityId(parser.nextText());
						parser.next();
						area.setId(parser.nextText());
						parser.next();
						area.setName(parser.nextText());
						areaList.add(area);
					}
				}
				// After an element is read by hand, the parser sits on its last child's end tag;
				// this next() moves on, and the loop ignores tags other than city or area.
				eventType=parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			parser.close();
		}
		// Both lists are set after the finally block, so a parse error still returns the entries
		// read before it.
		addressModel.setCityList(cityList);
		addressModel.setAreaList(areaList);
		return addressModel;
	}
	/**
	 * 解析地址xml区域
	 * @param Context
	 * @param cId 城市id
	 * @return 该城市下的区域列表
	 */
	public static FDAddressModel parseAreaXmlInfo(Context Context, String cId){
		XmlResourceParser parser=Context.getResources().getXml(R.xml.address);
		FDAddressModel addressModel = new FDAddressModel();
		ArrayList<FDAddressModel.Area> areaList=new ArrayList<FDAddressModel.Area>();
		try {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if(eventType==XmlPullParser.START_TAG){
					
					String startNodeName = parser.getName();
					if(TextUtils.equals(startNodeName, "area")){
						FDAddressModel.Area area=addressModel.new Area();
						parser.next();
						// Only the cityId child is read first; for areas that do not match, the
						// loop's next() walks into their id and name children, which are skipped
						// because neither tag is named area.
						String cityId=parser.nextText();
						if(TextUtils.equals(cId, cityId)){
							area.setCityId(cityId);
							parser.next();
							area.setId(parser.nextText());
							parser.next();
							area.setName(parser.nextText());
							areaList.add(area);
							
						}
					}
				}
				eventType=parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			parser.close();
		}
		// cityList is never set here.
		addressModel.setAreaList(areaList);
		return addressModel;
	}
	/**
	 * 获取当前城市的id
	 */
	public static FDAddressModel.City parseCurrentCityXmlInfo(Context Context, String cityName){
		XmlResourceParser parser=Context.getResources().getXml(R.xml.address);
		FDAddressModel addressModel =new FDAddressModel();
		FDAddressModel.City city = null;
		try {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if(eventType==XmlPullParser.START_TAG){
					String startNodeName = parser.getName();
					if(TextUtils.equals(startNodeName, "city")){
						parser.next();
						String id =	parser.nextText();
						parser.next();
						String index =	parser.nextText();
						parser.next();
						String name =	parser.nextText();
						// Matching is by substring, so cityName need only be part of the full
						// name; when several names contain it, each later match replaces the
						// earlier one, so the last matching city in the document is returned, or
						// null if none matches.
						if(name.contains(cityName)){
							city = addressModel.new City();
							city.setId(id);
							city.setIndex(index);
							city.setName(name);
							parser.next();
							String hotText=parser.nextText();
							if(TextUtils.equals(hotText, "true")){
								city.setHot(true);
								parser.next();
								city.setProvinceId(parser.nextText());
							}else {
								city.setHot(false);
								city.setProvinceId(hotText);
							}
						}
					}
				}
				eventType=parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			parser.close();
		}
		return city;
	}
}
