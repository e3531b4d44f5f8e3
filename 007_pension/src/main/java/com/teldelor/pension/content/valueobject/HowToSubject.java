package com.teldelor.pension.content.valueobject;

/**
 * How To Subject. These corresponds to the main text content box that appears on a
 * "How To" related LayoutPage.
 * 
 * 
 */
public interface HowToSubject extends Content {
	// for Name field
	public String getName();

	/**
	 * Only the name is added here. LayoutPage returns these as a Content array.
	 */
	public void setName(String name);
}
