/*
 * Parses one notification message JSON into fields; ring, vibrate and clearable fall back to 1 and
 * n_id to 0 when absent.
 */
package oms.mmc.push;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信鸽通知消息体（pushmessage）：n_id, ring, vibrate, clearable, action
 */
public class PushMessage {
	public int ring = 1;
	public int vibrate = 1;
	public PushActionType actionType = new PushActionType();
	private int clearable = 1;
	private int n_id;

	public static PushMessage parse(String json) throws JSONException {
		JSONObject obj = new JSONObject(json);
		PushMessage msg = new PushMessage();
		msg.n_id = obj.optInt("n_id");
		msg.ring = obj.optInt("ring", 1);
		msg.vibrate = obj.optInt("vibrate", 1);
		msg.clearable = obj.optInt("clearable", 1);
		// isNull is also true for a missing key, so a message without an action keeps the default
		// PushActionType unchanged.
		if (!obj.isNull("action")) {
			PushActionType.parse(msg.actionType, obj.getString("action"));
		}
		return msg;
	}

	public int getClearable() {
		return clearable;
	}

	public int getN_id() {
		return n_id;
	}
}
