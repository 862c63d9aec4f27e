/*
 * Holds one entry of the study lists: an id, a display name, an int type and a link. The type has
 * a setter but no getter, so outside code sees it only through toString.
 */
package oms.mmc.app.eightcharacters.entity;

/**
 * 文章对象
 * 
 */
public class BaziXuetang {
	private int id;
	private String name;
	private int type;
	private String link;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}

	@Override
	public String toString() {
		return "BaziXuetang [mId=" + id + ", mName=" + name + ", mLink=" + link
				+ ", mType=" + type + "]";
	}
}
