package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard Money
 * Glossary Category content type.
 * 
 */
public interface MoneyGlossaryCategory extends Content {
    /**
     * This redeclares the order number from Content. No setter is declared here.
     */
    @Override
    public int getOrderNumber();

    public String getText();
    public String getNyText();

    /**
     * Name has no Ny variant.
     */
    public String getName();

    public void setText(String text);
    public void setNyText(String nyText);

    public void setName(String name);

}
