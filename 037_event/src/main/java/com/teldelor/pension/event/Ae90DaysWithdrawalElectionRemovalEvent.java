/*
 * Event with a contract id and a profile id, reported under the
 * AE_90DAYS_WITHDRAWAL_ELECTION_REMOVAL id from EventList. It is valid only when both ids pass
 * EventValidationHelper. retrieveContext adds each id that passes its own check to a newly built
 * map, so a partly valid event still yields a partial context. Both ids are 0 until their setters
 * run.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event fired when the Member removes or cancels the previous 90 days withdrawal
 * election.
 */
public class Ae90DaysWithdrawalElectionRemovalEvent extends EventImpl
{
	private static final long serialVersionUID = 5997848698657117576L;
	private int contractId = 0;
	/**
	 * Long rather than int, so the context map receives a Long under PROFILE_ID.
	 */
	private long profileId = 0;

	public Ae90DaysWithdrawalElectionRemovalEvent()
	{
		super();
	}

	public Ae90DaysWithdrawalElectionRemovalEvent(String originatorClass,
			String originatorMethod)
	{
		super(originatorClass, originatorMethod);
	}

	public Ae90DaysWithdrawalElectionRemovalEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId)
	{
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId()
	{
		return EventList.AE_90DAYS_WITHDRAWAL_ELECTION_REMOVAL.getId();
	}

	@Override
	public boolean subValidation()
	{
		// Short-circuit AND: the profile id is checked only when the contract id passes.
		return (EventValidationHelper.validateContractId(getContractId()) && EventValidationHelper
				.validateProfileId(getProfileId()));
	}

	@Override
	public String getVersion()
	{
		return "1.0";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	@Override
	public Map<Context, Object> retrieveContext()
	{
        // A new map per call, holding zero, one or two entries depending on which ids pass.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        
        if (EventValidationHelper.validateContractId(this.getContractId()))
            tempContext.put(Context.CONTRACT_ID, this.getContractId());
		
        // Independent of the contract id test, so PROFILE_ID may appear alone.
        if (EventValidationHelper.validateProfileId(this.getProfileId()))
            tempContext.put(Context.PROFILE_ID, this.getProfileId());
        
        return tempContext;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId()
	{
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId)
	{
		this.contractId = contractId;
	}

	/**
	 * @return the profileId
	 */
	public long getProfileId()
	{
		return profileId;
	}

	/**
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(long profileId)
	{
		this.profileId = profileId;
	}
}
