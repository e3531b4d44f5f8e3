package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Summary Plan Highlights content type.
 * 
 */
public interface SummaryPlanHighlights extends Content {

    /**
     * This redeclares the order number from Content, with no setter declared here.
     */
    @Override
    public int getOrderNumber();

    /**
     * Title, description and text each come as a plain and a Ny pair.
     */
    public String getTitle();
    public String getNyTitle();

    public String getDescription();
    public String getNyDescription();

    public String getText();
    public String getNyText();

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setText(String text);
    public void setNyText(String nyText);

}
