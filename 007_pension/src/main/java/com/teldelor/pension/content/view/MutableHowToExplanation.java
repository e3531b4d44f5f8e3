/*
 * Holds an editable how-to explanation. The name, title and Ny title are fields. The two text
 * bodies and two number-image slots go through the inherited MutableContent keyed store. Text is
 * written with a Location (USA or NEW_YORK) and read back by key only. Each image slot is filled
 * by a set method and cleared by the matching remove method, which calls unrelateFile on the same
 * key. toString lists the title, Ny title, inherited order number and both texts after the
 * superclass text.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.HowToExplanation;
import com.teldelor.pension.content.valueobject.Location;

public class MutableHowToExplanation extends MutableContent implements
		HowToExplanation {
	
	private String name;
	private String title;
	private String nyTitle;
	/**
	 * Keys under which the inherited related-file store keeps the two number images; set, get and
	 * remove for one slot must use the same key.
	 */
	private static final String NUMBER_IMAGE = "NUMBER_IMAGE";
	private static final String NY_NUMBER_IMAGE = "NY_NUMBER_IMAGE";
	private static final String TEXT_CONTEXT = "TEXT";
	private static final String NY_TEXT_CONTEXT = "NY_TEXT";
	

	public ContentType getContentType() {
		return ContentTypeManager.instance().HOW_TO_EXPLANATION;
	}

	public synchronized String getName() {
		return name;
	}

	public synchronized String getTitle() {
		return title;
	}

	public String getNyTitle() {
		return nyTitle;
	}

	public ContentFile getNumberImage() {
		return getRelatedFile(NUMBER_IMAGE);
	}
	
	public ContentFile getNyNumberImage() {
		return getRelatedFile(NY_NUMBER_IMAGE);
	}

	public String getText() {
		return getContentText(TEXT_CONTEXT);
	}

	public String getNyText() {
		return getContentText(NY_TEXT_CONTEXT);
	}

	/**
	 * Also sets the inherited display name, so the name shown for this item follows this field.
	 */
	public synchronized void setName(String name) {
		this.name = name;
		setDisplayName(name);
	}

	public synchronized void setTitle(String title) {
		this.title = title;
	}

	public void setNyTitle(String title) {
		this.nyTitle = title;
	}

	public void setNumberImage(ContentFile contentFile) {
		setRelatedFile(NUMBER_IMAGE, contentFile);
	}
	
	public void setNyNumberImage(ContentFile contentFile) {
		setRelatedFile(NY_NUMBER_IMAGE, contentFile);
	}
	
	/**
	 * Drops only the relation for NUMBER_IMAGE; the Ny slot is untouched.
	 */
	public void removeNumberImage() {
		unrelateFile(NUMBER_IMAGE);
	}
	
	public void removeNyNumberImage() {
		unrelateFile(NY_NUMBER_IMAGE);
	}

	public void setText(String text) {
		setContentText(Location.USA, TEXT_CONTEXT, text);
	}

	public void setNyText(String text) {
		setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
	}

	public boolean isTextEmpty() {
		return isTextEmpty(getText());
	}

	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}

	/**
	 * Null or zero-length text is empty; whitespace alone is not.
	 */
	private boolean isTextEmpty(String text) {
		return (null == text) || (0 == text.length());
	}

	/**
	 * Each value goes on its own line after super.toString(); StringBuffer.append writes a null
	 * title as "null". The texts are read by key directly, giving the same result as getText and
	 * getNyText.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\ntitle: ");
		sb.append(getTitle());
		sb.append("\nny title: ");
		sb.append(getNyTitle());
		sb.append("\norder number: ");
		sb.append(getOrderNumber());
		sb.append("\ntext: ");
		sb.append(getContentText(TEXT_CONTEXT));
		sb.append("\nny text: ");
		sb.append(getContentText(NY_TEXT_CONTEXT));
		return sb.toString();
	}
}
