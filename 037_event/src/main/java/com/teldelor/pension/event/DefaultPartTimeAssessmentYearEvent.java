/*
 * Carries a contract id and money type id for a default part-time assessment year, plus source
 * function, channel and user fields that are carried without checks. subValidation requires both
 * ids. retrieveContext adds each id only when it would pass the same check, so a valid event
 * yields both CONTRACT_ID and MONEY_TYPE_ID.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This event is used to send Default Part Time Indicator Assessment Year for contract maintenance processing
 *  
 */
public class DefaultPartTimeAssessmentYearEvent extends EventImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Has no initializer, so it is 0 until set.
	 */
	private int contractId;
	private String moneyTypeId;
	private String sourceFunction;
	private String sourceChannel;
	private String userId;
	private String userIdType;

	/**
	 * Unlike its sibling events, this class has no constructor that takes an original JMS message
	 * id.
	 */
	public DefaultPartTimeAssessmentYearEvent() {
	}

	public DefaultPartTimeAssessmentYearEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}
	
	/*
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();

		// Contract id
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}

		// Money Type Id
		if (!StringUtils.isEmpty(getMoneyTypeId())) {
			// isEmpty skips null and "" but not whitespace, so " " is put into the context and
			// also passes subValidation.
			tempContext.put(Context.MONEY_TYPE_ID, getMoneyTypeId());
		}

		return tempContext;
	}

	@Override
	public boolean subValidation() {

		// Both checks always run, and either one failing makes the event invalid.
		boolean isValid = true;

		// Contract id
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}

		// Money Type Id
		if (StringUtils.isEmpty(getMoneyTypeId())) {
			isValid = false;
		}

		return isValid;
	}

	@Override
	public int provideEventId() {
		return EventList.DEFAULT_PART_TIME_ASSESSMENT_YEAR_EVENT.getId();
	}

	public int getContractId() {
		return contractId;
	}



	public void setContractId(int contractId) {
		this.contractId = contractId;
	}



	public String getMoneyTypeId() {
		return moneyTypeId;
	}



	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}



	public String getSourceFunction() {
		return sourceFunction;
	}



	public void setSourceFunction(String sourceFunction) {
		this.sourceFunction = sourceFunction;
	}



	public String getSourceChannel() {
		return sourceChannel;
	}



	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}



	public String getUserId() {
		return userId;
	}



	public void setUserId(String userId) {
		this.userId = userId;
	}



	public String getUserIdType() {
		return userIdType;
	}



	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

}
