package com.teldelor.pension.service.fee.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.PartFeesDao;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Singleton cache for the effective date on which Participant Statement Fees Tool came into effect.
 * 
 */
public class PartStmtFeesToolCache {
    
    private static final Logger logger = Logger.getLogger(PartStmtFeesToolCache.class);
    
    // The singleton object of this class
    private static PartStmtFeesToolCache instance = null;
    
    /**
     * This is static and assigned only in the constructor. The date is read once, when the
     * singleton is first created, and is never refreshed.
     */
    private static Date partStmtFeesToolStartDate  = null;
    
    /**
    * Every time an instance of this class is requested, the same instance will be returned.
    * 
    * @return The singleton instance of this class.
    */
    public static PartStmtFeesToolCache getInstance() throws SystemException{
        if (instance == null) {
            instance = new PartStmtFeesToolCache();
        }
        return instance;
    }

    private PartStmtFeesToolCache() throws SystemException {
        // If the load throws, the constructor fails, instance stays null, and the next getInstance
        // call tries again.
        populateToolStartDate();
    }

    private void populateToolStartDate() throws SystemException {
        try {
            partStmtFeesToolStartDate = PartFeesDao.getPartStmtFeesToolStartDate();
            return;
        } catch (Exception e) {
            String message = "Error getting Participant Statement Fees Tool Start Date ";
            logger.error(message, e);
            throw new SystemException(e, "Exception in PartStmtFeesToolCache.getPartStmtFeesToolStartDate() " + message
                    + e.getMessage());
        }
        
    }
    
    /**
     * @return the partStmtFeesToolStartDate
     */
    public Date getPartStmtFeesToolStartDate() {
        return partStmtFeesToolStartDate;
    }
}
