package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;

import java.util.Set;

/**
 * Entering point to the service for getting content firm restriction rules.
 * 
 * 
 */


public interface ContentFirmRestrictionHandler{

	/**
	 * Get all content firm restriction rules.
	 * 		
	 * @return Set<ContentFirmRestrictionRule>
	 * @exception SystemException
	 */		
	public Set<ContentFirmRestrictionRule> getContentFirmRestictionRules() throws SystemException;
	
	/**
	 * Get a content firm restriction rule.
	 * @param ruleId 
	 * 		
	 * @return ContentFirmRestrictionRule
	 * @exception SystemException
	 */		
	public ContentFirmRestrictionRule getContentFirmRestictionRule(int ruleId)  throws SystemException;
}
