package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Event asking that the future-dated plan entry dates of one money type of a contract be removed,
 * sent when the money type's eligibility calculation is turned off.
 */
public class RemoveFutureDatedPEDRequestEvent extends EventImpl {

	private static final long serialVersionUID = 1L;

	private int contractId;
	private String moneyType;
	private String userId;
	private String userIdType;

	public RemoveFutureDatedPEDRequestEvent() {
	}

	public RemoveFutureDatedPEDRequestEvent(String originatorClass, String originatorMethod) {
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

		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}

		if (!StringUtils.isEmpty(getMoneyType())) {
			tempContext.put(Context.MONEY_TYPE_ID, getMoneyType());
		}

		return tempContext;
	}

	/**
	 * Both a valid contract id and a non-empty money type are required.
	 */
	@Override
	public boolean subValidation() {
		return EventValidationHelper.validateContractId(getContractId())
				&& !StringUtils.isEmpty(getMoneyType());
	}

	@Override
	public int provideEventId() {
		return EventList.REMOVE_FEATURE_DATED_PED_REQUEST.getId();
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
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
