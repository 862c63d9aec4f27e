package oms.mmc.app.eightcharacters.dialog;

/**
 * 性别选择后的回调接口
 */
public interface OnSexSelectedListener {
	/**
	 * 性别选择后的回调
	 */
	void onSexSelected(int which);
}
