/*
 * Declares the accessor contract for a Stand Alone Tool content item, extending Content. It has
 * plain and Ny pairs for description, link text, teaser, title and URL, plus a name and a source.
 * Each of these has a setter, while the re-declared order number does not.
 */
package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Stand Alone Tool content type.
 * 
 */
public interface StandAloneTool extends Content {
    @Override
    public int getOrderNumber();

    public String getDescription();
    public String getNyDescription();

    public String getLinkText();
    public String getNyLinkText();

    public String getName();

    public String getSource();

    public String getTeaser();
    public String getNyTeaser();

    public String getTitle();
    public String getNyTitle();

    /**
     * The URL also has a Ny variant, so the link target itself, not only its text, can differ
     * between the two forms.
     */
    public String getUrl();
    public String getNyUrl();

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setName(String name);

    public void setSource(String source);

    public void setTeaser(String teaser);
    public void setNyTeaser(String nyTeaser);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

    public void setUrl(String url);
    public void setNyUrl(String nyUrl);

}
