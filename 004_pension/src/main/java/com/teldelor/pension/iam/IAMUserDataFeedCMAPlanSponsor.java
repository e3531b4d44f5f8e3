/*
 * Produces the plan sponsor feed. Rows come from IAMDAO.getCMAPlanSponsorUsers, and transformData
 * applies the same blank user ID or entitlements filter as the base class. serializeData builds
 * the domain-ID layout through the base class, then hands the result and a file path to IAMUtil.
 */
package com.teldelor.pension.iam;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.dao.IAMDAO;
import com.teldelor.pension.iam.util.IAMUtil;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is the concrete class for user data feed for Plan Sponsor Web
 * 
 * 
 */
public class IAMUserDataFeedCMAPlanSponsor extends IAMUserDataFeedBase {

	private static final Logger logger = Logger
	.getLogger(IAMUserDataFeedCMAPlanSponsor.class);
	
	/**
	 * @see IAMUserDataFeedBase.getIAMUserData
	 * 
	 */
	public List<IAMUserInfoVo> getIAMUserData() throws SystemException {

		return IAMDAO.getCMAPlanSponsorUsers();

	}

	/**
	 * @see IAMUserDataFeedBase.transformData
	 * 
	 */
	public List<IAMDataFeedItem> transformData(List<IAMUserInfoVo> iamUserInfoVos) {
		
		List<IAMDataFeedItem> iamdataFeedItems = new ArrayList<IAMDataFeedItem>();
		for (IAMUserInfoVo iamUserInfoVo : iamUserInfoVos) {
			// A blank user ID or blank entitlements drops the record; the feed item is created
			// only after this check.
			if(StringUtils.isBlank(iamUserInfoVo.getUserID()) || StringUtils.isBlank(iamUserInfoVo.getEntitlements())){
				// skip record
				continue;
			}
			IAMDataFeedItem iamDataFeedItem = new IAMDataFeedItem();
			super.setFeedItemsRecord(iamDataFeedItem,iamUserInfoVo.getUserID(), 
					iamUserInfoVo.getEntitlements(), iamUserInfoVo.getFirstName(), iamUserInfoVo
							.getLastName());
			iamdataFeedItems.add(iamDataFeedItem);
		}
		return iamdataFeedItems;

	}

	/**
	 * @see IAMUserDataFeedBase.serializeData
	 * 
	 */
	public StringBuffer serializeData(List<IAMDataFeedItem> iamdataFeedItems,
			String outPutFolderPath) throws SystemException {
		StringBuffer dataFeedStream = super.serializeDataWithDomainId(iamdataFeedItems, outPutFolderPath);
		// The path comes from IAMUtil.getFileName with "CMA", "CMA_PSW" and the output folder; the
		// same buffer passed to IAMUtil.serializeFeedToNetworkPath is returned to the caller.
		String filePath = IAMUtil.getFileName("CMA", "CMA_PSW", outPutFolderPath);
		IAMUtil.serializeFeedToNetworkPath(dataFeedStream, filePath);
		return dataFeedStream;
	}

}
