package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.UserGuide;

/**
 * User guide content. Breadcrumb text, title, description, teaser and link text are plain fields;
 * all but the breadcrumb have an NY twin. The only related item is the page title image file.
 */
public class MutableUserGuide extends MutableContent implements UserGuide,
		CategorizableContent {

	/**
	 * Role key for the single related file. The setter, getter and remove method must all use this
	 * constant.
	 */
	private static final String PAGE_TITLE_IMAGE = "PAGE_TITLE_IMAGE";

	// Member Variable Declarations
	private String breadCrumbText;
	private String title;
	private String nyTitle;
	private String description;
	private String nyDescription;
	private String teaser;
	private String nyTeaser;
	private String linkText;
	private String nyLinkText;

	/**
	 * @see com.teldelor.pension.content.valueobject.Content#getContentType()
	 */
	public ContentType getContentType() {
		return ContentTypeManager.instance().USER_GUIDE;
	}

	/** Accessor for the property breadCrumbText. */
	public String getBreadCrumbText() {
		return breadCrumbText;
	}

	/** Accessor for the property title. */
	public synchronized String getTitle() {
		// getTitle and setTitle are synchronized on this object; the other accessors are not.
		return title;
	}

	/** Accessor for the property nyTitle. */
	public String getNyTitle() {
		return nyTitle;
	}

	/** Accessor for the property description. */
	public String getDescription() {
		return description;
	}

	/** Accessor for the property nyDescription. */
	public String getNyDescription() {
		return nyDescription;
	}

	/** Accessor for the property teaser. */
	public String getTeaser() {
		return teaser;
	}

	/** Accessor for the property nyTeaser. */
	public String getNyTeaser() {
		return nyTeaser;
	}

	/** Accessor for the property linkText. */
	public String getLinkText() {
		return linkText;
	}

	/** Accessor for the property nyLinkText. */
	public String getNyLinkText() {
		return nyLinkText;
	}

	/** Accessor for the property pageTitleImage */
	public ContentFile getPageTitleImage() {
		return getRelatedFile(PAGE_TITLE_IMAGE);
	}

	/** Setter for the property breadCrumbText. */
	public void setBreadCrumbText(String breadCrumbText) {
		this.breadCrumbText = breadCrumbText;
	}

	/** Setter for the property title. */
	public synchronized void setTitle(String title) {
		this.title = title;
		// The title doubles as the display name, so every title change also changes it. setNyTitle
		// leaves the display name alone.
		setDisplayName(title);
	}

	/** Setter for the property nyTitle. */
	public void setNyTitle(String nyTitle) {
		this.nyTitle = nyTitle;
	}

	/** Setter for the property description. */
	public void setDescription(String description) {
		this.description = description;
	}

	/** Setter for the property nyDescription. */
	public void setNyDescription(String nyDescription) {
		this.nyDescription = nyDescription;
	}

	/** Setter for the property teaser. */
	public void setTeaser(String teaser) {
		this.teaser = teaser;
	}

	/** Setter for the property nyTeaser. */
	public void setNyTeaser(String nyTeaser) {
		this.nyTeaser = nyTeaser;
	}

	/** Setter for the property linkText. */
	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	/** Setter for the property nyLinkText. */
	public void setNyLinkText(String nyLinkText) {
		this.nyLinkText = nyLinkText;
	}

	/** Set the page title image. */
	public void setPageTitleImage(ContentFile file) {
		setRelatedFile(PAGE_TITLE_IMAGE, file);
	}

	/** Remove the page title image. */
	public void removePageTitleImage() {
		unrelateFile(PAGE_TITLE_IMAGE);
	}

	/**
	 * Getter for the property isDescriptionEmpty.
	 * 
	 * @return boolean True if description is null or empty
	 */
	public boolean isDescriptionEmpty() {
		// Description and teaser checks read the plain fields directly.
		return isTextEmpty(getDescription());
	}

	/**
	 * Getter for the property isNyDescriptionEmpty.
	 *
	 * @return boolean True if the NY description is null or empty
	 */
	public boolean isNyDescriptionEmpty() {
		return isTextEmpty(getNyDescription());
	}

	/**
	 * Getter for the property isTeaserEmpty.
	 * 
	 * @return boolean True if teaser is null or empty
	 */
	public boolean isTeaserEmpty() {
		return isTextEmpty(getTeaser());
	}

	/**
	 * Getter for the property isNyTeaserEmpty.
	 *
	 * @return boolean True if the NY teaser is null or empty
	 */
	public boolean isNyTeaserEmpty() {
		return isTextEmpty(getNyTeaser());
	}

	/**
	 * Null and "" count as empty; whitespace-only text does not.
	 */
	private boolean isTextEmpty(String text) {
		return (text == null || text.length() == 0);
	}

}
