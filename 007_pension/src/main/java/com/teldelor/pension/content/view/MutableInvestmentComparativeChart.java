/*
 * Holds an editable investment comparative chart. The name, title and description, each with a Ny
 * variant, are plain fields. The main and Ny text bodies and one image go through the inherited
 * MutableContent keyed store. Text setters tag the main text with Location.USA and the Ny text
 * with Location.NEW_YORK; getters read by key only. The image is set, read and removed under the
 * single IMAGE key. setName also updates the inherited display name.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.InvestmentComparativeChart;
import com.teldelor.pension.content.valueobject.Location;

public class MutableInvestmentComparativeChart extends MutableContent implements
		InvestmentComparativeChart, CategorizableContent {
	
	/**
	 * A fixed serialVersionUID, so serialized compatibility depends on this constant rather than a
	 * computed class hash.
	 */
	private static final long serialVersionUID = 1L;
	private static final String TEXT_CONTEXT = "TEXT";
	private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    /**
     * One key serves setImage, getImage and removeImage, so this item holds at most one related
     * image.
     */
    private static final String IMAGE = "IMAGE";
	private String name;
	private String nyName;
	private String title;
	private String nyTitle;
	private String description;
	private String nyDescription;
	
	
    
	/**
	 * Description fields are plain state, not routed through the keyed text store, so isTextEmpty
	 * ignores them.
	 */
	public String getDescription() {
		return description;
	}

	public String getNyDescription() {
		return nyDescription;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setNyDescription(String nyDescription) {
		this.nyDescription = nyDescription;
	}

	public ContentType getContentType() {
		return ContentTypeManager.instance().INVESTMENT_COMPARATIVE_CHART;
	}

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

	public String getText() {
		return getContentText(TEXT_CONTEXT);
	}

	public String getNyText() {
		return getContentText(NY_TEXT_CONTEXT);
	}
	
	public ContentFile getImage() {
		return getRelatedFile(IMAGE);
	}
	/**
	 * Synchronized with getName so the name and display name change together under the object
	 * lock.
	 */
	public synchronized void setName(String name) {
		this.name = name;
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

	public void setText(String text) {
		setContentText(Location.USA, TEXT_CONTEXT, text);
	}

	public void setNyText(String text) {
		setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
	}

	public void setImage(ContentFile image) {
		setRelatedFile(IMAGE, image);
	}
	
	/**
	 * Removes the relation under IMAGE; getImage afterwards reads whatever the inherited store
	 * returns for an absent key.
	 */
	public void removeImage() {	
	    unrelateFile(IMAGE);
	}

	public boolean isTextEmpty() {
		return isTextEmpty(getText());
	}

	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}
	
	/**
	 * Null or "" yields true; "a" (length 1) yields false.
	 */
	private boolean isTextEmpty(String text) {
        return (null == text) || (0 == text.length());
    }

}
