/*
 * Builds the SPA user data feed. Users come straight from IAMDAO with no LDAP name or role lookup.
 * Records lacking a user id or entitlements are dropped, and each kept record becomes a feed item
 * that also carries a sub-site. serializeData renders the items through the domain-id serializer
 * and writes them to the SPA output file, while the two protected overrides supply a six-column
 * heading row and matching row values.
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

public class IAMUserDataFeedSPA extends IAMUserDataFeedBase {
	
	private static final Logger logger = Logger.getLogger(IAMUserDataFeedSPA.class);
	
	/**
	 * Retrieves SPA Application User data from Different data sources.
	 * 1. Retrieves user data from holi.
	 */
	@Override
	public List<IAMUserInfoVo> getIAMUserData() throws SystemException {
		
		/* 1. Retrieve User Data from holi */
		return IAMDAO.getSPAUsers();
	}

	/**
	 * Transforms data into data feed item.
	 */
	@Override
	public List<IAMDataFeedItem> transformData(List<IAMUserInfoVo> iamUserInfoVos) {
		
		List<IAMDataFeedItem> iamdataFeedItems = new ArrayList<IAMDataFeedItem>();		
		for (IAMUserInfoVo iamUserInfoVo : iamUserInfoVos) {
						
				// Both fields must be non-blank, meaning not null, empty or whitespace; for
				// example, a user whose ID is set but whose entitlements are "  " produces no row.
				if (!StringUtils.isBlank(iamUserInfoVo.getUserID()) &&
				    !StringUtils.isBlank(iamUserInfoVo.getEntitlements())) {   
				    
				    //Users with at least one role
                    IAMDataFeedItem iamDataFeedItem = new IAMDataFeedItem();
                    // Calls this class's six-argument overload rather than the inherited setter,
                    // so the sub-site is stored on the item too.
                    setFeedItemsRecord(iamDataFeedItem,iamUserInfoVo.getUserID(),
                            iamUserInfoVo.getEntitlements(),iamUserInfoVo.getFirstName(),
                            iamUserInfoVo.getLastName(), iamUserInfoVo.getSubSite());
                    
                    iamdataFeedItems.add(iamDataFeedItem);
				
				} 
				
		}
			
		return iamdataFeedItems;
	}
	
    /**
     * Keeps the optional fields from being null: a blank sub-site becomes "Unknown" and blank
     * first or last names become "". The user id and entitlements are stored as given because the
     * caller has already checked them.
     */
    private void setFeedItemsRecord(IAMDataFeedItem iamDataFeedItem
            , String userID, String entitlements, String firstName
            , String lastName, String subSite) {
        
        iamDataFeedItem.setEntitlements(entitlements);
        iamDataFeedItem.setUserID(userID);
        if (StringUtils.isBlank(subSite)) {
            iamDataFeedItem.setSubSite("Unknown");
        } else {
            iamDataFeedItem.setSubSite(subSite);
        }
        if (StringUtils.isBlank(firstName)) {
            iamDataFeedItem.setFirstName("");
        } else {
            iamDataFeedItem.setFirstName(firstName);
        }       
        if (StringUtils.isBlank(lastName)) {
            iamDataFeedItem.setLastName("");
        } else {
            iamDataFeedItem.setLastName(lastName);
        }    

    }

	/**
	 * Builds the text with serializeDataWithDomainId rather than super.serializeData, writes it to
	 * the path built from the "SPA" arguments and the output folder, and returns that same buffer.
	 */
	@Override
	public StringBuffer serializeData(
			List<IAMDataFeedItem> iamdataFeedItems, String outPutFolderPath) throws SystemException {
		
		/* Retrieve common serialized data */
        StringBuffer dataFeedStream = serializeDataWithDomainId(iamdataFeedItems, outPutFolderPath);
		
		/* Get the output file path */
		String filePath  = IAMUtil.getFileName("SPA", "SPA", outPutFolderPath);
		
		/* Write retieved data feed to the output file */		
		IAMUtil.serializeFeedToNetworkPath(dataFeedStream, filePath);
		
		return dataFeedStream;
	}
	
    /**
     * this is used to give headers columns for SPA data feed
     */
    @Override
    protected String[] getHeadings() {
        // This order must match getIamDataItemsList position by position; reordering one without
        // the other puts values under the wrong headings.
        String[] headings = {"Specific_SubSite", "Domain_UserID", "UserID",
                "First Name", "Last Name", "Entitlements"};
        return headings;
    }
    
    /**
     * setup columns for SPA data feed
     */
    @Override
    protected List<String> getIamDataItemsList(IAMDataFeedItem iamDataFeedItem){
        List<String> iamDataItemsList = new ArrayList<String>();
        iamDataItemsList.add(iamDataFeedItem.getSubSite());
        iamDataItemsList.add(iamDataFeedItem.getUserID());
        // Domain_UserID and UserID both come from the stored user id; this column is the result of
        // IAMUtil.extractUserId on it.
        iamDataItemsList.add(IAMUtil.extractUserId(iamDataFeedItem.getUserID()));
        iamDataItemsList.add(iamDataFeedItem.getFirstName());
        iamDataItemsList.add(iamDataFeedItem.getLastName());
        iamDataItemsList.add(iamDataFeedItem.getEntitlements());
        return iamDataItemsList;
    }
	
}
