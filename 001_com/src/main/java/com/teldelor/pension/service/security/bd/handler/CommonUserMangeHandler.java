/*
 * Writes a user's preferences through UserPreferencesDAO and BDUserPreferenceDao: the default fund
 * listing site, the summary and urgent email frequencies, and the message center preferences. The
 * overloads that take a long build a BDPrincipal from the profile id with empty or null other
 * arguments and then delegate, and the single shared instance keeps no per-call state.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.bd.dao.BDUserPreferenceDao;
import com.teldelor.pension.service.security.bd.valueobject.BDMessagePreference;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.dao.UserPreferencesDAO;

import java.util.Collection;

/**
 * Contains common logic that can be used by BD and other functions that reside in separate
 * projects.
 * 
 *
 */
public class CommonUserMangeHandler {

    private static final CommonUserMangeHandler instance = new CommonUserMangeHandler();
    
    /**
     * Always written as the urgent frequency, whatever summary frequency the caller picks.
     */
    private static final String DEFAULT_URGENT_EMAIL_FREQ = "Immediately";
    
    public static CommonUserMangeHandler getInstance() {
        return instance;
    }
    
    private CommonUserMangeHandler() {
        // empty
    }
    
    /**
     * Saves the default fund listing setting for the given user.
     * 
     * If the location is null, then the default value will not be set. 
     *  
     * @param p
     * @param location
     * @throws SystemException
     */
    public void updateDefaultFundListingPref(BDPrincipal p, UserSiteInfoValueObject.SiteLocation location) throws SystemException {
        // The location's code is stored under the key "BDSTE" for the principal's profile id.
        if (location != null) {
            UserPreferencesDAO.updateUserPreference(p, p.getProfileId(),
                            "BDSTE", location.getCode());
        }
    }   

    public void updateDefaultFundListingPref(long profileId, UserSiteInfoValueObject.SiteLocation location) throws SystemException {
        // Checked here as well, so no principal is built when the location is null.
        if (location != null) {
            updateDefaultFundListingPref(new BDPrincipal(profileId, "", null, "", ""), location);
        }
    }   
    
    /**
     * Two writes: the caller's summary frequency under "MCNOR" and the fixed urgent frequency
     * under "MCURG".
     */
    public void updateEmailPref(BDPrincipal p, String summaryEmailPref) throws SystemException{
        UserPreferencesDAO.updateUserPreference(p, p.getProfileId(),
                "MCNOR", summaryEmailPref);
        UserPreferencesDAO.updateUserPreference(p, p.getProfileId(),
                "MCURG", DEFAULT_URGENT_EMAIL_FREQ);
    }

    public void updateMessageCenterPreferences(long userProfileId, boolean emailNotification, String summaryEmailPref) throws SystemException {
        BDUserPreferenceDao preferenceDao = BDUserPreferenceDao.getInstance();
        // The message preferences are initialized with the notification flag first, and only then
        // are the email frequencies written.
        preferenceDao.initializeUserMessagePreferences(userProfileId, emailNotification);
        updateEmailPref(new BDPrincipal(userProfileId, "", null, "", ""), summaryEmailPref);
       
    }

    public void updateMessagePreferences(long userProfileId, Collection<BDMessagePreference> messagePreferences) throws SystemException {
        BDUserPreferenceDao preferenceDao = BDUserPreferenceDao.getInstance();
        
        // One DAO call per preference, so an empty collection writes nothing.
        for(BDMessagePreference mp : messagePreferences) {
            preferenceDao.updateUserMessagePreference(userProfileId, 
                    mp.getTemplateId(),
                    mp.getReceiveMessage(), 
                    mp.getEmailNotification());            
        }
       
    }

 }
