/*
 * Declares the accessors of a web-seminar content item on top of Content. It covers plain and
 * Ny-prefixed variants of title, teaser, text, URL, description and link text, and two ContentFile
 * images. It also covers a name, a status, an order number and a date.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

import java.util.Date;

public interface WebSeminar extends Content {
	
	public String getName();

	public String getTeaser();

	public String getNyTeaser();

	public String getText();

	public String getNyText();

	public String getTitle();

	public String getNyTitle();

	public String getUrl();

	public String getNyUrl();

	public ContentFile getImageSmall();

	public ContentFile getImageBig();

	/**
	 * The order number and the date can only be read through this interface, since it declares no
	 * setter for either.
	 */
	public int getOrderNumber();

	/**
	 * The value passed in, whose parameter is named sharedCaseCode, is what getName returns.
	 */
	public void setName(String sharedCaseCode);

	public void setTitle(String title);

	public void setNyTitle(String nyTitle);

	public void setTeaser(String teaser);

	public void setNyTeaser(String nyTeaser);

	public void setText(String text);

	public void setNyText(String nyText);

	public void setUrl(String url);

	public void setNyUrl(String nyUrl);

	public void setImageSmall(ContentFile imageSmall);

	public void setImageBig(ContentFile imageBig);
	
	public void setStatus(String Status);
	
	public String getStatus();

	public String getDescription();
	public void setDescription(String description);

	public String getNyDescription();
	public void setNyDescription(String nyDescription);
	
	public Date getDate();
	
	public String getLinkText();
	public void setLinkText(String linkText);

	public String getNyLinkText();
    public void setNyLinkText(String nyLinkText);
}
