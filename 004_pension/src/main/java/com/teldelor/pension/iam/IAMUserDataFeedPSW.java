package com.teldelor.pension.iam;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.dao.IAMDAO;
import com.teldelor.pension.iam.util.IAMUtil;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;
import com.teldelor.pension.service.security.role.permission.PermissionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Feed handler for PSW. One user can produce several items: one for the web role, plus one per
 * directly assigned permission.
 */
public class IAMUserDataFeedPSW extends IAMUserDataFeedBase {
	
	private static final Logger logger = Logger.getLogger(IAMUserDataFeedPSW.class);
	/**
	 * Retrieves PSW Application User data from Different data sources.
	 * 1. Retrieves user data from HOli.
	 * 2. Retrieves user name and role from LDAP server through web service.
	 */
	@Override
	public List<IAMUserInfoVo> getIAMUserData() throws SystemException {
		
		/* 1. Retrieve User Data from Holi */
		List<IAMUserInfoVo> iamUserInfoVos = IAMDAO.getPSWUsers();
		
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
				
			/* Users with at least one web role */		
			if(!(StringUtils.isBlank(iamUserInfoVo.getPSWRole())) && 
					!(StringUtils.isBlank(iamUserInfoVo.getUserID())))
			{			
				IAMDataFeedItem iamDataFeedItem = new IAMDataFeedItem();					
				// The web-role item is added before that user's permission items, so each user's
				// items stay together. For example, a user with two direct permissions yields
				// three items.
				super.setFeedItemsRecord(iamDataFeedItem, iamUserInfoVo.getUserID(), 
							"Web Role: " + iamUserInfoVo.getPSWRole(), iamUserInfoVo.getFirstName(),iamUserInfoVo.getLastName());				
					iamdataFeedItems.add(iamDataFeedItem);
					// Only users that passed the role and user ID filter get permission items.
					checkAndIncludeAdditionalUserPermissions(iamdataFeedItems, iamUserInfoVo);
			}			

				
		}
			
		return iamdataFeedItems;
	}
	/**
	 * Adds a feed item for each permission directly assigned to the user.
	 * @param iamdataFeedItems
	 * @param iamUserInfoVo
	 */
	private void checkAndIncludeAdditionalUserPermissions(List<IAMDataFeedItem> iamdataFeedItems,IAMUserInfoVo iamUserInfoVo)
	{
		// A null or empty permission collection adds nothing.
		Collection<PermissionType> permissionsList = iamUserInfoVo.getPSWAdditionalUserPermissionList();
		
		// Directly assigned permissions
		if (permissionsList != null && permissionsList.size()>0) {				
			for (PermissionType permission : permissionsList) {
				
				// Permissions whose code is blank are skipped.
				String permissionCode = PermissionType.getPermissionCode(permission);
				
				if (!StringUtils.isBlank(permissionCode)) {
					String permissionStr = PermissionType.getPermission(
							permissionCode).toString();
					
					IAMDataFeedItem iamDataFeedPermissionItem = new IAMDataFeedItem();
					super.setFeedItemsRecord(iamDataFeedPermissionItem, iamUserInfoVo.getUserID(), 
							"Direct Permission: " + extractPermissionName(permissionStr), iamUserInfoVo.getFirstName(),iamUserInfoVo.getLastName());
					
					iamdataFeedItems.add(iamDataFeedPermissionItem);
				}
			}
		}			
		
	}
	
	// Exisiting version of the com.teldelor.pension.service.security.role.permission.PermissionType 
	// has multiple attributes and passed permission string has name with "=" sign. 
	// We need to parse out the proper permission and human friendly name to display in the report.
	/**
	 * Extract permission name from the passed String.
	 * @param permissionStr
	 * 		original string from com.teldelor.pension.service.security.role.permission.PermissionType
	 * @return
	 * 		human readable permission name
	 */
	private String extractPermissionName(String permissionStr)
	{
		// Splits on "=" and keeps the second token, stripping commas from both ends. For example,
		// "PermissionType=Approve Loans," yields "Approve Loans". Any later "=" segments are
		// ignored, and a string with no "=" is returned unchanged.
		String[] permissionTokens = StringUtils.split(permissionStr, "=");
		if(permissionTokens.length > 1)
			return StringUtils.strip(permissionTokens[1], ",");
		
		return permissionStr;			
	}
	
	/**
	 * Same flow as the other handlers, written to the path built from "PSW".
	 */
	@Override
	public StringBuffer serializeData(
			List<IAMDataFeedItem> iamdataFeedItems, String outPutFolderPath) throws SystemException {
		
		/* Retrieve common serialized data */
		StringBuffer dataFeedStream = super.serializeData(iamdataFeedItems, outPutFolderPath);
		
		/* Get the output file path */
		String filePath  = IAMUtil.getFileName("PSW", "PSW", outPutFolderPath);
		
		/* Write retieved data feed to the output file */		
		IAMUtil.serializeFeedToNetworkPath(dataFeedStream, filePath);
		
		return dataFeedStream;
	}	
	
}
