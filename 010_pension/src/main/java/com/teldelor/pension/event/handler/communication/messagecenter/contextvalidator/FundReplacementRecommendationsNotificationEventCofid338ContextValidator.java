/*
 * Decides whether a fund replacement recommendations notification applies to a contract that uses
 * the 338 co-fiduciary option. The contract-id context check and the parameter check come from the
 * abstract parent. This class adds only the custom rule: a fiduciary type carried on the event
 * decides the outcome. The contract service is consulted, through the parent's getCoFiduciaryVO,
 * only when that type is blank.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.FundReplacementRecommendationsNotificationEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FundReplacementRecommendationsNotificationEventCofid338ContextValidator extends
		FundReplacementRecommendationsNotificationEventContextValidator {

	private Logger logger = Logger.getLogger(FundReplacementRecommendationsNotificationEventCofid338ContextValidator.class);

	/**
	 * Method to validate custom rules for the contextValidator implementation.
	 * 
	 * @param event
	 * @param messageTemplate
	 * @return boolean
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// A wrong event type throws instead of returning false, and the cast below relies on this
		// check having passed.
		if (!(event instanceof FundReplacementRecommendationsNotificationEvent)) {
			throw new UnrecoverableEventException("Event is not instance of FundReplacementRecommendationsNotificationEvent:" + event.toString());
		}

		boolean isValid = false;

		FundReplacementRecommendationsNotificationEvent fundReplacementNotificationEvent = (FundReplacementRecommendationsNotificationEvent) event;

		// A null, empty or whitespace-only type falls back to the contract's stored co-fiduciary
		// setting. A non-blank type decides without any contract lookup: "338" gives true, and any
		// other value such as "abc" leaves the result false.
		if (StringUtils.isBlank(fundReplacementNotificationEvent.getFiduciaryType()))
		{

			CoFiduciaryVO vo = getCoFiduciaryVO(fundReplacementNotificationEvent
					.getContractId());

			if (vo.isCoFiduciary338Selected()) {
				isValid = true;
			}
		} else if ("338".equalsIgnoreCase(fundReplacementNotificationEvent
				.getFiduciaryType())) {
			isValid = true;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}

}
