package com.teldelor.pension.iam;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.dao.IAMDAO;
import com.teldelor.pension.iam.util.IAMUtil;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.SecurityService;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Feed handler for FRW. Unlike EZK and PSW, it overrides the LDAP step so that the LDAP BD role
 * code becomes the entitlement.
 */
public class IAMUserDataFeedFRW extends IAMUserDataFeedBase {
	
	private static final Logger logger = Logger.getLogger(IAMUserDataFeedFRW.class);	
	/**
	 * Retrieves FRW Application User data from Different data sources.
	 * 1. Retrieves user data from HOli.
	 * 2. Retrieves user name and role from LDAP server through web service.
	 */
	@Override
	public List<IAMUserInfoVo> getIAMUserData() throws SystemException {
		
		/* 1. Retrieve User Data from Holi */
		List<IAMUserInfoVo> iamUserInfoVos = IAMDAO.getFRWUsers();
		
		/* 2. Retrieve User Name and Role information from LDAP */
		getLDAPUserNameAndRole(iamUserInfoVos);
		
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
			
			/* Valid users with at least one role */			
			if(!(StringUtils.isBlank(iamUserInfoVo.getBdUserRoleCode())) && 
					!(StringUtils.isBlank(iamUserInfoVo.getUserID())))
			{						
				// The filter is on the BD user role code, but the value written is
				// getEntitlements. The LDAP step below fills entitlements only when LDAP returns a
				// user with a BD role.
				super.setFeedItemsRecord(iamDataFeedItem, iamUserInfoVo.getUserID(), 
						iamUserInfoVo.getEntitlements(), iamUserInfoVo.getFirstName(),iamUserInfoVo.getLastName());
				
				iamdataFeedItems.add(iamDataFeedItem);				
			}														
		}
		return iamdataFeedItems;
	}
	
	@Override
	public StringBuffer serializeData(
			List<IAMDataFeedItem> iamdataFeedItems, String outPutFolderPath) throws SystemException {
		
		/* Retrieve common serialized data */
		StringBuffer dataFeedStream = super.serializeData(iamdataFeedItems, outPutFolderPath);
		
		/* Get the output file path */
		String filePath  = IAMUtil.getFileName("FRW", "FRW", outPutFolderPath);
		
		/* Write retieved data feed to the output file */		
		IAMUtil.serializeFeedToNetworkPath(dataFeedStream, filePath);
		
		return dataFeedStream;
	}
	
	 /**
     * Validates and retrieves User Name and Role information from LDAP server  
     * through Web Service.
     * 
     * @param iamUserInfoVos
     *            List of IAMUserInfo Value objects that has valid profile id
     *            and needs to get user name and role information.
     */
	@Override
	public void getLDAPUserNameAndRole(List<IAMUserInfoVo> iamUserInfoVos)
			throws SystemException {
		
		SecurityService securityService = null;
		// Without the security service no row can be resolved, so the whole FRW feed fails with a
		// SystemException that keeps only the cause message.
		try {
			securityService = ServiceLocator.getSecurityService();
		} catch (ServiceLocatorException e) {
			 logger.info("Error fetching Security service.",e);
			throw new SystemException(e.getMessage());
		} 
		// One principal is shared by every search in the loop.
		Principal principal = super.getPrincipal();
		for (IAMUserInfoVo iamUserInfoVo : iamUserInfoVos) {
			
			UserInfo user = null;
			String ldapUserName = null;
			// Retrieve User from LDAP Server
			// User Name
			try {
				// Each row needs a non-null profile ID. A null one throws NullPointerException,
				// which none of the catches below handle.
				ldapUserName = securityService
					.getLDAPUserNameByProfileId(Long.valueOf(iamUserInfoVo
							.getUserProfileID().longValue()));
			
			if (ldapUserName != null) {
				user = securityService.searchByUserName(principal,
						ldapUserName);
				// User ID and entitlements are set only when both the user and its BD role are
				// found. Otherwise the row keeps its database values.
				if (user != null && user.getBdUserRole() != null) {
					iamUserInfoVo.setUserID(ldapUserName);
					// BD Role
					iamUserInfoVo.setEntitlements(user.getBdUserRole().getRoleType().getLdapRoleCode());					
				}
			}
			} catch (RemoteException e) {
				 // Per-profile errors are logged at info level and the loop continues, leaving
				 // that row unchanged.
				 logger.info("Error fetching LDAP username & role for profile ID:" + iamUserInfoVo.getUserProfileID(),e);
			} catch (SecurityServiceException e) {
				 logger.info("Error fetching LDAP username & role for profile ID:" + iamUserInfoVo.getUserProfileID(),e);
			} catch (SystemException e) {
				 logger.info("Error fetching LDAP username & role for profile ID:" + iamUserInfoVo.getUserProfileID(),e);															
			}
		}
	
	}
}
