package com.teldelor.pension.content.view;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds the data for content note i.e information to be used in the
 * Content management module.
 */
@SuppressWarnings("serial")
public class ContentNote implements Serializable
{

    // define the types being used...
    public static final String TYPE_AUDIT = "A";

    /**
     * Stored in contentNoteType. That field is a plain String, so nothing here limits it to these
     * two codes.
     */
    public static final String TYPE_COMMENT = "C";

    // define the texts for the various actions, used for audit
    public static final String AUDIT_TEXT_CREATED = "CREATED";

    /**
     * Several audit texts contain spaces, as in "SEND TO APPROVER". Code that matches note text
     * against them must use these exact strings.
     */
    public static final String AUDIT_TEXT_CREATED_BATCH = "CREATED BATCH";

    public static final String AUDIT_TEXT_SAVE = "SAVE";

    public static final String AUDIT_TEXT_SEND_TO_APPROVER = "SEND TO APPROVER";

    public static final String AUDIT_TEXT_APPROVED = "APPROVED";

    public static final String AUDIT_TEXT_DISABLED = "DISABLED";

    public static final String AUDIT_TEXT_ENABLED = "ENABLED";

    public static final String AUDIT_TEXT_LAUNCHED = "LAUNCHED";

    public static final String AUDIT_TEXT_REFRESHED = "REFRESHED";

    public static final String AUDIT_TEXT_REJECTED = "REJECTED";

    public static final String AUDIT_TEXT_ADD_COMMENT = "ADD COMMENT";

    // Holds the Id of the content note instance
    private int id;

    // Holds the Id of the content instance
    private int contentId;

    // Holds the Type of the content note instance
    private String contentNoteType;

    // Holds the text of the content note instance
    private String contentNoteText;

    // Holds the last updated by name of the content note instance
    private String lastUpdatedBy;

    // Holds the last updated timestamp of the content note instance
    private Date lastUpdatedTs;

    /**
     * @return Returns the Id.
     */
    public int getId()
    {
        return id;
    }

    /**
     * @param id
     *            The Id to set.
     */
    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * @return Returns the contentId.
     */
    public int getContentId()
    {
        // An int, so a note not yet tied to any content reads 0.
        return contentId;
    }

    /**
     * @param contentId
     *            The contentId to set.
     */
    public void setContentId(int contentId)
    {
        this.contentId = contentId;
    }

    /**
     * @return Returns the contentNoteType.
     */
    public String getContentNoteType()
    {
        return contentNoteType;
    }

    /**
     * @param contentNoteType
     *            The contentNoteType to set.
     */
    public void setContentNoteType(String contentNoteType)
    {
        this.contentNoteType = contentNoteType;
    }

    /**
     * @return Returns the contentNoteText.
     */
    public String getContentNoteText()
    {
        return contentNoteText;
    }

    /**
     * @param contentNoteText
     *            The contentNoteText to set.
     */
    public void setContentNoteText(String contentNoteText)
    {
        this.contentNoteText = contentNoteText;
    }

    /**
     * @return Returns the lastUpdatedBy.
     */
    public String getLastUpdatedBy()
    {
        return lastUpdatedBy;
    }

    /**
     * @param lastUpdatedBy
     *            The lastUpdatedBy to set.
     */
    public void setLastUpdatedBy(String lastUpdatedBy)
    {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * @return Returns the lastUpdatedTs.
     */
    public Date getLastUpdatedTs()
    {
        // Returns the same Date object that was set, with no copy, so changing it outside also
        // changes this note.
        return lastUpdatedTs;
    }

    /**
     * @param lastUpdatedTs
     *            The lastUpdatedTs to set.
     */
    public void setLastUpdatedTs(Date lastUpdatedTs)
    {
        this.lastUpdatedTs = lastUpdatedTs;
    }

    /**
     * Prints one line per field. An unset string or date prints as "null", and an unset id prints
     * as 0.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("ContentNoteId :" + this.getId() + "\n");
        buffer.append("ContentId :" + this.getContentId() + "\n");
        buffer.append("ContentNoteType :" + this.getContentNoteType() + "\n");
        buffer.append("ContentNoteText :" + this.getContentNoteText() + "\n");
        buffer.append("LastUpdatedBy :" + this.getLastUpdatedBy() + "\n");
        buffer.append("LastUpdatedTs :" + this.getLastUpdatedTs() + "\n");

        return buffer.toString();
    }
}
