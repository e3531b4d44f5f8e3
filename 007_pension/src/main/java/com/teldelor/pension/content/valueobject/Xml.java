/*
 * Declares the accessors of an XML content item over Content: a name, plain and Ny-prefixed title
 * and text, and one ContentFile image, each readable and settable.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

public interface Xml extends Content {
	
	public String getName();

	public String getText();

	public String getNyText();

	public String getTitle();

	public String getNyTitle();

	public ContentFile getImage();

	public void setName(String xmlCode);

	public void setText(String text);

	public void setNyText(String nyText);

	public void setTitle(String title);

	public void setNyTitle(String nyTitle);

	public void setImage(ContentFile image);

}
