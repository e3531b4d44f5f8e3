/*
 * Notifies that fund check PDFs are available for one contract, carrying just the contract id.
 * subValidation and retrieveContext apply the same contract id check. So an event that passes
 * validation always puts CONTRACT_ID into its context, and one that fails yields an empty map.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * PlanSponsorFundCheckPDFsAvailableEvent:
 * 
 * Event for a contract whose plan sponsor Fund Check PDFs are available.
 */
public class PlanSponsorFundCheckPDFsAvailableEvent extends EventImpl {

    private static final long serialVersionUID = 1L;
	
    /**
     * Starts at 0 until setContractId is called; whether 0 counts as valid is decided by
     * EventValidationHelper.validateContractId.
     */
    private int contractId = 0;

    /**
     * Default constructor
     */
    public PlanSponsorFundCheckPDFsAvailableEvent() {
		super();
	}

    /**
     * Constructor
     * 
     * @param originatorClass
     * @param originatorMethod
     */
	public PlanSponsorFundCheckPDFsAvailableEvent(String originatorClass,
	            String originatorMethod) {
	    super(originatorClass, originatorMethod);
	}

    /**
     * Constructor
     * 
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
	public PlanSponsorFundCheckPDFsAvailableEvent(String originatorClass,
	        String originatorMethod, String originalEventJmsMessageId) {
	    super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.Event#provideEventId()
     */
    public int provideEventId() {
        return EventList.PLAN_SPONSOR_FUNDCHECK_PDF_AVAILABLE.getId();
    }

	@Override
	public boolean subValidation() {
		// The contract id is the only field, so this single helper result decides the whole
		// validation.
		return EventValidationHelper.validateContractId(getContractId());
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> context = new HashMap<Context, Object>();
        if (EventValidationHelper.validateContractId(getContractId())) {
            // The field is read directly and autoboxed to Integer as the map value; it holds the
            // same number that getContractId returned for the check above.
            context.put(Context.CONTRACT_ID, contractId);
        }

        return context;
	}

	public int getContractId() {
		return this.contractId;
	}

	/**
	 * @param contractId
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

}
