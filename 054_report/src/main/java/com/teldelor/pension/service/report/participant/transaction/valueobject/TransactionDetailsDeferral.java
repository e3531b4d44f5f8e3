package com.teldelor.pension.service.report.participant.transaction.valueobject;

/**
 * Read-only view of one row in the deferral change history. getValueBefore, getValueRequested and
 * getValueUpdated feed the web page, while their ForDownload counterparts feed the plan sponsor
 * export, so each value has two renderings that an implementer supplies separately. All values are
 * returned as strings, so any date or amount formatting is done by the implementing class.
 */
public interface TransactionDetailsDeferral {

    /**
     * 
     * Gets the RequestedDate.
     * 
     * @return Returns the RequestedDate.
     */
    public String getRequestedDate();

    /**
     * 
     * Gets the ItemChanged.
     * 
     * @return Returns the ItemChanged.
     */
    public String getItemChanged();

    /**
     * 
     * Gets the ValueBefore.
     * 
     * @return Returns the ValueBefore.
     */
    public String getValueBefore();

    /**
     * 
     * Gets the ValueRequested.
     * 
     * @return Returns the ValueRequested.
     */
    public String getValueRequested();

    /**
     * 
     * Gets the ValueUpdated.
     * 
     * @return Returns the ValueUpdated.
     */
    public String getValueUpdated();

    /**
     * 
     * Gets the Status.
     * 
     * @return Returns the Status.
     */
    public String getStatus();

    /**
     * 
     * Gets the ChangedBy.
     * 
     * @return Returns the ChangedBy.
     */
    public String getChangedBy();

    /**
     * 
     * Gets the Value Before -FOR PLAN SPONSOR REPORTING
     * 
     * @return Returns the DOWNLOAD FORMATTED. ValueBefore.
     */
    public String getValueBeforeForDownload();

    /**
     * 
     * Gets the ValueUpdated -FOR PLAN SPONSOR REPORTING
     * 
     * @return Returns the ValueUpdated -FOR PLAN SPONSOR REPORTING
     */
    public String getValueUpdatedForDownload();

    /**
     * 
     * Gets the Value Requested - FOR PLAN SPONSOR REPORTING
     * 
     * @return Returns the ValueRequested -FOR PLAN SPONSOR REPORTING
     */
    public String getValueRequestedForDownload();

    /**
     * 
     * This will be used to generate a second line (some beans have comments )
     * in export report where the two lines need to be merged together.
     * 
     * @return Returns the secondline gen flag.
     */
    public boolean genSecondLine();

    /**
     * comments to be displayed in export (only for some bean cases that need
     * generate secondline)
     * 
     * @return Returns the comments.
     */
    public String getComments();

    /**
     * 
     * Gets the Web Component Status.
     * 
     * Status to be displayed on Web page it could be used for fuzzy logic about
     * the name of status that needs to be displayed.
     * 
     * @return Returns the value of web component status
     */
    public String getWebComments();

    /**
     * 
     * Gets the Status.
     * 
     * Used for presentation logic. Not to be displayed on screen.
     * 
     * @return Returns the value related to status.
     */
    public String getProcessedByInternal();

}
