package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;

import java.util.List;
import java.util.Map;

/**
 * This Class will be used to Call DAO which will get Fund Family details 
 */

public class FundFamilyDetailsHandler {

	/**
	 * Static, so this cached list is shared by all callers, whether they reach it through
	 * getInstance or call the static getter directly.
	 */
	private static List<Map<String, String>> fundFamilyDetailsList = null;
	
	private static FundFamilyDetailsHandler fundFamilyDetailsHandler = null;
	
	private void FundFamilyDetailsHandler() {
	}
	
	public static FundFamilyDetailsHandler getInstance() {
		if(fundFamilyDetailsHandler == null) {
			fundFamilyDetailsHandler = new FundFamilyDetailsHandler();
		}
		return fundFamilyDetailsHandler;
	}
	
	/**
	 * This Method will retrieve Fund Family Details from Static Collection(fundFamilyDetailsList) and 
	 * return the same
	 * @return
	 * @throws SystemException
	 */
	public static List<Map<String, String>> getFundFamilyDetails() throws SystemException {
		// A null or empty list counts as not loaded, so an empty DAO result is not kept and the
		// next call loads again.
		if (fundFamilyDetailsList != null && fundFamilyDetailsList.size() > 0) {
			return fundFamilyDetailsList;
		} else {
			fundFamilyDetailsList = MessageDAO.loadFundFamilyDetails();
			return fundFamilyDetailsList;
		}
	}
}
