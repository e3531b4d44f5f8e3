/*
 * Caches the fund asset group lookup that MessageDAO.loadAssetGroup returns, keyed by String,
 * behind a lazily created shared handler from getInstance. The first call to
 * getFundAssetGroupDetails loads the map and later calls reuse it. A null or empty result is not
 * kept, so each later call queries the DAO again until a non-empty map comes back.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.valuobject.FundAssetGroupVO;

import java.util.Map;

/**
 * This Class is created to get asset group
 */

public class FundAssetGroupHandler {

	/**
	 * Instance field, so the cached map lives only as long as the handler that getInstance
	 * returns.
	 */
	private Map<String, FundAssetGroupVO> fundAssetGroupDetailsList = null;
	
	private static FundAssetGroupHandler fundAssetGroupHandler = null;
	
	private void FundAssetGroupHandler() {
	}
	
	public static FundAssetGroupHandler getInstance() {
		if(fundAssetGroupHandler == null) {
			fundAssetGroupHandler = new FundAssetGroupHandler();
		}
		return fundAssetGroupHandler;
	}
	
	public Map<String, FundAssetGroupVO> getFundAssetGroupDetails() throws SystemException {
		// A non-empty cached map is returned as is; null or empty falls through to a fresh DAO
		// load.
		if (fundAssetGroupDetailsList != null && fundAssetGroupDetailsList.size() > 0) {
			return fundAssetGroupDetailsList;
		} else {
			MessageDAO messageDAO = new MessageDAO();
			fundAssetGroupDetailsList = messageDAO.loadAssetGroup();
			return fundAssetGroupDetailsList;
		}
	}
}
