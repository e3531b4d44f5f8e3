package com.teldelor.pension.delegate.mockable;

import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.UserRoleFactory;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.lang.RandomStringUtils;
import org.xml.sax.SAXException;

/**
 * Builds mock user info objects. userinfos.xml contains a list of the UserInfo objects.
 * This MockUserInfos object is responsible for creating the mapping rules for the xml and
 * parsing it into the appropriate objects. Important pieces:
 * <ul>
 * <li> the construction of the digester object using the provided rules file</li> 
 * <li> the converters that will convert a string to the appropriate user roles within the system</li>
 * </ul>
 */

public class MockUserInfos {
	private static final String USERINFOS_XML = "./mockdata/userinfos.xml";
	private static final String USERINFOS_RULES_XML = "./mockdata/userinfos-rules.xml";
	private static List userinfos = null;
	/**
	 * Must stay after the userinfos declaration: static initializers run in textual order, so if
	 * this came first, the later "= null" would wipe the list the constructor just loaded.
	 */
	private static MockUserInfos instance = new MockUserInfos();
	
	/**
	 * Each construction re-parses the XML and replaces the static list shared by every instance.
	 */
	public MockUserInfos() {
		initialize();
	}
	
	public static MockUserInfos getInstance() {
		return instance;
	}
	
	public List getUserInfos() {
		return userinfos;
	}
	
	private void postprocessUserInfos() {
		Iterator it = userinfos.iterator();
		while (it.hasNext()) {
			UserInfo userInfo = (UserInfo) it.next();
			// Randomize the SSNs - this is needed to make sure later services don't say that there are users already with that SSN
			userInfo.setSsn(RandomStringUtils.randomNumeric(9));
			
			// These permissions and the firms below are added on top of whatever the XML already
			// gave each user.
			if (userInfo.getRole() instanceof ExternalUser && !(userInfo.getRole() instanceof ThirdPartyAdministrator)) {
				for (int i = 0; i < 2; i++) {
					ContractPermission contractPermission = new ContractPermission(new PlanSponsorUser());
					contractPermission.setCompanyName("Contract " + i);
                    // Two contracts for plan sponsors
					contractPermission.setContractNumber((i%2)==0 ? 51103 : 85357);
					contractPermission.setSubmissionAccess(i%2==0 ? true : false);
					contractPermission.setCashAccount(i%2==0 ? true : false);
					contractPermission.setRole(userInfo.getRole());
					userInfo.addContractPermission(contractPermission);
				}
			}
			
			// Two firms for TPA users
			if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
				for (int i = 0; i < 2; i++) {
					TPAFirmInfo tpaFirmInfo = new TPAFirmInfo();
					tpaFirmInfo.setId((i%2)==0 ? 50006 : 50110);
					tpaFirmInfo.setName("Firm " + i);
					userInfo.addTpaFirm(tpaFirmInfo);
				}
			}			
		}
	}
	
	private Digester getDigester() {
		// Resolved through the class loader, so the path is relative to the classpath root.
		URL f = getClass().getClassLoader().getResource(USERINFOS_RULES_XML);
		if (f==null)
			throw new IllegalStateException("Rules [" + USERINFOS_RULES_XML + "] not found.");
	 		return DigesterLoader.createDigester(f);
	}
	
	private void initialize() {
		Digester digester = getDigester();

		InputStream is = null;
		try {
			URL f = getClass().getClassLoader().getResource(USERINFOS_XML);
			if (f == null)
				throw new IllegalStateException("Reports XML [" + USERINFOS_XML + "] not found.");
			is = f.openStream();
			// Registered globally before parsing so the digester can turn role strings in the XML
			// into UserRole objects. Anything that is not a String becomes null.
			ConvertUtils.register(new Converter() {
				public Object convert(Class type, Object value) {
			        if (type.equals(UserRole.class)&& value instanceof String) {
			            return UserRoleFactory.getUserRole((String)value);
			        } else { 
			        	return null;
			        }
				}
            }, UserRole.class);
			userinfos = (ArrayList) digester.parse(is);
			is.close();
		} catch (SAXException e) {
			throw new IllegalStateException(e.getMessage());
		} catch (IOException e) {

			// Parse and I/O failures become IllegalStateException. When thrown from the static
			// instance creation, loading MockUserInfos fails.
			throw new IllegalStateException(e.getMessage());
		}
		// Process the users to randomize some values so that services won't think there are users
		// already with values.
		postprocessUserInfos();
	}
}
