package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * IPI Addendum. These appears on the IPI site in Disclosure library
 * 
 */
public interface IpiAddendum extends Content {
	// for Name field
	public String getName();

	/**
	 * Same fields as FeeDisclosure and InvestmentComparativeChart. The image has no Ny variant.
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
