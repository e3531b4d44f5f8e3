package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Newsletter Section content type.
 * 
 */
public interface NewsletterSection extends Content {
    /**
     * This redeclares the order number from Content. No setter for it is declared here.
     */
    @Override
    public int getOrderNumber();

    public String getLinkText();
    public String getNyLinkText();

    /**
     * Both the link text and the section name come as a plain and a Ny pair.
     */
    public String getSectionName();
    public String getNySectionName();

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setSectionName(String sectionName);
    public void setNySectionName(String nySectionName);

}
