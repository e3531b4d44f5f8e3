package com.teldelor.pension.content.valueobject;

/**
 * Disclaimer.java Disclaimer content. These correspond to the text that appears
 * at the bottom of a page (under a horizontal rule bar) on a LayoutPage.
 * 
 */
public interface Disclaimer extends Content {
	// for Name field
	public String getName();

	public String getText();

	/**
	 * Each Ny accessor is separate from its plain counterpart and has its own getter and setter.
	 */
	public String getNyText();

	public void setName(String name);

	public void setText(String text);

	public void setNyText(String text);
}
