/*
 * Holds one stand-alone article with US and New York (Ny) forms of its name, title, description,
 * teaser, link text and body text, plus a breadcrumb text and a published date. Every value except
 * the body texts is a plain field. The two body texts go into the inherited content-text store
 * under TEXT and NY_TEXT, each written with its Location. The isXEmpty checks call the getters and
 * share one null-or-zero-length test.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.StandAloneArticle;

import java.util.Date;

/**
 * Mutable implementation of the StandAloneArticle value object
 * 
 * @see MutableContent
 * 
 */
public class MutableStandAloneArticle extends MutableContent implements
		StandAloneArticle {

	/**
	 * Separate keys keep the US and New York body texts as distinct store entries; getText and
	 * getNyText read by key alone.
	 */
	private static final String TEXT_CONTEXT = "TEXT";

	private static final String NY_TEXT_CONTEXT = "NY_TEXT";

	private String name;

	private String nyName;

	private String breadCrumbText;

	private Date publishedDate;

	private String title;

	private String nyTitle;

	private String description;

	private String nyDescription;

	private String teaser;

	private String nyTeaser;

	private String linkText;

	private String nyLinkText;

	public ContentType getContentType() {
		return ContentTypeManager.instance().STAND_ALONE_ARTICLE;
	}

	/**
	 * Locked on this object to match setName, which writes the name and the display name under the
	 * same lock.
	 */
	public synchronized String getName() {
		return name;
	}

	public String getNyName() {
		return nyName;
	}

	public String getBreadCrumbText() {
		return breadCrumbText;
	}

	public Date getPublishedDate() {
		return publishedDate;
	}

	public String getTitle() {
		return title;
	}

	public String getNyTitle() {
		return nyTitle;
	}

	public String getDescription() {
		return description;
	}

	public String getNyDescription() {
		return nyDescription;
	}

	public String getTeaser() {
		return teaser;
	}

	public String getNyTeaser() {
		return nyTeaser;
	}

	public String getLinkText() {
		return linkText;
	}

	public String getNyLinkText() {
		return nyLinkText;
	}

	public String getText() {
		return getContentText(TEXT_CONTEXT);
	}

	public String getNyText() {
		return getContentText(NY_TEXT_CONTEXT);
	}

	/**
	 * Also copies the name into the inherited display name. setNyName does not do this, so only
	 * the US name drives the display name.
	 */
	public synchronized void setName(String name) {
		this.name = name;
		// Also set the Display Name.
		setDisplayName(name);
	}

	public void setNyName(String nyName) {
		this.nyName = nyName;
	}

	public void setBreadCrumbText(String text) {
		this.breadCrumbText = text;
	}

	public void setPublishedDate(Date date) {
		this.publishedDate = date;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setNyTitle(String title) {
		this.nyTitle = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setNyDescription(String description) {
		this.nyDescription = description;
	}

	public void setTeaser(String teaser) {
		this.teaser = teaser;
	}

	public void setNyTeaser(String teaser) {
		this.nyTeaser = teaser;
	}

	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	public void setNyLinkText(String linkText) {
		this.nyLinkText = linkText;
	}

	/**
	 * The key and the Location must agree: US text goes to TEXT with Location.USA, and New York
	 * text goes to NY_TEXT with Location.NEW_YORK.
	 */
	public void setText(String text) {
		setContentText(Location.USA, TEXT_CONTEXT, text);
	}

	public void setNyText(String text) {
		setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
	}

	/**
	 * getCategory is inherited from MutableContent, and its value is judged by the same rule as
	 * this class's own fields.
	 */
	public boolean isCategoryEmpty() {
		return isTextEmpty(getCategory());
	}

	public boolean isNameEmpty() {
		return isTextEmpty(getName());
	}

	public boolean isBreadCrumbTextEmpty() {
		return isTextEmpty(getBreadCrumbText());
	}

	public boolean isTitleEmpty() {
		return isTextEmpty(getTitle());
	}

	public boolean isNyTitleEmpty() {
		return isTextEmpty(getNyTitle());
	}

	public boolean isDescriptionEmpty() {
		return isTextEmpty(getDescription());
	}

	public boolean isNyDescriptionEmpty() {
		return isTextEmpty(getNyDescription());
	}

	public boolean isTeaserEmpty() {
		return isTextEmpty(getTeaser());
	}

	public boolean isNyTeaserEmpty() {
		return isTextEmpty(getNyTeaser());
	}

	public boolean isLinkTextEmpty() {
		return isTextEmpty(getLinkText());
	}

	public boolean isNyLinkTextEmpty() {
		return isTextEmpty(getNyLinkText());
	}

	/**
	 * Public no-argument overload. The one-argument call inside resolves to the private helper
	 * below, not to this method, so there is no recursion.
	 */
	public boolean isTextEmpty() {
		return isTextEmpty(getText());
	}

	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}

	/**
	 * True only for null or a zero-length string; whitespace such as " " has length 1 and is not
	 * empty.
	 */
	private boolean isTextEmpty(String text) {
		return (text == null || text.length() == 0) ? true : false;
	}
}
