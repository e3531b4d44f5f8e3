/*
 * Turns user records into a quoted, comma-separated feed. Subclasses supply the rows by overriding
 * getIAMUserData, which returns an empty list here. transformData then drops records with a blank
 * user ID or entitlements and copies the rest into feed items. serializeData or
 * serializeDataWithDomainId sorts those items in place and writes a header line plus one line per
 * item; serializeDataWithDomainId reads its columns through the overridable getHeadings and
 * getIamDataItemsList, which must return the same number of values in the same order.
 * getLDAPUserNameAndRole fills user ID and role data into records from the security service, and
 * getPrincipal builds a Principal for the internal user manager.
 */
package com.teldelor.pension.iam;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.dao.IAMDAO;
import com.teldelor.pension.iam.util.IAMUtil;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.SecurityService;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Base class to be extended by concrete classes which engages the
 * IAM-Data feed utility functions (Ezk / PSW)
 * 
 * 
 */
public class IAMUserDataFeedBase implements IAMUserDataFeed {

	private static final Logger logger = Logger
			.getLogger(IAMUserDataFeedBase.class);

	/**
	 * @see IAMUserDataFeed.getIAMUserData
	 * 
	 */
	public List<IAMUserInfoVo> getIAMUserData() throws SystemException {
		// Default source with no rows, so the base feed is empty unless a subclass overrides this
		// method.
		return new ArrayList<IAMUserInfoVo>();
	}

	/**
	 * @see IAMUserDataFeed.transformData
	 * 
	 */
	public List<IAMDataFeedItem> transformData(List<IAMUserInfoVo> iamUserInfoVos) {
		List<IAMDataFeedItem> iamdataFeedItems = new ArrayList<IAMDataFeedItem>();
		for (IAMUserInfoVo iamUserInfoVo : iamUserInfoVos) {
			IAMDataFeedItem iamDataFeedItem = new IAMDataFeedItem();
			// Skip records without entitlements or user ID
			if (StringUtils.isBlank(iamUserInfoVo.getEntitlements())
					|| StringUtils.isBlank(iamUserInfoVo.getUserID())) {
				continue;
			}
			// setFeedItemsRecord stores blank first or last names as empty strings, so the name
			// columns of a kept record never hold null from this path.
			setFeedItemsRecord(iamDataFeedItem, iamUserInfoVo.getUserID(),
					iamUserInfoVo.getEntitlements(), iamUserInfoVo.getFirstName(), iamUserInfoVo.getLastName());
			iamdataFeedItems.add(iamDataFeedItem);
		}
		return iamdataFeedItems;
	}

	/**
	 * @see IAMUserDataFeed.serializeData
	 * 
	 */
	public StringBuffer serializeData(List<IAMDataFeedItem> iamdataFeedItems,
			String outPutFolderPath) throws SystemException {
		// Sort ArrayList with comparator
		Collections.sort(iamdataFeedItems, new Comparator<IAMDataFeedItem>() {
			// The caller's list is sorted in place by raw user ID with String.compareTo, which is
			// case-sensitive, so "B" sorts before "a".
			public int compare(IAMDataFeedItem item1, IAMDataFeedItem item2) {
				return item1.getUserID().compareTo(item2.getUserID());
			}
		});
		// The header line comes first with no leading newline, and each record is preceded by
		// "\n", so the result has no trailing line break; two items give three lines.
		StringBuffer dataFeedStream = new StringBuffer();
		String[] headings = { "UserID", "First Name", "Last Name", "Entitlements" };
		this.addHeader(dataFeedStream, headings);
		for (IAMDataFeedItem iamDataFeedItem : iamdataFeedItems) {
			this.appendLineBreak(dataFeedStream);
			// Column order must match the headings above: user ID, first name, last name,
			// entitlements.
			final List<String> iamDataItemsList = new ArrayList<String>();
			iamDataItemsList.add(iamDataFeedItem.getUserID());
			iamDataItemsList.add(iamDataFeedItem.getFirstName());
			iamDataItemsList.add(iamDataFeedItem.getLastName());
			iamDataItemsList.add(iamDataFeedItem.getEntitlements());
			this.addDataFeedItemRecord(dataFeedStream, iamDataItemsList);
		}
		return dataFeedStream;
	}

	/**
	 * @param dataFeedStream
	 * @param headings
	 */
	private void addHeader(StringBuffer dataFeedStream, String[] headings) {
		// headingCount is incremented before appendDelimiter, so a comma follows every heading but
		// the last; four headings give "UserID","First Name","Last Name","Entitlements".
		int headingCount = 0;
		for (String heading : headings) {
			this.appendFieldValue(dataFeedStream, "\"", heading);
			headingCount++;
			this.appendDelimiter(dataFeedStream, headingCount,
					headings.length);
		}
	}

	/**
	 * @param dataFeedStream
	 * @param iamDataItemsList
	 */
	private void addDataFeedItemRecord(StringBuffer dataFeedStream,
			final List<String> iamDataItemsList) {
		// Same quoting and comma rule as addHeader, keyed on the list size; a null value becomes
		// an empty quoted field "" through appendFieldValue.
		int fieldCount = 0;
		for (String itemValue : iamDataItemsList) {
			this.appendFieldValue(dataFeedStream, "\"", itemValue);
			fieldCount++;
			this.appendDelimiter(dataFeedStream, fieldCount,
					iamDataItemsList.size());
		}
	}

	/**
	 * function to obtain userId and role for each value object
	 * 
	 * @param iamUserInfoVos
	 * @throws SystemException
	 */
	public void getLDAPUserNameAndRole(List<IAMUserInfoVo> iamUserInfoVos)
			throws SystemException {

		// The security service is looked up once for the whole list; if that lookup fails, the
		// method stops before any record is changed and throws a SystemException built from the
		// original message.
		SecurityService securityService = null;
		try {

			securityService = ServiceLocator.getSecurityService();
		} catch (ServiceLocatorException e) {
			logger.info("Error occured in fetching Security service", e);
			throw new SystemException(e.getMessage());
		}

		// Records are updated in place and nothing is returned.
		for (IAMUserInfoVo iamUserInfoVo : iamUserInfoVos) {
			UserInfo user = null;

			try {
				String ldapUserName = securityService
						.getLDAPUserNameByProfileId(Long.valueOf(iamUserInfoVo
								.getUserProfileID().longValue()));
				// User ID, role and permissions are set only when both the LDAP name and the
				// profile lookup return non-null; otherwise the record keeps its earlier values,
				// and if its user ID stays blank, transformData skips it.
				if (ldapUserName != null) {
					user = securityService.searchByProfileId(null, Long.valueOf(
							iamUserInfoVo.getUserProfileID().longValue()));
					if (user != null) {
						iamUserInfoVo.setUserID(ldapUserName);
						iamUserInfoVo.setPSWRole(user.getRole().getDisplayName());
						iamUserInfoVo.setPSWAdditionalUserPermissionList(user
								.getUserPermissionsAsCollection());
						String participantRole = user.getParticipantRole();
						// An existing participant role is replaced only by a non-null, non-empty
						// one.
						if (!(participantRole == null)
								&& !(participantRole.equals(""))) {
							iamUserInfoVo.setParticipantRole(user
									.getParticipantRole());
						}
					}
				}
			} catch (RemoteException re) {
				// A remote failure for one profile is logged and the loop moves on to the next
				// record.
				logger.info("Error fetching LDAP username & role for profile ID:"
						+ iamUserInfoVo.getUserProfileID(), re);
			}

		}

	}

	/**
	 * function to build the principal of the Internal User Manager
	 * 
	 * @return Principal
	 * @throws SystemException
	 */
	public Principal getPrincipal() throws SystemException {
		try {
			IAMUserInfoVo internalUserManagerVO = IAMDAO.getIUMUser();
			SecurityService securityService = null;
			securityService = ServiceLocator.getSecurityService();
			String iumLdapUserName = null;
			iumLdapUserName = securityService.getLDAPUserNameByProfileId(Long.valueOf(internalUserManagerVO
							.getUserProfileID().longValue()));
			// Element 0 of getDeclaredConstructors is made accessible and called with the profile
			// ID as a Long, a new InternalUserManager, the LDAP name and the first and last names;
			// that constructor must accept these five arguments in this order, or newInstance
			// throws and the exception is wrapped below.
			Constructor[] theConstructors = Principal.class
					.getDeclaredConstructors();
			theConstructors[0].setAccessible(true);
			return (Principal) theConstructors[0].newInstance(new Object[] {
					new Long(internalUserManagerVO.getUserProfileID().longValue()),
					new InternalUserManager(), iumLdapUserName,
					internalUserManagerVO.getFirstName(),
					internalUserManagerVO.getLastName() });

		} catch (SystemException se) {
			// Each caught exception is logged and rethrown as a SystemException built from the
			// original message.
			logger.info("Error fetching Internal User Manager from CSDB.", se);
			throw new SystemException(se.getMessage());
		} catch (IllegalAccessException iae) {
			logger.info(
					"Error fetching principal of Internal User Manager Illegal Access Exception.",
					iae);
			throw new SystemException(iae.getMessage());
		} catch (InstantiationException inste) {
			logger.info(
					"Error fetching principal of Internal User Manager due to Instantioation Exception.",
					inste);
			throw new SystemException(inste.getMessage());
		} catch (IllegalArgumentException ialargex) {
			logger.info(
					"Error fetching principal of Internal User Manager due to Illegal Argument Exceprion.",
					ialargex);
			throw new SystemException(ialargex.getMessage());
		} catch (InvocationTargetException iie) {
			logger.info(
					"Error fetching principal of Internal User Manager due to Invocation Taget Exception.",
					iie);
			throw new SystemException(iie.getMessage());
		} catch (ServiceLocatorException sle) {
			logger.info(
					"Error fetching LDAP user name for Internal User Manager due to Service Locator Exception for securityService.",
					sle);
			throw new SystemException(sle.getMessage());
		} catch (RemoteException re) {
			logger.info(
					"Error fetching LDAP user name for Internal User Manager due to Remote Exception for securityService.",
					re);
			throw new SystemException(re.getMessage());
		}

	}

	/**
	 * Entitlements and user ID are copied as given; only the names are normalised, with null,
	 * empty or whitespace-only names becoming "".
	 */
	public void setFeedItemsRecord(IAMDataFeedItem iamDataFeedItem, String userID,
			String entitlements, String firstName, String lastName) {

		iamDataFeedItem.setEntitlements(entitlements);
		iamDataFeedItem.setUserID(userID);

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
	 * Serializes the feed items, including the domain user ID column, sorted
	 * by the extracted user ID.
	 * 
	 * @param iamdataFeedItems
	 * @param outPutFolderPath
	 * @return the serialized data feed content
	 */
	public StringBuffer serializeDataWithDomainId(
			List<IAMDataFeedItem> iamdataFeedItems, String outPutFolderPath) {
		// Sort ArrayList with comparator
		Collections.sort(iamdataFeedItems, new Comparator<IAMDataFeedItem>() {
			// Orders by the value IAMUtil.extractUserId returns for each user ID rather than by
			// the raw ID, and sorts the caller's list in place.
			public int compare(IAMDataFeedItem item1, IAMDataFeedItem item2) {
				String userIdItem1 = IAMUtil.extractUserId(item1.getUserID());
				String userIdItem2 = IAMUtil.extractUserId(item2.getUserID());
				return userIdItem1.compareTo(userIdItem2);
			}
		});
		StringBuffer dataFeedStream = new StringBuffer();
		
		// add headings
		this.addHeader(dataFeedStream, getHeadings());

		// Each record's values come from getIamDataItemsList, so a subclass that changes the
		// columns must also override getHeadings to match.
		for (IAMDataFeedItem iamDataFeedItem : iamdataFeedItems) {
			this.appendLineBreak(dataFeedStream);
			this.addDataFeedItemRecord(dataFeedStream, getIamDataItemsList(iamDataFeedItem));
		}
		return dataFeedStream;
	}

	/**
	 * @return the column headings of the feed with domain user ID
	 */
	protected String[] getHeadings() {
		// Five columns; getIamDataItemsList returns the values in this same order.
		String[] headings = { "Domain_UserID", "UserID", "First Name", "Last Name", "Entitlements" };
		return headings;
	}

	/**
	 * @param iamDataFeedItem
	 * @return the field values of one feed record
	 */
	protected List<String> getIamDataItemsList(IAMDataFeedItem iamDataFeedItem) {
		final List<String> iamDataItemsList = new ArrayList<String>();

		// The full user ID fills Domain_UserID, and the value extracted from it fills UserID,
		// matching getHeadings.
		iamDataItemsList.add(iamDataFeedItem.getUserID());
		iamDataItemsList.add(IAMUtil.extractUserId(iamDataFeedItem.getUserID()));
		iamDataItemsList.add(iamDataFeedItem.getFirstName());
		iamDataItemsList.add(iamDataFeedItem.getLastName());
		iamDataItemsList.add(iamDataFeedItem.getEntitlements());
		return iamDataItemsList;
	}
	private void appendFieldValue(final StringBuffer dataFeedStream,
			final String fieldEnclosure, final String fieldValue) {
		// Null becomes empty and values are trimmed before being wrapped in the enclosure, which
		// both callers pass as a double quote.
		String fieldVal = (fieldValue != null) ? fieldValue.trim() : "";
		dataFeedStream.append(fieldEnclosure).append(fieldVal).append(
				fieldEnclosure);
	}

	private void appendLineBreak(final StringBuffer dataFeedStream) {
		dataFeedStream.append("\n");
	}

	private void appendDelimiter(final StringBuffer dataFeedStream, int fieldCount,
			int maxNumberOfFields) {
		// fieldCount is 1-based, so no comma follows the last field.
		if (fieldCount < maxNumberOfFields) {
			dataFeedStream.append(",");
		}
	}

}
