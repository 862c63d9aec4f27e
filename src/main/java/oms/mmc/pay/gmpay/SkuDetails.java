/*
 * Parses one SKU's JSON at construction into product id, type, price, title and description;
 * malformed JSON throws JSONException, missing keys become empty strings through optString, and
 * the raw JSON is kept for toString.
 */
package oms.mmc.pay.gmpay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代表SKU的结构
 *
 */
public class SkuDetails {
	String itemType;
	String productId;
	String type;
	String json;
	String price;
	String title;
	String description;

	public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
		// itemType is stored as given and is not compared with the JSON type field.
		this.itemType = itemType;
		this.json = jsonSkuDetails;
		JSONObject o = new JSONObject(this.json);
		this.productId = o.optString("productId");
		this.type = o.optString("type");
		this.price = o.optString("price");
		this.title = o.optString("title");
		this.description = o.optString("description");
	}

	public String getProductId() {
		return this.productId;
	}

	@Override
	public String toString() {
		return "SkuDetails:" + this.json;
	}
}
