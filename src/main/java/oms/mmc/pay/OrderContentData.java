/*
 * Record of one order: ids, service type, import type, order time and its service content. Fields
 * are package-private with no setters, so only code in oms.mmc.pay can fill them.
 */
package oms.mmc.pay;

public final class OrderContentData {
	String recordId;
	String orderSn;
	String serverId;
	String serviceType;
	String importType;
	long orderTime;
	MMCPayController.ServiceContent serviceContent;
	public String getServerId() {
		return serverId;
	}
	public String getImportType() {
		return importType;
	}
	public MMCPayController.ServiceContent getServiceContent() {
		return serviceContent;
	}
	@Override
	public String toString() {
		return "OrderContentData [id=" + recordId + ", ordersn=" + orderSn + ", serverid=" + serverId
				+ ", serviceType=" + serviceType + ", importType=" + importType + ", orderTime=" + orderTime
				+ ", serviceContent=" + serviceContent + "]";
	}

}
