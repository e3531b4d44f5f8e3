/*
 * Pairs a content item with a message saying why it cannot be launched, and supplies the standard
 * message texts as constants. Several messages end in "is: ", so they read as prefixes to which
 * the offending item is appended.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;

import java.io.Serializable;

public class UnlaunchableContent implements Serializable {
	/**
	 * Statuses are whole English sentences rather than short codes, so callers comparing a status
	 * must use these exact constants.
	 */
	public static final String STATUS_ENABLED_CANNOT_HAVE_DISABLED_RELATED = "Enabled content cannot have disabled associated content. Disabled association is: ";
	public static final String STATUS_ENABLED_CANNOT_HAVE_DISABLED_CHILD = "Enabled content cannot have a disabled child.";
	public static final String STATUS_ENABLED_MUST_HAVE_AT_LEAST_ONE_CHILD = "Enabled content must have at least one child.";
	public static final String STATUS_ENABLED_MUST_HAVE_LIVE_RELATED = "Enabled content must have live associated content.";
    
    public static final String STATUS_ENABLED_CANNOT_HAVE_NONLIVE_FILE = "Enabled content must have live associated files. File that has not been launched is: ";
	public static final String STATUS_DISABLED_CANNOT_HAVE_ENABLED_CHILD = "Disabled content cannot have enabled child. Enabled child is: ";
	public static final String STATUS_DISABLED_CANNOT_HAVE_ENABLED_DEPENDENT = "Disabled content cannot have enabled association. Enabled association is: ";

	/**
	 * This text differs from the lock status in WorkflowResult, so status values from the two
	 * classes cannot be compared with each other.
	 */
	public static final String STATUS_FAILED_TO_LOCK = "Failed to lock content.";
    
    public static final String STATUS_INVALID_WORKFLOW_STATUS = "Invalid workflow status. Workflow status is: ";
    
    private Content unlaunchable;
    private String status;

    /**
     * Neither argument is checked; a null content or status is stored as given.
     */
    public UnlaunchableContent(Content content, String status) {
        this.unlaunchable = content;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
    
    public Content getUnlaunchableContent() {
        return unlaunchable;
    }
}
