/*
 * Declares the accessor contract for a Stand Alone Article content item, extending Content. It has
 * plain and Ny pairs for description, link text, teaser, text and title, plus a name, bread crumb
 * text and published date, each with a setter.
 */
package com.teldelor.pension.content.valueobject;

import java.util.Date;

/**
 * This interface defines the methods required to implement the standard
 * Stand Alone Article content type.
 * 
 */
public interface StandAloneArticle extends Content {
    @Override
    public int getOrderNumber();

    public String getBreadCrumbText();

    public String getDescription();
    public String getNyDescription();

    public String getLinkText();
    public String getNyLinkText();

    public String getName();

    /**
     * The published date is a mutable java.util.Date, so whether callers share or copy the
     * instance is up to the implementation.
     */
    public Date getPublishedDate();

    public String getTeaser();
    public String getNyTeaser();

    public String getText();
    public String getNyText();

    public String getTitle();
    public String getNyTitle();

    public void setBreadCrumbText(String breadCrumbText);

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setName(String name);

    public void setPublishedDate(Date publishedDate);

    public void setTeaser(String teaser);
    public void setNyTeaser(String nyTeaser);

    public void setText(String text);
    public void setNyText(String nyText);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

}
