/*
 * Turns a user's group names into role flags and carries a name, email and description for
 * display. The constructor sets the administrator, approver, editor, launcher and system flags
 * once from the groups array; the flag setters are private, so roles stay fixed afterwards, while
 * the three descriptive fields can be changed at any time. The is... methods simply return the
 * matching getIs... values.
 */
package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * User wrapper.
 */
public class User implements Serializable {
	/**
	 * Group names the constructor matches exactly and case-sensitively; any other name is ignored.
	 */
	public static final String USGP_ADMINISTRATORS = "usgp_administrators";
	public static final String USGP_APPROVERS = "usgp_approvers";
	public static final String USGP_EDITORS = "usgp_editors";
	public static final String USGP_LAUNCHERS = "usgp_launchers";
    public static final String USGP_SYSTEMS = "usgp_systems";
	
	// privilege flags
	private boolean isAdministrator;
	/**
	 * Each flag starts false and becomes true only if its group appears in the constructor's
	 * array.
	 */
	private boolean isApprover;
	private boolean isEditor;
	private boolean isLauncher;
    private boolean isSystem;

	private String name;
	private String email;
	private String description;

	/**
	 * groups must not be null or hold null entries, since length and equals are called on them.
	 * Example: {"usgp_editors", "usgp_launchers", "staff"} yields editor and launcher true and the
	 * rest false; a repeated name changes nothing.
	 */
	public User(String[] groups) {
        int i=0;
		for (i=0;i<groups.length; i++) {
			if (groups[i].equals(USGP_ADMINISTRATORS))
				setIsAdministrator( true );
			else if (groups[i].equals(USGP_APPROVERS) )
				setIsApprover( true );
			else if (groups[i].equals(USGP_EDITORS) )
				setIsEditor( true );
			else if (groups[i].equals(USGP_LAUNCHERS) )
				setIsLauncher( true );
            else if (groups[i].equals(USGP_SYSTEMS) )
                setIsSystem( true );
		}
	}
    
	public boolean getIsAdministrator() {
		return isAdministrator;
	}

	public boolean getIsApprover() {
		return isApprover;
	}

	public boolean getIsEditor() {
		return isEditor;
	}

	public boolean getIsLauncher() {
		return isLauncher;
	}
    
    public boolean getIsSystem() {
        return isSystem;
    }

	/**
	 * Private so that roles cannot change after construction.
	 */
	private void setIsAdministrator(boolean set) {
		isAdministrator = set;
	}

	private void setIsApprover(boolean set) {
		isApprover = set;
	}

	private void setIsEditor(boolean set) {
		isEditor = set;
	}

	private void setIsLauncher(boolean set) {
		isLauncher = set;
	}
    
    private void setIsSystem(boolean set) {
        this.isSystem =  set;
    }
	
	public boolean isEditor() {
		return getIsEditor();
	}

	public boolean isApprover() {
		return getIsApprover();
	}

	public boolean isAdministrator() {
		return getIsAdministrator();
	}

	public boolean isLauncher() {
		return getIsLauncher();
	}
    
    public boolean isSystem() {
        return getIsSystem();
    }
	
	public String toString() {

        // Puts each field on its own line; a field never set prints as the word null through
        // string concatenation.
        StringBuffer buffer = new StringBuffer();

        buffer.append("\nName: " + getName());			//$NON-NLS-1$
        buffer.append("\nEmail: " + getEmail());			//$NON-NLS-1$
        buffer.append("\nDescription: " + getDescription());	//$NON-NLS-1$
		buffer.append("\nIs Approver: " + getIsApprover());	//$NON-NLS-1$
        buffer.append("\nIs Editor: " + getIsEditor());	//$NON-NLS-1$
        buffer.append("\nIs Launcher: " + getIsLauncher());	//$NON-NLS-1$
        buffer.append("\nIs Administrator: " + getIsAdministrator());	//$NON-NLS-1$
        buffer.append("\nIs System       : " + getIsSystem());	//$NON-NLS-1$
		buffer.append("\n");			 //$NON-NLS-1$
        return buffer.toString();
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * @param email The email to set.
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
