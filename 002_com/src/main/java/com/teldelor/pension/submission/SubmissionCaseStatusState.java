/*
 * Holds one parsed state: its systemStatus, its display text, its syntax error flag and the case
 * BitSets that resolve to it.
 */
package com.teldelor.pension.submission;

import java.util.List;

public class SubmissionCaseStatusState {
    private String displayStatus;
    private String systemStatus;
    private boolean syntaxErrorIndicator;
    /**
     * A raw List whose entries are BitSet objects, one per case; the helper casts each entry to
     * BitSet when matching.
     */
    private List cases;

    public SubmissionCaseStatusState( String systemStatus, String displayStatus, boolean syntaxErrorIndicator, List cases ) {
        this.systemStatus = systemStatus;
        this.displayStatus = displayStatus; 
        this.syntaxErrorIndicator = syntaxErrorIndicator; 
        this.cases = cases;  
    }

    public String getSystemStatus() {
        return systemStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public boolean isSyntaxErrorIndicator() {
        return syntaxErrorIndicator;
    }

    public List getCases() {
        return cases;
    }
}
