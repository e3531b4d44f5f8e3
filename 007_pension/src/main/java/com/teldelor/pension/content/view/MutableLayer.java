/*
 * Holds an editable layer content item. The name and title and their Ny variants sit in fields.
 * The main and Ny text bodies and one image sit in the inherited MutableContent keyed store. Text
 * setters pair each key with Location.USA or Location.NEW_YORK, and getters fetch by key only.
 * Setting the name also updates the inherited display name.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Layer;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Implementation of the Layer interface.
 * 
 */
public class MutableLayer extends MutableContent implements
		Layer, CategorizableContent {

	/**
	 * Each text getter and setter pair must share a key; getText reads what setText wrote under
	 * TEXT.
	 */
	private static final String TEXT_CONTEXT = "TEXT";

	private static final String NY_TEXT_CONTEXT = "NY_TEXT";
	
	private static final String IMAGE = "IMAGE";
	
	private String name;
	
	private String nyName;
	
	private String title;
	
	private String nyTitle;
	
	public ContentType getContentType() {
		return ContentTypeManager.instance().LAYER;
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
	 * Synchronized together with getName, so the field and the display name are updated under the
	 * object lock.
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
	 * Clears the single IMAGE relation used by setImage and getImage.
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
	 * Null or zero-length counts as empty; for example "" gives true and " " gives false.
	 */
	private boolean isTextEmpty(String text) {
        return (null == text) || (0 == text.length());
    }
}
