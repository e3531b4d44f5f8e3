/*
 * Holds a summary-plan-highlights entry. The US and New York (Ny) title and description are kept
 * in fields, and the two body texts go into the inherited content-text store under TEXT and
 * NY_TEXT. The US title also serves as the display name, and the isXEmpty checks share one
 * null-or-zero-length test.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.SummaryPlanHighlights;

/**
 * Mutable implementation of the SummaryPlanHighlights value object
 * 
 * @see MutableContent
 * 
 */
public class MutableSummaryPlanHighlights extends MutableContent implements
		SummaryPlanHighlights {

	private static final String TEXT_CONTEXT = "TEXT";

	private static final String NY_TEXT_CONTEXT = "NY_TEXT";

	private String title;

	private String nyTitle;

	private String description;

	private String nyDescription;

	/**
	 * Reports the SPH type held by the ContentTypeManager singleton.
	 */
	public ContentType getContentType() {
		return ContentTypeManager.instance().SPH;
	}

	public synchronized String getTitle() {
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

	public String getText() {
		return getContentText(TEXT_CONTEXT);
	}

	public String getNyText() {
		return getContentText(NY_TEXT_CONTEXT);
	}

	/**
	 * Here the title, not a name, feeds the display name. Both writes run under this object's
	 * lock, which getTitle also takes.
	 */
	public synchronized void setTitle(String title) {
		this.title = title;
		// Also set the Display Name.
		setDisplayName(title);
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

	public void setText(String text) {
		setContentText(Location.USA, TEXT_CONTEXT, text);
	}

	public void setNyText(String text) {
		setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
	}

	public boolean isDescriptionEmpty() {
		return isTextEmpty(getDescription());
	}

	public boolean isNyDescriptionEmpty() {
		return isTextEmpty(getNyDescription());
	}

	/**
	 * The private one-argument overload below does the test; this public form only supplies
	 * getText().
	 */
	public boolean isTextEmpty() {
		return isTextEmpty(getText());
	}

	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}

	private boolean isTextEmpty(String text) {
		return (text == null || text.length() == 0) ? true : false;
	}
}
