package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * Helpful Hint. These corresponds to the text content box that appears on a
 * "How To" related LayoutPage.
 * 
 * 
 */
public interface HelpfulHint extends Content {
	// for Name field
	public String getName();

	public String getText();

	public String getNyText();

	// for Title field
	public String getTitle();

	public String getNyTitle();

	/**
	 * There is a single image with no Ny variant, so both the plain and Ny text use it.
	 */
	public ContentFile getImage();

	public void setName(String name);

	public void setText(String text);

	public void setNyText(String text);

	public void setTitle(String title);

	public void setNyTitle(String nyTitle);

	public void setImage(ContentFile image);
}
