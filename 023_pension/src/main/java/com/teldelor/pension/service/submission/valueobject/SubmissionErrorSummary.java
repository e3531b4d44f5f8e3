package com.teldelor.pension.service.submission.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * The counts that the rows of a submission reduce to: how many rows it has, and how many of them
 * carry an error, a warning or an ignorable warning, and how many entries were cancelled.
 */
public class SubmissionErrorSummary extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    /**
     * Rows counted, cancelled entries not among them.
     */
    private int numberOfRows;
    private int errorCount;
    private int warningCount;
    private int warningIgnoresCount;
    private int cancelledCount;

    /**
     * @param numberOfRows the rows of the submission that are not cancelled
     * @param errorCount the rows whose worst condition is an error
     * @param warningCount the rows whose worst condition is a warning
     * @param warningIgnoresCount the rows whose worst condition is an ignorable warning
     * @param cancelledCount the cancelled entries
     */
    public SubmissionErrorSummary(int numberOfRows, int errorCount, int warningCount,
            int warningIgnoresCount, int cancelledCount) {
        this.numberOfRows = numberOfRows;
        this.errorCount = errorCount;
        this.warningCount = warningCount;
        this.warningIgnoresCount = warningIgnoresCount;
        this.cancelledCount = cancelledCount;
    }

    /**
     * @return the rows of the submission that are not cancelled
     */
    public int getNumberOfRows() {
        return numberOfRows;
    }

    /**
     * @return the rows whose worst condition is an error
     */
    public int getErrorCount() {
        return errorCount;
    }

    /**
     * @return the rows whose worst condition is a warning
     */
    public int getWarningCount() {
        return warningCount;
    }

    /**
     * @return the rows whose worst condition is an ignorable warning
     */
    public int getWarningIgnoresCount() {
        return warningIgnoresCount;
    }

    /**
     * @return the cancelled entries
     */
    public int getCancelledCount() {
        return cancelledCount;
    }

    public String toString() {
        return "numberOfRows=" + numberOfRows + ", errorCount=" + errorCount + ", warningCount="
                + warningCount + ", warningIgnoresCount=" + warningIgnoresCount
                + ", cancelledCount=" + cancelledCount;
    }
}
