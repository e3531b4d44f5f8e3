package com.teldelor.pension.content.valueobject;

/**
 * Footnote.java holds the footnote content. These correspond to the text that
 * appears at the bottom of a page (under a horizontal rule bar).
 * 
 */
public interface Footnote extends Content {

	/**
	 * The symbol has no Ny variant. Only the text does.
	 */
	public String getSymbol();

	public String getText();

	public String getNyText();

	public void setSymbol(String symbol);

	public void setText(String text);

	public void setNyText(String text);

}
