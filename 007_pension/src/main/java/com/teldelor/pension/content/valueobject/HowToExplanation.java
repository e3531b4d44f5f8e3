package com.teldelor.pension.content.valueobject;

/**
 * How To Explanation. These corresponds to the text content in a part of the tab naviagation on a
 * "How To" LayoutPage.
 * 
 * 
 */
public interface HowToExplanation extends Content {
	/**
	 * @return order number 
	 */    
    public int getOrderNumber();
    
    /**
     * The name has no Ny variant, while title and text do.
     */
    public String getName();
    
    public String getTitle();
    
    public String getNyTitle();
    
    public String getText();
    
    public String getNyText();

    
    public void setName(String name);
    
    public void setTitle(String title);
    
    public void setNyTitle(String title);
    
    public void setText(String text);
    
    public void setNyText(String text);
    
}
