/*
 * Enumerates the messages the feed validation can report, grouped by the file they concern. Each
 * message is bound to the MessageTemplate that renders it, and callers read that template through
 * getErrorMessageTemplate. The three whole-file INVALID entries carry null, so the getter returns
 * null for them and callers must handle that. Several entries use the same template class, but
 * each constant builds its own instance with new.
 */
package com.teldelor.pension.wilshire.enums;

import com.teldelor.pension.wilshire.templates.CoveredFundListDefaultErrorMessageTemplate;
import com.teldelor.pension.wilshire.templates.FundClosedWarningMessageTemplate;
import com.teldelor.pension.wilshire.templates.InvestmentMenuDefaultErrorMessageTemplate;
import com.teldelor.pension.wilshire.templates.InvestmentMenuGenericErrorMessageTemplate;
import com.teldelor.pension.wilshire.templates.MappingFileDefaultMessageTemplate;
import com.teldelor.pension.wilshire.templates.MappingFileInvalidToFundMessageTemplate;
import com.teldelor.pension.wilshire.templates.MappingFileMissingActiveFundsMessageTemplate;
import com.teldelor.pension.wilshire.templates.MessageTemplate;

/**
 * enums MessageType - contains all the different  message levels to be provided.
 */
public enum MessageType {

	/**
	 * No template, so getErrorMessageTemplate returns null for this type.
	 */
	COVERED_FUND_LIST_FILE_INVALID(null),
	COVERED_FUND_LIST_FUND_NOT_VALID_ERROR(new CoveredFundListDefaultErrorMessageTemplate ()),
	/**
	 * Shares the FundClosedWarningMessageTemplate class with
	 * INVESTMENT_MENU_FILE_FUND_NOT_VALID_WARNING.
	 */
	COVERED_FUND_LIST_FUND_NOT_VALID_WARNING(new FundClosedWarningMessageTemplate()),
	INVESTMENT_MENU_FILE_INVALID(null),
	INVESTMENT_MENU_FILE_FUND_NOT_VALID_ERROR(new InvestmentMenuDefaultErrorMessageTemplate()),
	/**
	 * This and the missing fund family error both render through
	 * InvestmentMenuGenericErrorMessageTemplate.
	 */
	INVESTMENT_MENU_FILE_338_FUND_STATE_APPROVAL_ERROR(new InvestmentMenuGenericErrorMessageTemplate()),
	INVESTMENT_MENU_FILE_MISSING_FUND_FAMILY_ERROR(new  InvestmentMenuGenericErrorMessageTemplate() ),
	INVESTMENT_MENU_FILE_FUND_NOT_VALID_WARNING(new FundClosedWarningMessageTemplate()),
	MAPPING_FILE_INVALID(null),
	MAPPING_FILE_ACTIVE_FUND_NOT_MAPPED(new MappingFileMissingActiveFundsMessageTemplate()),
	/**
	 * Mapping-file checks mostly use MappingFileDefaultMessageTemplate. Only the unmapped active
	 * fund and invalid TO fund cases have dedicated templates, and MAPPING_FILE_INVALID has none.
	 */
	MAPPING_FILE_FROM_FUND_CLOSED(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_INVALID_TO_FUND(new MappingFileInvalidToFundMessageTemplate()),
	MAPPING_FILE_TO_FUND_NOT_COVERED(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_TO_FUND_MERGED(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_US_MAPPED_TO_NY_ERROR(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_NY_MAPPED_TO_US_ERROR(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_GIFL_PBA_ERROR(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_INCORRECT_TARGET_DATE_MAPPING(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_INVALID_NON_GIC_FUND_MAPPING(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_INVALID_GIC_FUND_MAPPING(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_CONFLICTING_MAPPINGS(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_MENU_FROM_FUND_INCORRECT_MAPPING(new MappingFileDefaultMessageTemplate()),
	MAPPING_FILE_TO_FUND_MISSING_FROM_MENU(new MappingFileDefaultMessageTemplate()),
	;

	/**
	 * Set once by the constructor; each constant keeps its own template object.
	 */
	private MessageTemplate messageTemplate;
	
	private MessageType(MessageTemplate messageTemplate) {
		this.messageTemplate = messageTemplate;
	}

	public MessageTemplate getErrorMessageTemplate() {
		return messageTemplate;
	}
}
