/*
 * Base dialog that loads pet types and their breeds from the asset petbreet_data.xml and keeps
 * them in protected fields for subclasses to bind to wheels. Each loader parses the asset with
 * XmlParserHandler and records the first type and its first breed as the current selection. It
 * then fills mPetTypeDatas with type names in document order, and mPetBreetDatasMap with each
 * type's breed names. The two loaders differ only in that the second inserts "全部" ahead of the
 * first type's breeds. A failure while reading or parsing is caught and printed, leaving whatever
 * was filled so far.
 */
package com.jalrivex.user.petbreet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;

import com.jalrivex.user.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class petBreetBaseActivity extends Dialog{
	protected Context context;
	/**
	 * Keyed by type name; a later type with the same name replaces the breeds stored for the
	 * earlier one.
	 */
	protected Map<String, String[]> mPetBreetDatasMap = new HashMap<String, String[]>();
	protected String mCurrentPetTypeName;
	protected String mCurrentPetBreetName;
	protected String[] mPetTypeDatas;

	public petBreetBaseActivity(Context context) {
		// Only the single-argument constructor applies StyleDialogBottomNew; the others use the
		// caller's theme or the Dialog defaults.
		super(context, R.style.StyleDialogBottomNew);
		this.context = context;
	}

	public petBreetBaseActivity(Context context, int themeResId) {
		super(context, themeResId);
		this.context = context;
	}

	protected petBreetBaseActivity(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
	}
	
	/**
	 * 解析宠物品种Xml，将宠物类型存入mPetTypeDatas，
	 * 每个类型下的品种存入mPetBreetDatasMap
	 * 
	 */
	protected void initPetTypeDatas() {
		AssetManager asset = context.getAssets();
		try {
			InputStream input = asset.open("petbreet_data.xml");
			// 创建一个解析xml的工厂对象
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// 解析xml
			SAXParser parser = spf.newSAXParser();
			XmlParserHandler handler = new XmlParserHandler();
			parser.parse(input, handler);
			input.close();
			// 获取解析出来的数据
			List<pettypeModel> datas = handler.getDataList();
			if (datas != null && !datas.isEmpty())
			{
				mCurrentPetTypeName = datas.get(0).getName();
				List<petbreetModel> petbreetList = datas.get(0).getPetbreetList();
				if (petbreetList != null && !petbreetList.isEmpty())
				{
					mCurrentPetBreetName = petbreetList.get(0).getName();
				}
			}
			mPetTypeDatas = new String[datas.size()];
			for (int i = 0; i < datas.size(); i++) {
				// 遍历所有宠物类型的数据
				mPetTypeDatas[i] = datas.get(i).getName();
				List<petbreetModel> petbreetList = datas.get(i).getPetbreetList();
				String[] petbreetNameArr = new String[petbreetList.size()];
				for (int j = 0; j < petbreetList.size(); j++) {
					// 遍历该类型下的所有品种
					petbreetNameArr[j] = petbreetList.get(j).getName();	
					}
				// The arrays keep document order, so wheel index j maps to the j-th petbreet
				// element of that type.
				mPetBreetDatasMap.put(datas.get(i).getName(), petbreetNameArr);
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 与initPetTypeDatas相同，但在第一个宠物类型的品种列表最前面加入"全部"
	 * 
	 */
	protected void initYoungPetTypeDatas() {
		AssetManager asset = context.getAssets();
		try {
			InputStream input = asset.open("petbreet_data.xml");
			// 创建一个解析xml的工厂对象
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// 解析xml
			SAXParser parser = spf.newSAXParser();
			XmlParserHandler handler = new XmlParserHandler();
			parser.parse(input, handler);
			input.close();
			// 获取解析出来的数据
			List<pettypeModel> datas = handler.getDataList();
			if (datas != null && !datas.isEmpty())
			{
				mCurrentPetTypeName = datas.get(0).getName();
				List<petbreetModel> petbreetList = datas.get(0).getPetbreetList();
				petbreetModel  pmMologeModel= new petbreetModel();
				pmMologeModel.setName("全部");
				// The entry is inserted into the parsed list itself, so it becomes index 0 of the
				// first type's array built below; for example, breeds [A, B] become ["全部", A, B].
				petbreetList.add(0, pmMologeModel);
				if (petbreetList != null && !petbreetList.isEmpty())
				{
					// Because of the insertion above, the initial breed name here is "全部".
					mCurrentPetBreetName = petbreetList.get(0).getName();
				}
			}
			mPetTypeDatas = new String[datas.size()];
			for (int i = 0; i < datas.size(); i++) {
				// 遍历所有宠物类型的数据
				mPetTypeDatas[i] = datas.get(i).getName();
				List<petbreetModel> petbreetList = datas.get(i).getPetbreetList();
				String[] petbreetNameArr = new String[petbreetList.size()];
				for (int j = 0; j < petbreetList.size(); j++) {
					// 遍历该类型下的所有品种
					petbreetNameArr[j] = petbreetList.get(j).getName();	
					}
				mPetBreetDatasMap.put(datas.get(i).getName(), petbreetNameArr);
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}

	}
}
