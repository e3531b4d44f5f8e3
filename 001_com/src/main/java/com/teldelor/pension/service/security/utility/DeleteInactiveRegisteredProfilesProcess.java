package com.teldelor.pension.service.security.utility;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;
import com.teldelor.pension.service.security.bd.exception.UserWithNoBDAccessionException;
import com.teldelor.pension.service.security.bd.ldaputil.BDLdapUserRetrieveUtil;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.ldap.LDAPUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This utility deletes(set status to deleted) the registered level 1 brokers
 * from the system who have been inactive beyond the inactive period configured
 * in BDSecurityConfigurations.
 */
public class DeleteInactiveRegisteredProfilesProcess implements PeriodicProcess{
	private static final Logger logger = Logger.getLogger(DeleteInactiveRegisteredProfilesProcess.class);
	
	/**
	 * Invokes deleteUser for all level 1 brokers 
	 * who are inactive beyond the configured level 1 broker login inactivity period
	 */
	public void execute() {
		// Flow: load all registered basic broker ids, keep those past the level 1 login inactivity
		// period, then delete them one by one.
		if(logger.isDebugEnabled())
        {
            logger.debug("entry -> execute");
        }
		
		try  
		{
			// All ids are collected and filtered before any deletion starts. A lookup failure for
			// any id ends the run before anything is deleted.
			List<Long> allRegisteredLevel1Users = BDSystemSecurityServiceDelegate.getInstance().getRegisteredBasicBrokerProfileIds();
			List<Long> inactiveLevel1Users = getInactiveIds(allRegisteredLevel1Users);
			deleteInactiveUsers(inactiveLevel1Users);
		}
		catch (SystemException se)
        {
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
        catch (Exception ex)
        {
            SystemException se = new SystemException(ex,"Exception in deleting inactive registered level1 users");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
		
		if(logger.isDebugEnabled())
        {
            logger.debug("exit <- execute");
        }
	}

	/**
	 * Finds all the inactive user from all the registered user list and returns 
	 * the collection of userProfileIds
	 * @param registeredIds
	 * @return the userProfileIds of the inactive users
	 * @throws UserNotFoundException
	 * @throws UserWithNoBDAccessionException
	 * @throws SystemException
	 */
	private List<Long> getInactiveIds(List<Long> registeredIds) 
			throws UserNotFoundException, UserWithNoBDAccessionException, SystemException 
	{
		List<Long> inactiveIds = new ArrayList<Long>();
		Calendar cal = Calendar.getInstance();
		// The threshold is computed once before the loop, so every user is measured against the
		// same instant. Example: 90 days on June 30 gives April 1 at the same time of day.
		cal.setTime(new Date());
		// This is the login inactivity setting, not the initial-login settings used for
		// non-registered users.
		int inactiveDays = BDSecurityConfigurations.getInstance().getLevel1BrokerLoginInactivityDays();
		cal.add(Calendar.DATE, inactiveDays * -1);
		Date inactiveThresholdDate = cal.getTime();
		
		for (Long userProfileId : registeredIds) 
		{
			// One LDAP lookup is made per profile id, so the cost of this loop grows with the
			// number of registered users.
			LDAPUser ldapUser = BDLdapUserRetrieveUtil.getInstance().getBDLDAPUserByProfileId(userProfileId);
			Date lastLoginDate = ldapUser.getLastSuccessfulLoginTs();
			
			// A user with no recorded successful login is never selected here. The threshold is
			// inclusive, the same as in the non-registered process.
			if(lastLoginDate  != null &&
					(
							lastLoginDate.before(inactiveThresholdDate) ||
							lastLoginDate.compareTo(inactiveThresholdDate) == 0
					)
				) 
			{
				inactiveIds.add(userProfileId);
			}	
		}
		
		return inactiveIds;
	}
	
	/**
	 * Invokes the deleteUser for all the level 1 users specified in the list
	 * with the system principal.
	 * Any exceptions thrown will be logged and the process will continue with other users
	 * @param inactiveIds
	 */
	private void deleteInactiveUsers(List<Long> inactiveIds) 
	{
		for (Long userProfileId : inactiveIds) 
		{
            // A failed delete is logged and the loop moves on to the next id.
            try 
            {
            	BDUserManagementServiceDelegate.getInstance().deleteUser(BDSecurityUtils.getSystemPrincipal(),userProfileId);
            }
            catch (SystemException se)
            {
                LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
            }
            catch (Exception ex)
            {
                SystemException se = new SystemException(ex,"Exception in deleting inactive registered level1 users");
                LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
            }
		}
	}

}
