package com.teldelor.pension.content.valueobject;

import java.util.Date;

/**
 * This interface defines the methods required to implement the standard
 * Newsletter Issue content type.
 * 
 */
public interface NewsletterIssue extends Content {
    /**
     * This redeclares the order number from Content.
     */
    @Override
    public int getOrderNumber();

    public String getName();

    public String getStatus();

    public String getText();
    public String getNyText();

    /**
     * Date and order number have getters only. No setters are declared here.
     */
    public Date getDate();

    public void setName(String name);

    public void setStatus(String status);

    public void setText(String text);
    public void setNyText(String nyText);

}
