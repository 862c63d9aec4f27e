package oms.mmc.app.eightcharacters.view;

/**
 * What SlidingMenuView's person button and share entries ask of the screen that hosts the menu.
 */
public interface SlidingMenuListener {
	void openPersonManager();

	void shareSina();

	void shareQzone();

	void shareWechat();

	void shareTwitter();

	void shareFacebook();

	void shareWechatMoments();

	void shareMore();
}
