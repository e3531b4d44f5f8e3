package com.teldelor.pension.service.security.utility;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;
import com.teldelor.pension.service.security.bd.exception.UserWithNoBDAccessionException;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This utility deletes(set status to deleted) the firm reps, assistants, basic brokers and brokers
 * among the non registered external users who have been inactive beyond the inactive periods
 * configured in BDSecurityConfigurations.
 */
public class DeleteInactiveNonRegisteredExternalUserProfilesProcess implements PeriodicProcess 
{
	/**
	 * Rebuilt by every execute() call, so each run reads the current inactivity settings from
	 * BDSecurityConfigurations.
	 */
	private static final Logger logger = Logger.getLogger(DeleteInactiveRegisteredProfilesProcess.class);
	private Map<String,Integer> USER_ROLE_INACTIVE_DAYS_MAP;
	
	/**
	 * Invokes deleteUser for all inactive external users.
	 */
	public void execute() 
	{
		if(logger.isDebugEnabled())
        {
            logger.debug("entry -> execute");
        }
		
		try
		{
		   BDSecurityConfigurations bdSecurityConfig = BDSecurityConfigurations.getInstance();
		   // Keyed by user role code. A user whose role is not one of these four keys is not
		   // covered by any inactivity period.
		   USER_ROLE_INACTIVE_DAYS_MAP = new HashMap<String, Integer>(4);
		   
		   USER_ROLE_INACTIVE_DAYS_MAP.put(BDUserRoleType.FirmRep.getUserRoleCode(),
				   bdSecurityConfig.getBdFirmRepInitialLoginInactivityDays());
		   
		   USER_ROLE_INACTIVE_DAYS_MAP.put(BDUserRoleType.FinancialRepAssistant.getUserRoleCode(), 
				   bdSecurityConfig.getAssistantInitialLoginInactivityDays());
		   
		   USER_ROLE_INACTIVE_DAYS_MAP.put(BDUserRoleType.BasicFinancialRep.getUserRoleCode(), 
				   bdSecurityConfig.getLevel1BrokerInitialLoginInactivityDays());
		   
		   USER_ROLE_INACTIVE_DAYS_MAP.put(BDUserRoleType.FinancialRep.getUserRoleCode(), 
		   		   bdSecurityConfig.getLevel2BrokerInitialLoginInactivityDays());
		   
		   // All inactive ids are collected before any deletion starts. An exception while
		   // collecting ids reaches the catch blocks below, and no user is deleted in that run.
		   List<BDSecurityInteractionRequestEx> allNonRegisteredExternalUsers = 
			   BDSystemSecurityServiceDelegate.getInstance().getNonRegisteredExternalUserProfiles(); 
		   
		   // Find all the external user ids that need to be deleted
		   List<Long> inactiveExteranlUsersUsers = getInactiveIds(allNonRegisteredExternalUsers);
		   
		   deleteInactiveUsers(inactiveExteranlUsersUsers);
		   
		}
		catch (SystemException se)
        {
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }
        catch (Exception ex)
        {
            // Other exceptions, runtime ones included, are wrapped so they are logged the same way
            // as SystemException. The batch framework never sees them.
            SystemException se = new SystemException(ex,"Exception in deleting inactive non registered external users");
            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
        }		
		
		
		if(logger.isDebugEnabled())
        {
            logger.debug("exit <- execute");
        }

	}
	
	
	/**
	 * Finds all the inactive user from the non registered external users list and returns 
	 * the collection of userProfileIds
	 * @param nonRegisteredExtUsers
	 * @return the userProfileIds of the inactive users
	 * @throws UserNotFoundException
	 * @throws UserWithNoBDAccessionException
	 * @throws SystemException
	 */
	private List<Long> getInactiveIds(List<BDSecurityInteractionRequestEx> nonRegisteredExtUsers) 
			throws UserNotFoundException, UserWithNoBDAccessionException, SystemException 
	{
		List<Long> inactiveIds = new ArrayList<Long>();
		// One Calendar is reused for every user, so it must be reset on each pass.
		Calendar cal = Calendar.getInstance();
		
		for (BDSecurityInteractionRequestEx userInfo : nonRegisteredExtUsers) 
		{
			// Resets the calendar to now before subtracting. Calendar.add changes the calendar
			// itself, so without this reset the offsets would add up from one user to the next.
			cal.setTime(new Date());
			// Unboxing a null from the map throws NullPointerException when the role code is not
			// among the four keys. That stops the whole scan.
			int inactiveDays = USER_ROLE_INACTIVE_DAYS_MAP.get(userInfo.getUserRoleType().getUserRoleCode());
			// Example: 30 days on March 31 at 10:00 gives March 1 at 10:00. The time of day is
			// kept.
			cal.add(Calendar.DATE, inactiveDays * -1);
			Date inactiveThresholdDate = cal.getTime();
			
			// creation timestamp of the user's request
			Date recentActivationMailSentTs = userInfo.getCreatedTs();
			
			// The test is inclusive: a request created exactly at the threshold counts as
			// inactive.
			if(  recentActivationMailSentTs.before(inactiveThresholdDate) ||
					recentActivationMailSentTs.compareTo(inactiveThresholdDate) == 0  ) 
			{
				inactiveIds.add(userInfo.getUserProfileId());
			}	
		}
		
		return inactiveIds;
	}
	
	/**
	 * Invokes the deleteUser for the external users specified in the list with system principal
	 * Any exceptions thrown will be logged and the process will continue with other 
	 * external users
	 * @param inactiveIds
	 */
	private void deleteInactiveUsers(List<Long> inactiveIds) 
	{
		for (Long userProfileId : inactiveIds) 
		{
			// The try is inside the loop, so one failed delete is logged and the remaining ids are
			// still processed.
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
	            SystemException se = new SystemException(ex,"Exception in deleting inactive non registered external users");
	            LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
	        }		
		}
	}
}
