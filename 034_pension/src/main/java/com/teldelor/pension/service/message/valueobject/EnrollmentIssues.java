package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily built, process-wide cache of enrollment issues keyed by issue code, loaded from
 * MessageServiceDelegate on the first getInstance call. Loading runs under the class lock, and the
 * instance is published only after its map is filled.
 */
public class EnrollmentIssues implements Serializable {
	static final long serialVersionUID = 122352302343L;

	/**
	 * volatile lets the unlocked null check in getInstance see a fully built instance written by
	 * another thread.
	 */
	private static volatile EnrollmentIssues instance;
	
	private Map<String, EnrollmentIssue> issueList = new HashMap<String, EnrollmentIssue>();

	private EnrollmentIssues() {
	}
	
	/**
	 * Instance getter. Use static variable to avoid waste of time on obtaining synchronization lock.
	 */
	public static EnrollmentIssues getInstance() {
		if (instance == null) {
			synchronized(EnrollmentIssues.class) {
				// The second check stops a thread that waited for the lock from loading the issues
				// again.
				if (instance == null) {
					// publish only a fully populated instance
					EnrollmentIssues newInstance = new EnrollmentIssues();
					newInstance.populateEnrollmentIssueList();
					instance = newInstance;
				}
			}
		}
		return instance;
	}

	private void populateEnrollmentIssueList() {
		try {
			List<EnrollmentIssue> issues = MessageServiceDelegate.getInstance("evt").getEnrollmentIssues();
			// If two issues share a code, the later one in the list replaces the earlier.
			for ( EnrollmentIssue issue: issues )
				issueList.put(issue.getCode(), issue);
		} catch (SystemException se) {
			// A load failure propagates out of getInstance and leaves instance null, so the next
			// call tries to load again.
			throw new RuntimeException("Enrollment Issues can't be populated:"+se.getDisplayMessage());
		}
	}
	
	/**
	 * Returns the shared map itself, so any change a caller makes is seen by every other user of
	 * the singleton.
	 */
	public Map<String, EnrollmentIssue> getIssueList() {
		return issueList;
	}
}
