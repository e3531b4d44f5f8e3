package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Model class to hold contract amendment comment related data
 *
 */
public class ContractAmendmentComment implements Serializable, Comparable {

    /**
     * This is kept fixed so that serialized comments stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private Integer amendmentId;
    private String commentText;
    private String createdUserId;
    private Timestamp createdTs;

    /**
     * @return Returns the amendmentId.
     */
    public Integer getAmendmentId() {
        return amendmentId;
    }

    /**
     * @param amendmentId
     *            The amendmentId to set.
     */
    public void setAmendmentId(Integer amendmentId) {
        this.amendmentId = amendmentId;
    }

    /**
     * @return Returns the commentText.
     */
    public String getCommentText() {
        return commentText;
    }

    /**
     * @param commentText
     *            The commentText to set.
     */
    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    /**
     * @return Returns the createdUserId.
     */
    public String getCreatedUserId() {
        return createdUserId;
    }

    /**
     * @param createdUserId
     *            The createdUserId to set.
     */
    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    /**
     * @return Returns the createdTs.
     */
    public Timestamp getCreatedTs() {
        return createdTs;
    }

    /**
     * @param createdTs
     *            The createdTs to set.
     */
    public void setCreatedTs(Timestamp createdTs) {
        this.createdTs = createdTs;
    }

    /**
     * This orders comments by creation time, earliest first. A null argument, an object of another
     * type, or a missing timestamp on either side gives 0, so such a pair is treated as equal.
     */
    public int compareTo(Object obj) {
        if (obj != null && obj instanceof ContractAmendmentComment) {
            if (this.getCreatedTs() != null && ((ContractAmendmentComment) obj).getCreatedTs() != null) {
                // Timestamp comparison includes the nanosecond part, so two comments created in
                // the same millisecond can still be ordered.
                return this.getCreatedTs().compareTo(((ContractAmendmentComment) obj).getCreatedTs());
            }

        }
        return 0;
    }
}
