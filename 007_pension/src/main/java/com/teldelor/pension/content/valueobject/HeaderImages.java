package com.teldelor.pension.content.valueobject;

/**
 * HeaderImages.java Header images content. This corresponds to the header
 * images content that appears on a LayoutPage.
 * 
 */
public interface HeaderImages extends Content {
	// page id for name field
	public String getPageId();

	// get images sets
	public ImageSet[] getImageSets();

	public void setPageId(String pageId);

	/**
	 * Replaces the whole array. Each ImageSet carries its own order number.
	 */
	public void setImageSets(ImageSet[] imageSets);
}
