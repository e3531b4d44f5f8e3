package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * Fee Disclosure. These appears on the Participant site in Disclosure library
 * 
 */
public interface FeeDisclosure extends Content {
	// for Name field
	public String getName();

	/**
	 * Text, title and description each have an Ny variant. Name and image do not, so one image
	 * serves both.
	 */
	public String getText();

	public String getNyText();

	// for Title field
	public String getTitle();

	public String getNyTitle();

	// for Description fiel
	public String getDescription();

	public String getNyDescription();

	// content file
	public ContentFile getImage();

	public void setName(String name);

	public void setText(String text);

	public void setNyText(String text);

	public void setTitle(String title);

	public void setNyTitle(String nyTitle);

	public void setDescription(String description);

	public void setNyDescription(String nyDescription);

	public void setImage(ContentFile image);
}
