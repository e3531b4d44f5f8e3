package com.teldelor.pension.service.security;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.UserPreferencesDAO;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.utility.log.MessageCenterUserPreferenceChange;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.utility.log.UpdateExternalUserEventLog;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserPreferences;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;

public class SecurityServiceBean extends BaseEnterpriseBean implements
        SessionBean {

    /**
     * Builds the audit trail for a user update. Non-internal users (including a null role) get one
     * logMRL entry per detected change. Internal users get a single event written by log(). Change
     * detection relies on case-sensitive substring tests against getUpdatedInformation().
     */
    private void updateEventLog(PsEventLog eventLog, UserInfo target, Principal updater)
            throws LogEventException {
        // populate eventlog attributes
        eventLog.setClassName(this.getClass().getName());
        eventLog.setMethodName("updateUser");
        eventLog.setPrincipal(updater);
        eventLog.setUserName(target.getUserName()); // logon

        eventLog.addLogInfo("PLAN_SPONSOR_ROLE", target.getRole() != null
                && !(target.getRole() instanceof NoAccess) ? target.getRole()
                .getDisplayName() : "No Access");
         StringBuilder contractPermission = new StringBuilder();
         List<String> secDetails=null;
         String eventId="0";
        
        try {
            // Security change details are looked up only for email, name or site-role changes. In
            // every other case eventId stays "0".
            if (target.getUpdatedInformation() != null
                    && (target.getUpdatedInformation().indexOf("email") != -1|| target.getUpdatedInformation().indexOf("Email") != -1
                    || target.getUpdatedInformation().indexOf("firstName") != -1
                    || target.getUpdatedInformation().indexOf("First Name") != -1
                    || target.getUpdatedInformation().indexOf("lastName") != -1
                    || target.getUpdatedInformation().indexOf("Last Name") != -1 
                    || (target.getUpdatedInformation().indexOf("planSponsorSiteRole") != -1))) {
                secDetails = ProfileDAO.getSecurityChangeEventDetails(target.getProfileId());
            }
        } catch (SystemException e2) {
            e2.printStackTrace();
        }
        String timeStamp = null ;
        try{
            timeStamp = ProfileDAO.getTimestamp(target.getProfileId());
        }catch (SystemException e) {
           e.printStackTrace();
        }
        // There are two XML fragments. Security-related entries use the first one with eventId.
        // Telephone, extension and fax entries use the second one with event id "0".
        StringBuffer xmlFormateFieldNames = new StringBuffer();
        StringBuffer xmlFormateFieldNamesForNonSecurity = new StringBuffer();
        // A non-empty result must hold at least two elements: index 0 is the event id and index 1
        // is the latest change date.
        if (secDetails != null && !(secDetails.isEmpty())) {
                eventId = secDetails.get(0);
                String latestDate = secDetails.get(1);
			xmlFormateFieldNames.append("<TimeStamp>" + latestDate
					+ "</TimeStamp>");
	        	xmlFormateFieldNames.append("<ProfileId>" + target.getProfileId()
	        			+ "</ProfileId>");
	        	xmlFormateFieldNames.append("<RemoteAddress>" + target.getIpAddress()
	        			+ "</RemoteAddress>");
        } else {
			// Without security details, the security fragment is stamped with the current time
			// instead of a stored date.
			xmlFormateFieldNames.append("<TimeStamp>" + new Timestamp(new Date()
					.getTime()) + "</TimeStamp>");
	        	xmlFormateFieldNames.append("<ProfileId>" + target.getProfileId()
	        			+ "</ProfileId>");
	        	xmlFormateFieldNames.append("<RemoteAddress>" + target.getIpAddress()
	        			+ "</RemoteAddress>");
        }
        // If the stored timestamp could not be read, the non-security fragment simply has no
        // TimeStamp element.
        if(timeStamp != null){
			xmlFormateFieldNamesForNonSecurity.append("<TimeStamp>"
					+ timeStamp + "</TimeStamp>");
        }
        xmlFormateFieldNamesForNonSecurity.append("<ProfileId>" + target.getProfileId() + "</ProfileId>");
        xmlFormateFieldNamesForNonSecurity.append("<RemoteAddress>" + target.getIpAddress() + "</RemoteAddress>");        
        String updatedInformationEmail =null;
        // A null role is not an InternalUser, so it takes this branch.
        if (!(target.getRole() instanceof InternalUser)){    	
        	        
	        // With no updated information, nothing is logged for a non-internal user.
	        if(target.getUpdatedInformation() != null) {
	        	 
	    	        // Strips the email-preference labels first so they do not set off the
	    	        // EMAIL_ADDRESS entry further down. This mutates target, so callers see the
	    	        // trimmed text afterwards.
	    	        if (target.getUpdatedInformation().indexOf("Email") != -1) {
	        			String updatedInformation = target.getUpdatedInformation(); 
	        			updatedInformation = updatedInformation.replace("Email Preference Changes","");
	        			updatedInformation = updatedInformation.replace("ILoan Email", "");	        			
	        			updatedInformation = updatedInformation.replace("Newsletter Email", "");
		                target.setUpdatedInformation(updatedInformation);
	        	    }
	        	    
	                
		        	if(target.getUpdatedInformation().indexOf("firstName") != -1 || 
		        			target.getUpdatedInformation().indexOf("First Name") != -1) { 
		        		eventLog.logMRL("FIRST_NAME", xmlFormateFieldNames.toString(), eventId);
		        	}
	        
		        	if(target.getUpdatedInformation().indexOf("lastName") != -1 || 
		        			target.getUpdatedInformation().indexOf("Last Name") != -1) { 
		        		eventLog.logMRL("LAST_NAME", xmlFormateFieldNames.toString(), eventId);
		        	}
		        	
		        	// Runs before the generic email check. After SECONDARY_EMAIL_ADDRESS is
		        	// logged, the label is removed, so "Secondary Email" on its own does not also
		        	// log EMAIL_ADDRESS.
		        	if (target.getUpdatedInformation().indexOf("Secondary Email") != -1) {
		        		eventLog.logMRL("SECONDARY_EMAIL_ADDRESS", xmlFormateFieldNames.toString(), eventId);
				        updatedInformationEmail = target.getUpdatedInformation().replace("Secondary Email","");
		                target.setUpdatedInformation(updatedInformationEmail);
	        	    }
		        	
		        	// Sees the text left after the removals above. For example, "Email Preference
		        	// Changes" alone leaves no "Email" and logs nothing here.
		        	if(target.getUpdatedInformation().indexOf("email") != -1 || 
		        			target.getUpdatedInformation().indexOf("Email") != -1) {
		        		eventLog.logMRL("EMAIL_ADDRESS", xmlFormateFieldNames.toString(), eventId);
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("telephoneNumber") != -1 || 
		        			target.getUpdatedInformation().indexOf("Telephone") != -1) {
		        		eventLog.logMRL("TELEPHONE_NUMBER", xmlFormateFieldNamesForNonSecurity.toString(), "0");
		        	}
		        	
		        	
		        	if(target.getUpdatedInformation().indexOf("telephoneExtension") != -1 || 
		        			target.getUpdatedInformation().indexOf("ext") != -1) {
		        		eventLog.logMRL("EXTENSION_NUMBER", xmlFormateFieldNamesForNonSecurity.toString(), "0");
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("faxNumber") != -1 || 
		        			target.getUpdatedInformation().indexOf("Fax") != -1) {
		        		eventLog.logMRL("FAX_NUMBER", xmlFormateFieldNamesForNonSecurity.toString(), "0");
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("Mobile") != -1) { 
		        		eventLog.logMRL("MOBILE_NUMBER", xmlFormateFieldNames.toString(), eventId);
		        	}
		        	
		        	if(target.getUpdatedInformation().indexOf("ssn") != -1) { 
		        		eventLog.logMRL("SSN", xmlFormateFieldNames.toString(), eventId);
		        	}
		        			        	
		        	
		        	// Writes one ROLE entry per contract permission, each carrying that
		        	// permission's role description. The permissions array must be non-null.
		        	if(target.getUpdatedInformation().indexOf("planSponsorSiteRole") != -1) {
		        		ContractPermission[] cp = target.getContractPermissions();
		        		String updatedUserRole = "";
		        		for(int i =0; i<cp.length; i++ )
		        		{
		        		updatedUserRole = getRoleDescription(cp[i]);
		        		eventLog.logMRL("ROLE", xmlFormateFieldNames.toString() + "<Updated_Role>" + updatedUserRole + "</Updated_Role>", eventId);
		        		}
		        	}
		        	// The permission checks below collect labels into one comma-separated list,
		        	// for example "PRIMARY_CONTACT,VIEW_SALARY". The list is logged once as a
		        	// single PERMISSIONS entry.
		        	if(target.getUpdatedInformation().indexOf("primaryContact") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",PRIMARY_CONTACT");
		        		} else {
		        			contractPermission.append("PRIMARY_CONTACT");
		        		}
		        	}
		        	if(target.getUpdatedInformation().indexOf("mailRecepient") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",CLIENT_MAIL_RECIPIENT");
		        		} else {
		        			contractPermission.append("CLIENT_MAIL_RECIPIENT");
		        		}		    	                
		        	}
		        	if(target.getUpdatedInformation().indexOf("iccDesignate") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",ICC_DESIGNATE");
		        		} else {
		        			contractPermission.append("ICC_DESIGNATE");
		        		}	                	
		        	}
		        	if(target.getUpdatedInformation().indexOf("sendServiceDesignate") != -1) {
		        		 if (contractPermission.length() > 0) {
		        			 contractPermission.append(",SEND_SERVICE_DESIGNATE");
		        		 } else {
		        			 contractPermission.append("SEND_SERVICE_DESIGNATE");
		        		 }	           
		        	}
		        	if(target.getUpdatedInformation().indexOf("statementIndicator") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",PARTICIPANT_STATEMENT_CONSULTANT");
		        		} else {
		        			contractPermission.append("PARTICIPANT_STATEMENT_CONSULTANT");
		        		}        
		        	}
		        	if(target.getUpdatedInformation().indexOf("selectedAccess") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SELECTED_ACCESS");
		        		} else {
		        			contractPermission.append("SELECTED_ACCESS");
		        		} 
		        		
		        	}
		        	if(target.getUpdatedInformation().indexOf("employerStatements") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",EMPLOYER_STATEMENTS");
		        		} else {
		        			contractPermission.append("EMPLOYER_STATEMENTS");
		        		}	
		        		
		        	}
		        	if(target.getUpdatedInformation().indexOf("directDebit") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",DIRECT_DEBIT");
		        		} else {
		        			contractPermission.append("DIRECT_DEBIT");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("reviewLoans") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",REVIEW_LOANS");
		        		} else {
		        			contractPermission.append("REVIEW_LOANS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("viewSalary") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",VIEW_SALARY");
		        		} else {
		        			contractPermission.append("VIEW_SALARY");
		        		}	
		        		
		        	}
		        	if(target.getUpdatedInformation().indexOf("updateCensusData") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",UPDATE_CENSUS_DATA");
		        		} else {
		        			contractPermission.append("UPDATE_CENSUS_DATA");
		        		}	
		        		
		        	}       	
		        	if(target.getUpdatedInformation().indexOf("reviewWithdrawals") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",REVIEW_WITHDRAWALS");
		        		} else {
		        			contractPermission.append("REVIEW_WITHDRAWALS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("trusteeMailRecepient") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",TRUSTEE_MAIL_RECIPIENT");
		        		} else {
		        			contractPermission.append("TRUSTEE_MAIL_RECIPIENT");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("manageUsers") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",MANAGE_USER");
		        		} else {
		        			contractPermission.append("MANAGE_USER");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("reportDownload") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",DOWNLOAD_REPORTS");
		        		} else {
		        			contractPermission.append("DOWNLOAD_REPORTS");
		        		}	
		        	}
		        	// Appends the same label as reviewWithdrawals, so REVIEW_WITHDRAWALS can
		        	// appear twice in the list.
		        	if(target.getUpdatedInformation().indexOf("reviewIWithdrawals") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",REVIEW_WITHDRAWALS");
		        		} else {
		        			contractPermission.append("REVIEW_WITHDRAWALS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("tpaStaffPlanAccess") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",TPA_STAFF_PLAN_ACCESS");
		        		} else {
		        			contractPermission.append("TPA_STAFF_PLAN_ACCESS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("initWithdrawals") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",INITIATE_WITHDRAWALS");
		        		} else {
		        			contractPermission.append("INITIATE_WITHDRAWALS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("initiateLoans") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",INITIATE_LOANS");
		        		} else {
		        			contractPermission.append("INITIATE_LOANS");
		        		}
		        	}
		        	if(target.getUpdatedInformation().indexOf("uploadSubmissions") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",CREATE_SUBMISSION");
		        		} else {
		        			contractPermission.append("CREATE_SUBMISSION");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("cashAccount") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",CASH_ACCOUNT");
		        		} else {
		        			contractPermission.append("CASH_ACCOUNT");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("signingAuthority") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SIGNING_AUTHORITY");
		        		} else {
		        			contractPermission.append("SIGNING_AUTHORITY");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("signatureReceivedTrustee") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SIGNATURE_RECEIVED_TRUSTEE");
		        		} else {
		        			contractPermission.append("SIGNATURE_RECEIVED_TRUSTEE");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("signatureReceivedAuthSigner") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",SIGNATURE_RECEIVED_AUTHSIGNER");
		        		} else {
		        			contractPermission.append("SIGNATURE_RECEIVED_AUTHSIGNER");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("noticeManagerAccess") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",ACCESS_TO_NOTICE_MANAGER");
		        		} else {
		        			contractPermission.append("ACCESS_TO_NOTICE_MANAGER");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("viewSubmissions") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",VIEW_SUBMISSIONS");
		        		} else {
		        			contractPermission.append("VIEW_SUBMISSIONS");
		        		}	
		        	}
		        	if(target.getUpdatedInformation().indexOf("viewAllUsersSubmissions") != -1) {
		        		if (contractPermission.length() > 0) {
		        			contractPermission.append(",VIEW_ALL_SUBMISSIONS");
		        		} else {
		        			contractPermission.append("VIEW_ALL_SUBMISSIONS");
		        		}	
    					}
		        	
		        	// Skipped when no permission token matched, so an empty PERMISSIONS entry is
		        	// never written.
		        	if(contractPermission!=null && contractPermission.length()>0){	        	
		        	eventLog.logMRL("PERMISSIONS", xmlFormateFieldNames.toString() + "<UpdatedPermission>" + contractPermission.toString() + "</UpdatedPermission>", eventId);
		        	}
		        	
		                     
		    	        // Challenge answer changes are logged for every non-internal role except
		    	        // ThirdPartyAdministrator.
		    	        if (!(target.getRole() instanceof ThirdPartyAdministrator)
		                            && target.getUpdatedInformation().indexOf("Challenge Answer") != -1) {
		    	        	// Uses the security fragment but a fixed event id of "0", as the
		    	        	// password entry below also does.
		    	        	eventLog.logMRL("CHALLENGE_QUESTION", xmlFormateFieldNames.toString(), "0");	  
		    	        }
		    	        if (target.getUpdatedInformation().indexOf("Password") != -1) {
		    	        	eventLog.logMRL("PASSWORD", xmlFormateFieldNames.toString(), "0");		    	        	    
		    	        }
	        	   }
                   	                              
        } else{
        	// Internal users record the role and raw change text as log info rather than as
        	// separate MRL entries.
        	eventLog.addLogInfo("PLAN_SPONSOR_ROLE", target.getRole() != null
                    && !(target.getRole() instanceof NoAccess) ? target.getRole()
                    .getDisplayName() : "No Access");
            eventLog.addLogInfo("UPDATED_USER_INFO", target.getUpdatedInformation());
            loggingPermissionsInMrlForInternalUser(target, eventLog, "0", false);
            
            // The rmId entry is added only for role id "PRM" when a PSW role is present.
            if (target.getRole() != null
                    && target.getPswRole() != null && "PRM".compareTo(target.getRole().getRoleId())==0) {
                eventLog.addLogInfo("rmId", target.getPswRole().getPartyId());
            }
        
            if (eventLog instanceof UpdateExternalUserEventLog) {
                eventLog.addLogInfo("PROFILE_ID", target.getProfileId());
                eventLog.addLogInfo("FIRST_NAME", target.getFirstName());
                eventLog.addLogInfo("LAST_NAME", target.getLastName());
                // Only the first contract permission's number is logged. With no permissions, the
                // text "NO CONTRACT NUMBER" is used instead.
                eventLog
                        .addLogInfo(
                                "CONTRACT_NUMBER",
                                target.getContractPermissions().length > 0 ? Integer.toString(target.getContractPermissions()[0].getContractNumber())
                                        : "NO CONTRACT NUMBER");
            }
            // log eventlog
            eventLog.log();
        }
    }

    /**
     * Update user preference
     * 
     * @param callerPrincipal
     * @param userProfileId
     * @param key
     * @param value
     * @throws SystemException
     */
    public void updateUserPreference(Principal callerPrincipal, long userProfileId,
    		String key, String value) throws SystemException {
    	// The literal "null" stands for an absent old value in the change log.
    	String oldValue = "null";
    	
    	// Only these three message-center keys produce a change event. Every key, including these,
    	// is still written by the DAO call at the end.
    	if(StringUtils.equals("MCURG", key) ||
           StringUtils.equals("MCNOR", key) ||
           StringUtils.equals("MCNAM", key)){
    		
    		UserPreferences userPreferences = getUserPreferences(userProfileId);
    		
    		// An event is written only when the stored value differs from the new one. If no
    		// preferences come back, nothing is logged but the write still happens.
    		if(userPreferences!=null
    	    	   && !StringUtils.equals(userPreferences.get(key,"null"), value)){
    			oldValue=userPreferences.get(key,"null");
    			
	    		PsEventLog eventLog =(PsEventLog) EventLogFactory.getInstance().createEventLog(MessageCenterUserPreferenceChange.class.getName());
	    		eventLog.setClassName(this.getClass().getName());
	            eventLog.setMethodName("updateUserPreference");
	            eventLog.setUserName(Long.toString(userProfileId));
	            eventLog.setPrincipal(callerPrincipal);
	            eventLog.addLogInfo(MessageCenterUserPreferenceChange.OLD_VALUE, oldValue);
	            eventLog.addLogInfo(MessageCenterUserPreferenceChange.NEW_VALUE, value);
	            eventLog.addLogInfo(MessageCenterUserPreferenceChange.PREF_KEY, key);
	            // A logging failure is rethrown before the DAO update, so the preference is not
	            // saved when its change cannot be logged.
	            try {
	            	eventLog.log();
	            } catch (LogEventException e) {
	                SystemException se = new SystemException(e, this.getClass().getName(),
	                        "updateUserPreference",
	                        "Problem occured during logging an Update Email Pref . UserId: "
	                                + callerPrincipal.getProfileId() + "; user preference key: " + key);
	                throw ExceptionHandlerUtility.wrap(se);
	            }
	    		
    		}
        }
    	
    	// Runs for every key, whether or not the value actually changed.
    	UserPreferencesDAO.updateUserPreference(callerPrincipal, userProfileId, key, value);
    }

    /**
     * Updates a user preference of the current user, specified by the
     * callerPrincipal
     * 
     * @param callerPrincipal
     * @param key
     * @param value
     * @throws SystemException
     */
    public void updateUserPreference(Principal callerPrincipal,
            String key, String value) throws SystemException {
    	// Applies the change to the caller's own profile.
    	updateUserPreference(callerPrincipal, callerPrincipal.getProfileId(), key, value);
    }

    /**
     * @param callerPrincipal
     * @param preferences
     */
    public void updateUserPreferences(Principal callerPrincipal, Map preferences)
            throws SystemException {
        // Each entry goes through the single-key method, so message-center keys still get their
        // change event. Keys and values must be Strings, otherwise the casts throw
        // ClassCastException.
        Iterator it = preferences.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            String value = (String) preferences.get(key);

            updateUserPreference(callerPrincipal, key, value);
        }
    }
    
    /**
     * @param callerPrincipal
     * @param userProfileId
     * @param preferences
     */
    public void updateUserPreferences(Principal callerPrincipal, 
    		long userProfileId, Map preferences) throws SystemException{
    	// Same per-entry handling as above, but the preferences are written against userProfileId
    	// instead of the caller's profile.
    	Iterator it = preferences.keySet().iterator();
    	
    	while (it.hasNext()){
    		String key = (String) it.next();
    		String value =(String) preferences.get(key);
    		
    		updateUserPreference(callerPrincipal, userProfileId, key, value);
    	}
    }
}
