/*
 * Turns a push message's JSON into a PushProtocol. parser returns null for an empty string,
 * invalid JSON, or when any of id, t or ac is missing. The fields are package-private and exposed
 * through getters.
 */
package oms.mmc.push;

import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送协议。<br>
 * <br><br>
 * 
 * 业务协议：<table border="1px">
 * <tr><th>名称</th><th>key</th><th>空</th><th>类型</th><th>值</th><th>备注</th></tr>
 * <tr><td>消息ID</td><td>id</td><td>不能空</td><td>Long</td><td>      </td><td></td></tr>
 * <tr><td>消息类型</td><td>t</td><td>不空</td><td>Int</td><td>自定义</td><td>需和PushAction的getPushType一致</td></tr>
 * <tr><td>消息操作类型</td><td>ac</td><td>不空</td><td>Int</td><td></td><td></td></tr>
 * <tr><td>内容</td><td>c</td><td>空</td><td>String</td><td>自定义</td><td></td></tr>
 * </table>
 *
 */
public class PushProtocol {

	int type;
	long msgId;
	int action;
	String content;
	String icon;

	/**
	 * 解析内容为内部协议
	 * @param jsonString
	 * @return
	 */
	public static PushProtocol parser(String jsonString) {
		PushProtocol pushProtocol = null;
		if (SystemUtils.isEmpty(jsonString)) {
			Log2.d("内容为空，忽略");
		} else {
			try {
				JSONObject json = new JSONObject(jsonString);
				// -1 is the "missing" value, so an explicit -1 is rejected too. For example,
				// {"id":5,"t":2} gives null because ac is absent.
				long mid = json.optLong("id", -1);
				if (mid == -1) {
					Log2.d("消息ID为空，忽略!");
				} else {
					int t = json.optInt("t", -1);
					if (t == -1) {
						Log2.d("协议为空，忽略!");
					} else {
						int ac = json.optInt("ac", -1);
						if (ac == -1) {
							Log2.d("动作为空！忽略");
						} else {
							// Content and icon are optional; optString gives "" when they are
							// absent, so neither field is ever null.
							String c = json.optString("c");
							String icon = json.optString("icon");
							pushProtocol = new PushProtocol();
							pushProtocol.msgId = mid;
							pushProtocol.type = t;
							pushProtocol.action = ac;
							pushProtocol.content = c;
							pushProtocol.icon = icon;
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return pushProtocol;
	}
	
	public int getType(){
		return type;
	}
	public long getMsgId(){
		return msgId;
	}
	public int getAction(){
		return action;
	}
	
	public String getContent(){
		return content;
	}
	
	public String getIcon() {
		return icon;
	}
}
