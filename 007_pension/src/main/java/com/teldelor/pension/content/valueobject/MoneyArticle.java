package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard Money
 * Article content type.
 * 
 */
public interface MoneyArticle extends Content {
    /**
     * This redeclares the order number from Content. No setter for it is declared here.
     */
    @Override
    public int getOrderNumber();

    /**
     * Every text field here comes as a plain and a Ny pair.
     */
    public String getLinkText();
    public String getNyLinkText();

    public String getText();
    public String getNyText();

    public String getTitle();
    public String getNyTitle();

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setText(String text);
    public void setNyText(String nyText);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

}
