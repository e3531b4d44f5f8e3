package com.teldelor.pension.service.environment.valueobject;

/**
 * This is used to return the result of the propagtion to db.
 * 
 */
public class PropagationResult extends ReplicationResult {

    private static final long serialVersionUID = 1L;

    private boolean partialCompleted;

    /**
     * Constructor with the mandatory parameters.
     */
    public PropagationResult(boolean completed, String exceptionText) {
        // Both constructors go through the two-argument parent constructor, so skipAndContinue is
        // always false for a propagation result.
        super(completed, exceptionText);
        // Use the three-argument constructor when some but not all databases committed.
        this.partialCompleted = false;
    }

    /**
     * Another constructor with all mandatory parameters.
     */
    public PropagationResult(boolean completed, boolean partialCompleted, String exceptionText) {
        super(completed, exceptionText);
        this.partialCompleted = partialCompleted;
    }

    /**
     * Indicates whether the data are committed to one of the DB but not all.
     * 
     * @return Indicates whether the data are committed to one of the DB but not all.
     * 
     */
    public boolean isPartialCompleted() {
        return this.partialCompleted;
    }

}
