/*
 * Declares a Content with a name, a title and text, the latter two paired with Ny variants, plus
 * one image file; each value has a getter and setter.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * Layer.java JavaBean that represents the Layer lookup table in the database.
 */
public interface Layer extends Content {

	public String getName();

	public String getText();

	public String getNyText();

	public String getTitle();

	public String getNyTitle();

	public ContentFile getImage();

	public void setName(String name);

	public void setText(String text);

	public void setNyText(String text);

	public void setTitle(String title);

	public void setNyTitle(String nyTitle);

	public void setImage(ContentFile image);
}
