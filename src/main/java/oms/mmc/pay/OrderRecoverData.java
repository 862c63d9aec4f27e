/*
 * Groups a batch of order records with their data MD5 string, product id, user name and device
 * serial. The list starts empty, never null, and getOrderContentDatas returns that same list, so a
 * caller's changes alter this object.
 */
package oms.mmc.pay;

import java.util.ArrayList;
import java.util.List;

public final class OrderRecoverData {
	String dataMd5;
	List<OrderContentData> orderContentDatas = new ArrayList<OrderContentData>();
	String productId;
	String username;
	String deviceSn;

	public String getDataMd5() {
		return dataMd5;
	}

	public List<OrderContentData> getOrderContentDatas() {
		return orderContentDatas;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("OrderRecoverData [dataMD5=" + dataMd5 + ", productid=" + productId
				+ ", username=" + username + ", devicesn=" + deviceSn + ", orderContentDatas=");
		// Each record is wrapped in braces and followed by a comma, so two records print as
		// {a},{b},] with a comma before the closing bracket.
		for (OrderContentData orderContentData : orderContentDatas) {
			sb.append("{");
			sb.append(orderContentData.toString());
			sb.append("},");
		}
		sb.append("]");
		return sb.toString();
	}

}
