/*
 * Builds the JSON shapes used in report sections: addProperty appends {"name","value"} objects to
 * an array, and createCategory wraps such an array under a category name with the key "propertys".
 */
package com.b.a.deviceinfo;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PropertyJson
{
  /**
   * Throws IllegalArgumentException for a null or empty name and creates the array when given
   * null. Stores "N/A" for a null or empty value, but keeps a blank one such as " ". Returns the
   * array it appended to, so calls can be chained.
   */
  public static JSONArray addProperty(String propertyName, String value, JSONArray propertyArrary)
    throws JSONException
  {
	  
    if ((TextUtils.isEmpty(propertyName))) {
      throw new IllegalArgumentException();
    }
    
    if (propertyArrary == null)
    	propertyArrary = new JSONArray();
    
    JSONObject nextPropertyJson = new JSONObject();
    nextPropertyJson.put("name", propertyName);
    nextPropertyJson.put("value", TextUtils.isEmpty(value) ? "N/A" : value);
    propertyArrary.put(nextPropertyJson);
    return propertyArrary;
  }
  
  public static JSONObject createCategory(String categoryName,JSONArray categoryDetail)
    throws JSONException
  {
	JSONObject categoryJson = new JSONObject();
	categoryJson.put("name", categoryName);
	categoryJson.put("propertys", categoryDetail);
    return categoryJson;
  }
}
