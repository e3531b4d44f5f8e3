package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard Money
 * Calculator content type.
 * 
 */
public interface MoneyCalculator extends Content {
    /**
     * This redeclares the order number from Content. No setter for it is declared here.
     */
    @Override
    public int getOrderNumber();

    public String getLinkText();
    public String getNyLinkText();

    public String getTitle();
    public String getNyTitle();

    /**
     * The URL has a Ny variant, like the text fields.
     */
    public String getUrl();
    public String getNyUrl();

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

    public void setUrl(String url);
    public void setNyUrl(String nyUrl);

}
