/*
 * Runs as a periodic batch job that removes broker profiles that were never registered and have
 * been idle past a configured number of days. execute reads the day limit from
 * BDSecurityConfigurations and asks BDSystemSecurityServiceDelegate for the matching profile ids.
 * It passes them to deleteInactiveUsers, which deletes each one through
 * BDUserManagementServiceDelegate, acting as the system principal. Exceptions are logged rather
 * than thrown, so the job itself does not fail on them.
 */
package com.teldelor.pension.service.security.utility;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;
import com.teldelor.pension.util.log.LogUtility;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Periodic process that deletes the inactive non registered basic broker and
 * broker profiles.
 * 
 */
public class DeleteInactiveNonRegisteredBasicBrokerAndBrokerProfilesProcess
		implements PeriodicProcess {
	private static final Logger logger = Logger
			.getLogger(DeleteInactiveRegisteredProfilesProcess.class);

	/**
	 * The method that fetches all the non registered broker profiles that are
	 * inactive for x number of days and deletes them.
	 * 
	 */
	public void execute() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> execute");
		}
		// A failure while reading the limit or fetching ids ends this run before any deletion,
		// including a null id list, whose loop would throw inside this try.
		try {
			int inactiveDays = BDSecurityConfigurations.getInstance()
					.getLeve1Level2InitailLoginInactiveDays();
			List<Long> allInactiveNonRegisteredUsers = BDSystemSecurityServiceDelegate
					.getInstance()
					.getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(
							inactiveDays);
			deleteInactiveUsers(allInactiveNonRegisteredUsers);
		} catch (SystemException se) {
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
		} catch (Exception ex) {
			SystemException se = new SystemException(
					ex,
					"Exception in deleting inactive non registered level1 and level2 users");
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- execute");
		}
	}

	private void deleteInactiveUsers(List<Long> inactiveIds) {
		for (Long userProfileId : inactiveIds) {
			// The try sits inside the loop, so a profile that fails to delete is logged and the
			// remaining ids are still processed; if the second of five fails, the other four are
			// still attempted.
			try {
				// delete the user by invoking the
				// BDUserManagementServiceDelegate.
				BDUserManagementServiceDelegate.getInstance().deleteUser(
						BDSecurityUtils.getSystemPrincipal(), userProfileId);
			} catch (SystemException se) {
				LogUtility.logSystemException(SecurityConstants.APPLICATION_ID,
						se);
			} catch (Exception ex) {
				SystemException se = new SystemException(
						ex,
						"Exception in deleting inactive non registered level1 and level2 users");
				LogUtility.logSystemException(SecurityConstants.APPLICATION_ID,
						se);
			}
		}
	}
}
