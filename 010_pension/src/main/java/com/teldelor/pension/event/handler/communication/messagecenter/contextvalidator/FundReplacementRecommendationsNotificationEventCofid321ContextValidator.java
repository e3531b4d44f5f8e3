/*
 * Narrows the fund replacement recommendations validator to the 321 co-fiduciary case and
 * overrides only the custom rules. A non-blank fiduciary type on the event decides the result
 * directly. Only when that type is blank is the contract's co-fiduciary record fetched through the
 * inherited getCoFiduciaryVO.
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

/**
 * This context validator for checking contract 321 co-fiduciary status.
 */
public class FundReplacementRecommendationsNotificationEventCofid321ContextValidator extends FundReplacementRecommendationsNotificationEventContextValidator {

    private Logger logger = Logger.getLogger(FundReplacementRecommendationsNotificationEventCofid321ContextValidator.class);
    
    @Override
    public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validateCustomRules");

        }
        // A wrong event type is unrecoverable rather than a non-match.
        if (!(event instanceof FundReplacementRecommendationsNotificationEvent)) {
            throw new UnrecoverableEventException("Event is not instance of FundReplacementRecommendationsNotificationEvent:" + event.toString());

        }

        boolean isValid = false;
        FundReplacementRecommendationsNotificationEvent fundReplacementNotificationEvent = (FundReplacementRecommendationsNotificationEvent) event;

        // isBlank treats null, "" and whitespace alike, so "  " falls back to the contract lookup.
        if (StringUtils.isBlank(fundReplacementNotificationEvent.getFiduciaryType())) {
            CoFiduciaryVO vo = getCoFiduciaryVO(fundReplacementNotificationEvent.getContractId());
            // Example: a blank type with 321 selected on the contract gives true; a blank type
            // without it gives false.
            if (vo.isCoFiduciary321Selected()) {
                isValid = true;
            }
        } else if ("321".equalsIgnoreCase(fundReplacementNotificationEvent.getFiduciaryType())) {
            isValid = true;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validateCustomRules");
        }
        return isValid;
    }
}
