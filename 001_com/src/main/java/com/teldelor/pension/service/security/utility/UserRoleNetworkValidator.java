/*
 * Decides, for a user role and a client IP address, whether the role is network-restricted and
 * whether the address falls in one of the configured network ranges. Both lists come from
 * RestrictedRoleIPAddressDAO and are cached. Every public lookup first calls validateCache, which
 * reloads the lists under the write lock once expiryTime has passed. The lookup then reads the
 * cached role set and the sorted range list under the read lock. A single instance is created at
 * class load and shared through getInstance, and refresh forces a reload at any time.
 */
package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.RestrictedRoleIPAddressDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

public class UserRoleNetworkValidator {
    private static final Logger log = Logger
            .getLogger(UserRoleNetworkValidator.class);

    /**
     * Built eagerly when the class is initialized, so the constructor's DAO call runs the first
     * time the class is used.
     */
    private static UserRoleNetworkValidator instance = new UserRoleNetworkValidator();

    /**
     * Equals 3,600,000 ms, and the constructor replaces it unless the DAO lookup throws.
     */
    private static long DEFAULT_EXPIRY_MILLI_SECONDS = 60 * 60 * 1000;  // Refresh user role IP address range once an hour
    
    /**
     * Guards the role set, the range list and expiryTime: lookups hold the read lock and loads
     * hold the write lock.
     */
    private final ReentrantReadWriteLock wrLock = new ReentrantReadWriteLock();

    private final ReentrantReadWriteLock.ReadLock readLock = wrLock.readLock();

    private final ReentrantReadWriteLock.WriteLock writeLock = wrLock.writeLock();

    private long expiryMilliSeconds = DEFAULT_EXPIRY_MILLI_SECONDS;
    
    private Set<String> restrictedUserRoleCodeSet = new HashSet<String>();

    private List<NetworkRange> ipAddressRange = new ArrayList<NetworkRange>();
    
    /**
     * Starts at 0, so the first validateCache sees the cache as expired and loads it.
     */
    private long expiryTime = 0;

    public static UserRoleNetworkValidator getInstance() {
        return instance;
    }

    private UserRoleNetworkValidator() {
    	try {
			long expiryMinutes = RestrictedRoleIPAddressDAO.getWebSecurityCacheRefreshMinutes();
		    // The minutes are converted with long arithmetic, so 15 minutes becomes 15 * 60 * 1000
		    // = 900,000 ms.
		    setExpiryMilliSeconds(expiryMinutes * 60 * 1000);
		} catch (SystemException e) {
			// Use the default
			log.error("Fail to retrieve configure cache refresh value, use the default", e);
		}
    }

    /**
     * Return the user role access restriction.
     */
    public UserRoleNetworkAccessRestriction getRestriction(String userRoleCode,
            String ipAddress) throws SystemException {

        // The reload runs before the read lock is taken, because a ReentrantReadWriteLock read
        // lock cannot be upgraded to the write lock.
        validateCache();

        readLock.lock();
        try {
            // A role missing from the cached set, including a null role, gets null instead of a
            // restriction object.
            if (!isRestrictedRole(userRoleCode)) {
                return null;
            }

            NetworkRange range = getNetworkRange(ipAddress);
            // The first argument is true only when the address matched a range, and that range's
            // logical name goes with it.
            return new UserRoleNetworkAccessRestriction(range != null,
                    range == null ? null : range.getLogicalName());

        } finally {
            readLock.unlock();
        }

    }

    /**
     * Check is trusted IP address, return true if IP address is trusted; false otherwise.
     */
    public boolean isTrustedIpAddress(String ipAddress) throws SystemException {

        validateCache();

        readLock.lock();
        try {
            return getNetworkRange(ipAddress) != null;
        } finally {
            readLock.unlock();
        }

    }

    /**
     * Forces the restricted user role validator to reload its configuration
     * from the database.
     */
    public void refresh() throws SystemException {
        writeLock.lock();
        try {
            // Unlike validateCache, this reloads without checking expiryTime, and the new expiry
            // is counted from now.
            loadCache();
        } finally {
            writeLock.unlock();
        }
    }

    private void loadCache() throws SystemException {
        log.debug("Refresh Cache");
        setRestrictedUserRoleCodeSet(RestrictedRoleIPAddressDAO.getRestrictedUserRoles());
        setIPAddressRanges(RestrictedRoleIPAddressDAO.getTrustedNetworkRanges());
        // Set after both loads, so if either DAO call throws, the cache stays expired and the next
        // lookup tries again.
        expiryTime = System.currentTimeMillis() + expiryMilliSeconds;
    }

    protected void validateCache() throws SystemException {
        // The expiry check and the reload share one write lock, so a second thread that also saw
        // an expired cache rechecks, finds it valid and skips the load.
        writeLock.lock();
        try {
            if (!isCacheValid(System.currentTimeMillis())) {
                loadCache();
            }
        } finally {
            writeLock.unlock();
        }
    }

    protected boolean isRestrictedRole(String role) throws SystemException {
        return restrictedUserRoleCodeSet.contains(role);
    }

    private NetworkRange getNetworkRange(String ipAddress) {
        for (NetworkRange r : ipAddressRange) {
            // A result of 0 means the address lies in r. A result of -1 ends the scan early, which
            // relies on setIPAddressRanges having sorted the list. Any other value moves on to the
            // next range.
            int compare = r.isIPAddressInRange(ipAddress);
            if (compare == 0) {
                return r;
            } else if (compare == -1)
                return null;
        }
        return null;
    }

    private boolean isCacheValid(long now) {
        // The cache is valid strictly before expiryTime, so at now == expiryTime it reloads.
        return now < expiryTime;
    }

    protected void setIPAddressRanges(List<NetworkRange> ranges) {
        // The existing list is refilled in place and then sorted into the natural order of
        // NetworkRange, which getNetworkRange depends on.
        ipAddressRange.clear();
        ipAddressRange.addAll(ranges);
        Collections.sort(ipAddressRange);
    }
    
    protected void setRestrictedUserRoleCodeSet(Set<String> roles) {
        // An empty set leaves every role unrestricted, so getRestriction then returns null.
        restrictedUserRoleCodeSet.clear();
        restrictedUserRoleCodeSet.addAll(roles);            	    	
    }

    /**
     * Set the number of millisecond to keep in cache
     * 
     * @param expiryMilliSeconds
     */
    public void setExpiryMilliSeconds(long expiryMilliSeconds) {
        // Only expiry times computed by later loads use the new value, and the current expiryTime
        // is unchanged.
        this.expiryMilliSeconds = expiryMilliSeconds;
    }

    protected void setExpiryTime(long expiryTime) {
        // A value at or before the current time makes the next validateCache reload.
        this.expiryTime = expiryTime;
    }
}
