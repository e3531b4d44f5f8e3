/*
 * Holds one stand-alone tool entry entirely in plain fields: US and New York (Ny) forms of its
 * name, title, URL, description, teaser and link text, plus one source value. It puts nothing in
 * the inherited content-text store, so every getter returns a field directly. Each isXEmpty check
 * calls the matching getter and applies one null-or-zero-length test.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.StandAloneTool;

/**
 * Mutable implementation of the StandAloneTool value object
 * 
 * @see MutableContent
 * 
 */
public class MutableStandAloneTool extends MutableContent implements
		StandAloneTool {

	private String name;

	private String nyName;

	private String title;

	private String nyTitle;

	private String url;

	private String nyUrl;

	private String description;

	private String nyDescription;

	private String teaser;

	private String nyTeaser;

	private String linkText;

	private String nyLinkText;

	/**
	 * This is the only value without a Ny counterpart.
	 */
	private String source;

	/**
	 * The type is read from the ContentTypeManager singleton on each call, not kept in a field.
	 */
	public ContentType getContentType() {
		return ContentTypeManager.instance().STAND_ALONE_TOOL;
	}

	/**
	 * Synchronized like setName, so a read waits for a running setName to finish writing both the
	 * field and the display name.
	 */
	public synchronized String getName() {
		return name;
	}

	public String getNyName() {
		return nyName;
	}

	public String getTitle() {
		return title;
	}

	public String getNyTitle() {
		return nyTitle;
	}

	public String getUrl() {
		return url;
	}

	public String getNyUrl() {
		return nyUrl;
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

	public String getSource() {
		return source;
	}

	/**
	 * Keeps the display name in step with the US name; setNyName leaves the display name
	 * untouched.
	 */
	public synchronized void setName(String name) {
		this.name = name;
		// Also set the Display Name.
		setDisplayName(name);
	}

	public void setNyName(String nyName) {
		this.nyName = nyName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setNyTitle(String title) {
		this.nyTitle = title;
	}

	/**
	 * Stored exactly as given, with no format check here; isUrlEmpty tests only for null or zero
	 * length.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public void setNyUrl(String url) {
		this.nyUrl = url;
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

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * getCategory is inherited from MutableContent and is tested with the same emptiness rule.
	 */
	public boolean isCategoryEmpty() {
		return isTextEmpty(getCategory());
	}

	public boolean isNameEmpty() {
		return isTextEmpty(getName());
	}

	public boolean isTitleEmpty() {
		return isTextEmpty(getTitle());
	}

	public boolean isNyTitleEmpty() {
		return isTextEmpty(getNyTitle());
	}

	public boolean isUrlEmpty() {
		return isTextEmpty(getUrl());
	}

	public boolean isNyUrlEmpty() {
		return isTextEmpty(getNyUrl());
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

	public boolean isSourceEmpty() {
		return isTextEmpty(getSource());
	}

	/**
	 * True only for null or length zero; a blank string such as " " is not empty.
	 */
	private boolean isTextEmpty(String text) {
		return (text == null || text.length() == 0) ? true : false;
	}
}
