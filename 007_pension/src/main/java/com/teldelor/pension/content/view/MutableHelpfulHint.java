/*
 * Holds an editable helpful-hint content item. The name, title and their Ny variants are plain
 * fields here. The two text bodies and the single image are passed to the inherited MutableContent
 * store under string keys. Each text setter pairs its key with a Location: Location.USA for the
 * main text and Location.NEW_YORK for the Ny text. The matching getter reads back by the key
 * alone. Setting the name also sets the inherited display name, which keeps the two in step.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.HelpfulHint;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Implementation of the HelpfulHint interface.
 * 
 */
public class MutableHelpfulHint extends MutableContent implements
		HelpfulHint, CategorizableContent {

	/**
	 * Keys shared by each text setter and getter pair; a getter only finds what was stored under
	 * the same key.
	 */
	private static final String TEXT_CONTEXT = "TEXT";

	private static final String NY_TEXT_CONTEXT = "NY_TEXT";
	
	private static final String IMAGE = "IMAGE";
	
	private String name;
	
	private String nyName;
	
	private String title;
	
	private String nyTitle;
	
	public ContentType getContentType() {
		return ContentTypeManager.instance().HELPFUL_HINT;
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
	 * Synchronized like getName, so the field write and the display-name update happen together
	 * under the object lock.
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

	public boolean isTextEmpty() {
		return isTextEmpty(getText());
	}

	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}
	
	/**
	 * Null and "" both count as empty; " " has length 1 and counts as text.
	 */
	private boolean isTextEmpty(String text) {
        return (null == text) || (0 == text.length());
    }

}
