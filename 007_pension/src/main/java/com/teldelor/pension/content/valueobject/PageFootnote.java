package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Page Footnote content type.
 * 
 */
public interface PageFootnote extends Content {

    /**
     * Name has no Ny variant. Text comes as a plain and a Ny pair.
     */
    public String getName();

    public String getText();
    public String getNyText();

    public void setName(String name);

    public void setText(String text);
    public void setNyText(String nyText);

}
