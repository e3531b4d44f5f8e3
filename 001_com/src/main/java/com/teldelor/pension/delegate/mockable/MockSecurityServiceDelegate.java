/*
 * Replaces the security delegate's user operations with an in-memory store. Every lookup, add,
 * delete, reset, unlock and update works on the shared list from
 * MockUserInfos.getInstance().getUserInfos(), matching entries by user name. When no entry
 * matches, getUserInfo with a role builds and stores a filled-in UserInfo: non-TPA external users
 * get two contract permissions and TPA users get two firms. Password reset and unlock change the
 * stored entry in place and record the acting principal and the time. The list is static and
 * shared, so changes made here are seen by every instance and by every later lookup.
 */
package com.teldelor.pension.delegate.mockable;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.security.SecureRandom;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.math.RandomUtils;

/**
 * The purpose of this delegate is to enable us to mock the UserInfo for log into the application.
 * The mocked users are kept in {@link MockUserInfos}.
 * @see SecurityServiceDelegate
 */
public class MockSecurityServiceDelegate extends SecurityServiceDelegate {
	
	public MockSecurityServiceDelegate() throws SystemException {
    	super();
    }

    /**
     * Linear scan that returns the first entry whose user name equals the argument, or null when
     * none match; a stored entry with a null user name would make equals throw.
     */
    private UserInfo getUserInfo(String userName) {
		Iterator it = MockUserInfos.getInstance().getUserInfos().iterator();
		while (it.hasNext()) {
			UserInfo userInfo = (UserInfo) it.next();
			if (userInfo.getUserName().equals(userName)) {
				return userInfo;
			}
		}
		
		return null;
	}
    
	public com.teldelor.pension.service.security.valueobject.UserInfo getUserInfo(Principal user, String userName, com.teldelor.pension.service.security.role.UserRole userRole) {
		// The lookup key is the principal's user name, while a newly built record takes the
		// separate userName argument.
		UserInfo userInfo = getUserInfo(user.getUserName());
		
		// log in a new user - we should be sure this isn't being called in production!
		if (userInfo == null) {
			userInfo = new UserInfo();
			userInfo.setEmail("test@test.com");
			userInfo.setChallengeQuestion("What is my name?");
			userInfo.setFirstName("MyFirstName");
			userInfo.setLastName("MyLastName");
			userInfo.setProfileLastUpdatedBy("Joe Sample");
			userInfo.setProfileStatus("ACTIVE");
			userInfo.setProfileLastUpdatedTS(new Date());
			userInfo.setProfileLastUpdatedByInternal(true);
			userInfo.setSsn("403121722");
			userInfo.setEmployeeNumber("12345");
			userInfo.setChallengeQuestion("What is the meaning of life?");
			userInfo.setChallengeAnswer("eat, drink, sleep");
			
			userInfo.setPasswordState("Active");
			
			userInfo.setUserName(userName);
			userInfo.setRole(userRole);
			
			// External users get contract permissions here; a ThirdPartyAdministrator is excluded
			// and is handled by the firm block below instead.
			if (userRole instanceof ExternalUser && !(userRole instanceof ThirdPartyAdministrator)) {
				for (int i = 0; i < 2; i++) {
					ContractPermission contractPermission = new ContractPermission(new PlanSponsorUser());
					contractPermission.setCompanyName("Contract " + i);
                    // Two contracts for plan sponsors
					contractPermission.setContractNumber((i%2)==0 ? 51103 : 85357);
					contractPermission.setSubmissionAccess(i%2==0 ? true : false);
					contractPermission.setCashAccount(i%2==0 ? true : false);
					contractPermission.setRole(userRole);
					userInfo.addContractPermission(contractPermission);
				}
			}
			
			if (userRole instanceof ThirdPartyAdministrator) {
				for (int i = 0; i < 2; i++) {
					TPAFirmInfo tpaFirmInfo = new TPAFirmInfo();
					// Likewise i=0 adds firm 50006 named "Firm 0" and i=1 adds firm 50110 named
					// "Firm 1".
					tpaFirmInfo.setId((i%2)==0 ? 50006 : 50110);
					tpaFirmInfo.setName("Firm " + i);
					userInfo.addTpaFirm(tpaFirmInfo);
				}
			}			
			
			// Stores the new record, so later lookups by that name find it instead of building
			// another.
			addUser(user, userInfo);
		}
		
		return userInfo;
	}
	
	/**
	 * The principal is ignored; this is the same name scan as the private getUserInfo and returns
	 * null when nothing matches.
	 */
	@Override
	public com.teldelor.pension.service.security.valueobject.UserInfo searchByUserName(Principal user, String userName) {
		// user name is the same as the login name
		return getUserInfo(userName);
    }
	
	public com.teldelor.pension.service.security.valueobject.UserInfo addUser(Principal user, com.teldelor.pension.service.security.valueobject.UserInfo userInfo) {
		// The entry is added before the name check; the list holds this same object, so a name
		// generated below still shows in the stored entry. A null user name becomes the lowercased
		// last name plus a random int, e.g. Smith and 407 give smith407, so the last name must
		// then be non-null.
		MockUserInfos.getInstance().getUserInfos().add(userInfo);
		
		if (userInfo.getUserName() == null) {
			userInfo.setUserName(userInfo.getLastName().toLowerCase() + RandomUtils.nextInt());
		}
		
		return userInfo;
	}
	
	public void deleteUser(Principal user, com.teldelor.pension.service.security.valueobject.UserInfo userInfo) {
		// Only the first entry with a matching user name is removed; if none matches, the list is
		// left unchanged.
		Iterator it = MockUserInfos.getInstance().getUserInfos().iterator();
		while (it.hasNext()) {
			UserInfo info = (UserInfo) it.next();
			if (info.getUserName().equals(userInfo.getUserName())) {
				it.remove();
				break;
			}
		}
	}
	
	public String resetPassword(Principal user, com.teldelor.pension.service.security.valueobject.UserInfo userInfo) {
		// The user must already be stored, because a null lookup result makes the next line throw
		// NullPointerException.
		UserInfo existingUserInfo = getUserInfo(userInfo.getUserName());
		existingUserInfo.setPasswordState("Reset");
		existingUserInfo.setPasswordStateLastUpdatedBy(user.getUserName());
		existingUserInfo.setPasswordStateLastUpdatedTS(new Date());
		// The new password is eight characters taken from letters and digits using a SecureRandom;
		// it is stored on the entry and also returned.
		existingUserInfo.setPassword(RandomStringUtils.random(8, 0, 0, true, true, null, new SecureRandom()));
		return existingUserInfo.getPassword();
	}
    
    @Override
    public void unlockPassword(Principal user,	com.teldelor.pension.service.security.valueobject.UserInfo userInfo) {
        // As with resetPassword, a missing entry leads to NullPointerException; only the password
        // state, who changed it and when it changed are touched.
        UserInfo existingUserInfo = getUserInfo(userInfo.getUserName());
        existingUserInfo.setPasswordState("Active");
        existingUserInfo.setPasswordStateLastUpdatedBy(user.getUserName());
        existingUserInfo.setPasswordStateLastUpdatedTS(new Date());
    }
	
	public void updateUser(Principal user, UserInfo userInfo) {
		// index counts the entries passed before a match, so the replacement goes back into the
		// same slot: for [a, b, c], updating b gives index 1. With no match, index ends equal to
		// the list size and the record is appended.
		int index = 0;
		Iterator it = MockUserInfos.getInstance().getUserInfos().iterator();
		while (it.hasNext()) {
			UserInfo info = (UserInfo) it.next();
			if (info.getUserName().equals(userInfo.getUserName())) {
				it.remove();
				break;
			}
			index++;
		}
		
		MockUserInfos.getInstance().getUserInfos().add(index, userInfo);
	}
}
