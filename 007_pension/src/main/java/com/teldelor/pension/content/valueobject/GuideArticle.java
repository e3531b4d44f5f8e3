package com.teldelor.pension.content.valueobject;

/**
 * Guide Article. These corresponds to the article of a guide in the MP site.
 * 
 */
public interface GuideArticle extends Content {
	/**
	 * @return order number
	 */
	public int getOrderNumber();

	/**
	 * Link text, text and title each have an Ny variant. The order number is shared by both.
	 */
	public String getLinkText();

	public String getNyLinkText();

	public String getText();

	public String getNyText();

	public String getTitle();

	public String getNyTitle();

	public void setLinkText(String str);

	public void setNyLinkText(String str);

	public void setText(String str);

	public void setNyText(String str);

	public void setTitle(String str);

	public void setNyTitle(String str);

}
