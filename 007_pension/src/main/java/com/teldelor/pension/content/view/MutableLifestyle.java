/*
 * Holds an editable lifestyle content item. The name, Ny name, income and the layer titles are
 * plain fields. Four text bodies (main, Ny, layer and Ny layer) and three numbered image slots
 * live in the inherited MutableContent keyed store. Setters for the main and layer texts pass
 * Location.USA, and the Ny ones pass Location.NEW_YORK. Getters read by key alone. Each image slot
 * has its own set, get and remove methods on one key. setName also updates the inherited display
 * name.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Lifestyle;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Implementation of the Lifestyle interface.
 * 
 */
public class MutableLifestyle extends MutableContent implements
		Lifestyle {

	private static final String TEXT_CONTEXT = "TEXT";

	private static final String NY_TEXT_CONTEXT = "NY_TEXT";
	
	/**
	 * Layer text keys are separate from TEXT and NY_TEXT, so layer text never overwrites the main
	 * text bodies.
	 */
	private static final String LAYER_TEXT_CONTEXT = "LAYER_TEXT";
	
	private static final String NY_LAYER_TEXT_CONTEXT = "NY_LAYER_TEXT";
	
	/**
	 * Three independent image keys; removing IMAGE2 leaves IMAGE1 and IMAGE3 related.
	 */
	private static final String IMAGE1 = "IMAGE1";
	
	private static final String IMAGE2 = "IMAGE2";
	
	private static final String IMAGE3 = "IMAGE3";
	
	private String name;
	
	private String nyName;
	
	/**
	 * Kept as an unparsed String, so no numeric check or format is applied here.
	 */
	private String income;
	
	private String layerTitle;
	
	private String nyLayerTitle;
	
	public ContentType getContentType() {
		return ContentTypeManager.instance().LIFESTYLE;
	}

	public synchronized String getName() { 
		return name;
	}

	public String getNyName() {
		return nyName;
	}

	public String getIncome() {
		return income;
	}
	
	public String getLayerTitle() {
		return layerTitle;
	}

	public String getNyLayerTitle() {
		return nyLayerTitle;
	}
	
	public String getText() {
		return getContentText(TEXT_CONTEXT);
	}

	public String getNyText() {
		return getContentText(NY_TEXT_CONTEXT);
	}
	
	public String getLayerText() {
		return getContentText(LAYER_TEXT_CONTEXT);
	}
	
	public String getNyLayerText() {
		return getContentText(NY_LAYER_TEXT_CONTEXT);
	}
	
	public ContentFile getImage1() {
		return getRelatedFile(IMAGE1);
	}
	
	public ContentFile getImage2() {
		return getRelatedFile(IMAGE2);
	}
	
	public ContentFile getImage3() {
		return getRelatedFile(IMAGE3);
	}
	
	/**
	 * Synchronized with getName; the display name is set to the same value as the field.
	 */
	public synchronized void setName(String name) {
		this.name = name;
		setDisplayName(name);
	}

	public void setNyName(String nyName) {
		this.nyName = nyName;
	}

	public void setIncome(String income) {
		this.income = income;
	}
	
	public void setLayerTitle(String title) {
		this.layerTitle = title;
	}

	public void setNyLayerTitle(String title) {
		this.nyLayerTitle = title;
	}
	
	public void setText(String text) {
		setContentText(Location.USA, TEXT_CONTEXT, text);
	}

	public void setNyText(String text) {
		setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
	}

	/**
	 * Uses Location.USA like setText but a different key, so the main and layer texts are stored
	 * separately.
	 */
	public void setLayerText(String text) {
		setContentText(Location.USA, LAYER_TEXT_CONTEXT, text);
	}
	
	/**
	 * The Ny layer text goes under Location.NEW_YORK with its own key.
	 */
	public void setNyLayerText(String text) {
		setContentText(Location.NEW_YORK, NY_LAYER_TEXT_CONTEXT, text);
	}
	
	public void setImage1(ContentFile image) {
		setRelatedFile(IMAGE1, image);
	}

	public void setImage2(ContentFile image) {
		setRelatedFile(IMAGE2, image);
	}
	
	public void setImage3(ContentFile image) {
		setRelatedFile(IMAGE3, image);
	}
	
	/**
	 * Each remove method unrelates exactly the key its setter used.
	 */
	public void removeImage1() {
		unrelateFile(IMAGE1);
	}
	
	public void removeImage2() {
		unrelateFile(IMAGE2);
	}

	public void removeImage3() {
		unrelateFile(IMAGE3);
	}
	
	public boolean isTextEmpty() {
		return isTextEmpty(getText());
	}

	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}
	
	/**
	 * Checks only the layer text; an empty main text does not affect the result.
	 */
	public boolean isLayerTextEmpty() {
		return isTextEmpty(getLayerText());
	}	
	
	public boolean isNyLayerTextEmpty() {
		return isTextEmpty(getNyLayerText());
	}
	
	/**
	 * Null or "" gives true for each of the four checks; a space gives false.
	 */
	private boolean isTextEmpty(String text) {
        return (null == text) || (0 == text.length());
    }
	
}
