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
 * Feed handler for EZK. Rows come from IAMDAO.getEZKUsers and are completed by the inherited LDAP
 * lookup in getIAMUserData.
 */
public class IAMUserDataFeedEZK extends IAMUserDataFeedBase {
	
	private static final Logger logger = Logger.getLogger(IAMUserDataFeedEZK.class);	
	/**
	 * Retrieves EZK Application User data from Different data sources.
	 * 1. Retrieves user data from HOli.
	 * 2. Retrieves user name and role from LDAP server through web service.
	 */
	@Override
	public List<IAMUserInfoVo> getIAMUserData() throws SystemException {
		
		/* 1. Retrieve User Data from Holi */
		List<IAMUserInfoVo> iamUserInfoVos = IAMDAO.getEZKUsers();
		
		/* 2. Retrieve User Name and Role information from LDAP */
		super.getLDAPUserNameAndRole(iamUserInfoVos);
		
		return iamUserInfoVos;
	}

	/**
	 * Transforms data into data feed item.
	 */
	@Override
	public List<IAMDataFeedItem> transformData(
			List<IAMUserInfoVo> iamUserInfoVos) {
		
		List<IAMDataFeedItem> iamdataFeedItems = new ArrayList<IAMDataFeedItem>();		
		for (IAMUserInfoVo iamUserInfoVo : iamUserInfoVos) {
			IAMDataFeedItem iamDataFeedItem = new IAMDataFeedItem();
			
			/* Users with at least one role */			
			if(!(StringUtils.isBlank(iamUserInfoVo.getParticipantRole())) && 
					!(StringUtils.isBlank(iamUserInfoVo.getUserID())))
			{						
				// Only rows with both a non-blank participant role and a non-blank user ID become
				// items. The participant role is written as the entitlement, and other rows are
				// dropped without logging.
				super.setFeedItemsRecord(iamDataFeedItem, iamUserInfoVo.getUserID(), 
						iamUserInfoVo.getParticipantRole(), iamUserInfoVo.getFirstName(),iamUserInfoVo.getLastName());				
				iamdataFeedItems.add(iamDataFeedItem);
				
			}												
		}
			
		return iamdataFeedItems;
	}
	
	/**
	 * The common stream is built first and then written to the path IAMUtil.getFileName builds
	 * from "EZK". The same stream is returned.
	 */
	@Override
	public StringBuffer serializeData(
			List<IAMDataFeedItem> iamdataFeedItems, String outPutFolderPath) throws SystemException {
		
		/* Retrieve common serialized data */
		StringBuffer dataFeedStream = super.serializeData(iamdataFeedItems, outPutFolderPath);
		
		/* Get the output file path */
		String filePath  = IAMUtil.getFileName("EZK", "EZK", outPutFolderPath);
		
		/* Write retieved data feed to the output file */		
		IAMUtil.serializeFeedToNetworkPath(dataFeedStream, filePath);
		
		return dataFeedStream;
	}

}
