package com.teldelor.pension.iam;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

/**
 * Interface to be implemented by concrete classes which engages the IAM-Data
 * feed utility functions (Ezk / PSW)
 * 
 * 
 */
public interface IAMUserDataFeed {
	/**
	 * Interface function to fetch user information by executing the respective
	 * SP/DB query
	 * 
	 * @return List<IAMUserInfoVo> List of user information VOs
	 * @throws SystemException
	 *             object is returned if there is any SQL / Exception when
	 *             fetching data
	 */
	public List<IAMUserInfoVo> getIAMUserData() throws SystemException;

	/**
	 * Interface function to restructure the data into a structure which is soon
	 * to be rendered into the data-feed file. All required mapping happens at
	 * this stage
	 * 
	 * @param List
	 *            <IAMUserInfoVo> List of user information VOs
	 * @return List<IAMDataFeedItem> List of data-feed VOs
	 */
	public List<IAMDataFeedItem> transformData(List<IAMUserInfoVo> iamUserInfoVos);

	/**
	 * Function to serialize the read data & compose the data feed file to be
	 * sent to iAM
	 * 
	 * @param List
	 *            <IAMDataFeedItem> List of data-feed VOs
	 * @return StringBuffer the serialized data feed content
	 * @throws SystemException
	 *             object is returned if there is any issue in writing file to
	 *             the network drive
	 */
	public StringBuffer serializeData(List<IAMDataFeedItem> iamdataFeedItems, String fileName)
			throws SystemException;

}
