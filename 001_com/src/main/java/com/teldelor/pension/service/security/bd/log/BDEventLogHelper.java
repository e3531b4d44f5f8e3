/*
 * Static helpers that turn user addresses, personal details and broker profiles into
 * comma-separated text for event log data.
 */
package com.teldelor.pension.service.security.bd.log;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityAddress;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;

import org.apache.commons.lang.StringUtils;

/**
 * Helper methods for BD event logging.
 */
public class BDEventLogHelper {
	
	/**
	 * A null address gives an empty string. Commons-lang join writes null fields as empty, so
	 * missing parts leave consecutive commas that keep every field in its position.
	 */
	public static String getAddressToString(BDUserAddressValueObject address) {
		if (null == address)
			return "";
		return StringUtils.join(new String[] {
				address.getAddrLine1(), 
				address.getAddrLine2(),
				address.getCity(),
				address.getState(),
				address.getCountry(),
				address.getZipCode() }, ",");			
	}
	
	/**
	 * Unlike BDEventLog.append, null values here are written as the text "null".
	 */
	public static void appendPersonalInfo(StringBuffer data, UserPersonalValueObject vo) {
		data.append(",FirstName:");
		data.append(vo.getFirstName());
		data.append(",LastName:");
		data.append(vo.getLastName());
		data.append(",EmailAddress:");
		data.append(vo.getEmailAddress());
	}
	
	/**
	 * Builds ",Name = value" pairs, a format different from the ",Name:value" tokens made by
	 * BDEventLog.append.
	 */
	public static String getBrokerInfo(BrokerEntityExtendedProfile p) {
		StringBuffer buf = new StringBuffer();
		buf.append(",PartyId = " + p.getId());
		buf.append(",FirstName = " + p.getFirstName());
		buf.append(",MiddleInit = " + p.getMiddleInit());
		buf.append(",LastName = " + p.getLastName());
		buf.append(",OrgName = " + p.getOrgName());
		buf.append(",EmailAddress = " + p.getEmailAddress());
		
		//append mailing address
		BrokerEntityAddress address = p.getMailingAddress();
		// A blank mailing address is replaced by the home address. If the chosen address is null,
		// the mailing address part is left out entirely.
		if (address.isBlank())
			address = p.getHomeAddress();
		if (address != null){
			buf.append(",Mailing Address = " + StringUtils.join(new Object[] {
					address.getAddressLine1(),
					address.getAddressLine2(),
					address.getAddressLine3(),
					address.getCity(),
					address.getState(),
					address.getUsaIndicator(),
					address.getZipCode() }, ","));
		}
		
		// Phone numbers are always appended, and a null number appears as "null" through string
		// concatenation.
		buf.append(",Phone = " + p.getPhoneNum());
		buf.append(",Fax = " + p.getFaxNum());
		buf.append(",Cell = " + p.getCellPhoneNum());
		
		return buf.toString();
	}
}
