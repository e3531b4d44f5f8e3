package com.teldelor.pension.content.valueobject;

/**
 * Document Sub-Section. These corresponds to the sub-section of a document in MCS.
 * 
 *
 */

public interface DocumentSubSection extends Content{
	/**
	 * @return order number 
	 */    
    public int getOrderNumber();
    
    /**
     * Same fields as DocumentSection and DocumentContent: order number plus plain and Ny title,
     * description and text.
     */
    public String getTitle();
    
    public String getNyTitle();
    
    public String getDescription();
    
    public String getNyDescription();
    
    public String getText();
    
    public String getNyText();
    
    public void setTitle(String str);
    
    public void setNyTitle(String str);
    
    public void setDescription(String str);
    
    public void setNyDescription(String str);    
    
    public void setText(String str);
    
    public void setNyText(String str);
}
