package com.jalrivex.user.parse;

import com.jalrivex.user.util.DataParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the common reply shape {"data": {...}}: fills a model from "data", or returns one of its
 * lists.
 */
public class CommonDataParse {

    /**
     * Fills the model from the reply's "data" object (nothing happens when there is none).
     */
    public static void parseCommonModel(String response, Object model) {
        try {
            JSONObject root = new JSONObject(response);
            JSONObject data = root.optJSONObject("data");
            if (data != null) {
                DataParser.parseJSONObject(data, model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list under the key in the reply's "data" object (or at the top of the reply); an empty
     * list when there is none.
     */
    public static JSONArray getCommonJSONArray(String response, String key) {
        try {
            JSONObject root = new JSONObject(response);
            JSONObject data = root.optJSONObject("data");
            JSONArray array = data != null ? data.optJSONArray(key) : null;
            if (array == null) {
                array = root.optJSONArray(key);
            }
            return array != null ? array : new JSONArray();
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
