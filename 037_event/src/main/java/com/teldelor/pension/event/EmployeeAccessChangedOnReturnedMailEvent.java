package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This event represents that the access of an employee has been
 * changed on returned mail.
 */

public class EmployeeAccessChangedOnReturnedMailEvent extends EventImpl {
	
	private static final long serialVersionUID = 1L;

	private int contractId;
	
	private long profileId;

	/**
	 * First and last name travel with the ids only. They are not validated, not put in the context
	 * and not included in toString.
	 */
	private String firstName;
	
	private String lastName;
	
	
	/**
	 * Default Constructor
	 */
	public EmployeeAccessChangedOnReturnedMailEvent() {
		super();
	}
	
	/**
	 * Constructor
	 */
	public EmployeeAccessChangedOnReturnedMailEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	/**
	 * Constructor
	 */
	public EmployeeAccessChangedOnReturnedMailEvent(String originatorClass, String originatorMethod, Integer contractId, Long profileId) {
		// The Integer and Long arguments are unboxed for the int and long setters, so a null
		// argument throws NullPointerException.
		super(originatorClass, originatorMethod);
		this.setContractId(contractId);
		this.setProfileId(profileId);
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#getVersion()
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#provideEventId()
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.EMPLOYEE_ACCESS_CHANGED_ON_RETURNED_MAIL_EVENT.getId();
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#subValidation()
	 */
	@Override
	public boolean subValidation() {
		// Both ids must pass the helper. First and last name are not checked.
		return (EventValidationHelper.validateContractId(this.getContractId())
				&& EventValidationHelper.validateProfileId(this.getProfileId()));
	}

	/**
	 * @see com.teldelor.pension.event.EventImpl#retrieveContext()
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		
		// Each key is added only when its id passes the helper, so an invalid id leaves the key
		// absent rather than null. PROFILE_ID holds a Long.
		Map<Context, Object> context = new HashMap<Context, Object>();

		if (EventValidationHelper.validateContractId(this.getContractId())) {
			context.put(Context.CONTRACT_ID, this.getContractId());
		}
		if (EventValidationHelper.validateProfileId(this.getProfileId())) {
			context.put(Context.PROFILE_ID, this.getProfileId());
		}

		return context;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return profileId;
	}
	
	@Override
	public String toString(){
		// Appends to EventImpl's string and leaves out the names. For contractId 12345 and
		// profileId 678, the result ends with ",contractId=12345,profileId=678".
		StringBuffer temp = new StringBuffer(super.toString());
		
		temp.append(",contractId="+contractId);
		temp.append(",profileId="+profileId);
		return temp.toString();
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}
}
