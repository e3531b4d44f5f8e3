package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Personal Finance Topic content type.
 * 
 */
public interface PersonalFinanceTopic extends Content {
    /**
     * This redeclares the order number from Content, with no setter here.
     */
    @Override
    public int getOrderNumber();

    public String getLinkText();
    public String getNyLinkText();

    /**
     * Topic name and tag id have no Ny variants.
     */
    public String getTopicName();

    public int getTagId();

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setTopicName(String topicName);

    public void setTagId(int tagId);

}
