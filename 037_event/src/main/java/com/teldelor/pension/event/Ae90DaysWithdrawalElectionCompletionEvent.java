/*
 * Event with a contract id and a profile id, reported under the
 * AE_90DAYS_WITHDRAWAL_ELECTION_COMPLETION id from EventList. subValidation needs both ids to pass
 * their EventValidationHelper checks. retrieveContext applies the same two checks separately, so a
 * context may hold one id, both or neither. Both ids start at 0 until their setters are called.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event to be fired when any of the 90 days initiation, removal, or submission event occur.
 */
public class Ae90DaysWithdrawalElectionCompletionEvent extends EventImpl
{
	private static final long serialVersionUID = 3398856000097007734L;
	private int contractId = 0;
	/**
	 * Kept as a long, unlike the int contract id, and boxed as Long when put in the context map.
	 */
	private long profileId = 0;

	public Ae90DaysWithdrawalElectionCompletionEvent()
	{
		super();
	}

	public Ae90DaysWithdrawalElectionCompletionEvent(String originatorClass,
			String originatorMethod)
	{
		super(originatorClass, originatorMethod);
	}

	public Ae90DaysWithdrawalElectionCompletionEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId)
	{
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId()
	{
		return EventList.AE_90DAYS_WITHDRAWAL_ELECTION_COMPLETION.getId();
	}

	@Override
	public boolean subValidation()
	{
		// The && stops early, so validateProfileId runs only when the contract id has passed.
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
        // A new map per call; each id is added on its own, so an invalid contract id still lets a
        // valid profile id through.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        
        if (EventValidationHelper.validateContractId(this.getContractId()))
            tempContext.put(Context.CONTRACT_ID, this.getContractId());
		
        // PROFILE_ID is written independently of the CONTRACT_ID check above.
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
