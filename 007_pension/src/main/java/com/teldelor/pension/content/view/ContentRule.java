package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * This class represents the content rule concept.
 * 
 * A content rule defines a parent-child link between content objects. It
 * defines which parent content group can contain link to which child content
 * group.
 */
public class ContentRule implements Serializable {

    /**
     * All three ids are ints, so any unset id reads as 0.
     */
    private int id;

    private int contentGroupId;

    /**
     * The child group that contentGroupId may link to. A rule holds one parent-child pair, so a
     * parent with several allowed children needs several rules.
     */
    private int allowedContentGroupId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentGroupId() {
        return this.contentGroupId;
    }

    public void setContentGroupId(int contentGroupId) {
        this.contentGroupId = contentGroupId;
    }

    public int getAllowedContentGroupId() {
        return this.allowedContentGroupId;
    }

    public void setAllowedContentGroupId(int allowedContentGroupId) {
        this.allowedContentGroupId = allowedContentGroupId;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Id :                " + this.getId() + "\n");
        buffer.append("ContentGroupId :     " + this.getContentGroupId() + "\n");
        buffer.append("AllowedContentGroup :"
                + this.getAllowedContentGroupId() + "\n");

        return buffer.toString();
    }
}
