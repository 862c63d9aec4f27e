/*
 * Plain holder for an article's numeric id, title and url; each setter stores its value as given
 * and nothing else is derived.
 */
package oms.mmc.app.eightcharacters.entity;

/**
 * 文章对象
 *
 */
public class BaziArticle {
	private int id;
	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getId() {
		return id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
