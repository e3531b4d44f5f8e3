/*
 * Accepts an upcoming fund replacement recommendations event only when its fiduciary type is
 * 3(38). A type carried on the event decides directly. When the event carries none, the contract's
 * co-fiduciary record is fetched through the inherited getCoFiduciaryVO, and its 3(38) selection
 * flag decides.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.event.CofidUpcomingFundReplacementRecommendationsNotificationEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class can validate contexts that represent a
 *  CofidUpcomingFundReplacementRecommendationsNotificationEvent 
 *  and if the co fiduciary is 3(38).
 */

public class CofidUpcomingFundReplacementRecommendationsNotificationEventCofid338ContextValidator extends CofidUpcomingFundReplacementRecommendationsNotificationEventContextValidator {

private Logger logger = Logger.getLogger(CofidUpcomingFundReplacementRecommendationsNotificationEventCofid338ContextValidator.class);
	
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");			
		}		
		boolean isValid = false;
		
		// No inherited custom rule is run first, because the abstract parent does not implement
		// validateCustomRules.
		if (!(event instanceof CofidUpcomingFundReplacementRecommendationsNotificationEvent)) {
			throw new UnrecoverableEventException("Event is not instance of CofidUpcomingFundReplacementRecommendationsNotificationEvent:" + event.toString());
		}
		CofidUpcomingFundReplacementRecommendationsNotificationEvent fundReplacementNotificationEvent = (CofidUpcomingFundReplacementRecommendationsNotificationEvent) event;
		
		// Blank covers null, empty and whitespace-only values. Only in that case is the contract
		// service called, using the event's contract id.
		if(StringUtils.isBlank(fundReplacementNotificationEvent.getFiduciaryType())) {
			CoFiduciaryVO vo = getCoFiduciaryVO(fundReplacementNotificationEvent.getContractId());
			if(vo.isCoFiduciary338Selected()) {
				isValid = true;
			}
		} else {
			// A case-insensitive exact match against the literal. Any other non-blank value
			// returns false without a contract lookup.
			if("3(38)".equalsIgnoreCase(fundReplacementNotificationEvent.getFiduciaryType())) {
				isValid = true;
			}
		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");			
		}
		return isValid;
	}
}
