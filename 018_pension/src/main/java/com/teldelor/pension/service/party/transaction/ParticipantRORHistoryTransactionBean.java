/*
 * Reads the latest rate-of-return history entry for one profile and contract. It asks the entity
 * home's findLastEntry for that entry and copies its current-period, rolling-12-month and
 * since-joining percentages plus the report period dates into a value object. Lookup failures and
 * an empty entry both yield null instead of an exception.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.party.entity.ParticipantRORHistory;
import com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity;
import com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome;
import com.teldelor.pension.service.party.valueobject.ParticipantRORHistoryValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Utility methods for Participant Rate of Return History
 * 
 *
 */
public class ParticipantRORHistoryTransactionBean extends BaseTransactionBean implements SessionBean 
{
	@SuppressWarnings("unused")
    private SessionContext sessionContext;
	
	/**
	 * default constructor
	 * 
	 */
	public ParticipantRORHistoryTransactionBean() {
	        super();
	}
	 
	public void ejbCreate() { }
	
	/**
	 * dummy remove method
	 * 
	 */
	public void ejbRemove() { }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }


	public void setSessionContext(SessionContext aSessionContext) {
		sessionContext = aSessionContext;
	}
	
	/**
     * This method returns a ParticipantRORHistory for a certain employee profile Id and contract
     * 
     * @param profileId Employee Profile Id
     * @param contractNumber Contract Number
     */

    public ParticipantRORHistoryValueObject getParticipantRORHistory(BigDecimal profileId, Integer contractNumber)
    {
    	ParticipantRORHistory participantRORHistory = null;
    	ParticipantRORHistoryValueObject valueObject = null;
    	
    	try 
    	{
    		ParticipantRORHistoryEntityHome participantRORHistoryEntityHome 
        		= (ParticipantRORHistoryEntityHome) getHome(ParticipantRORHistoryEntityHome.class);        

        	// Which row counts as the last entry is decided by the findLastEntry finder, not here.
        	ParticipantRORHistoryEntity participantRORHistoryEntity 
        		= participantRORHistoryEntityHome.findLastEntry(profileId, contractNumber);
        
        	participantRORHistory = participantRORHistoryEntity.getParticipantRORHistory();
        	
        	// The value object is created only when the entity returns data, so a null history
        	// leaves valueObject null.
        	if(participantRORHistory != null)
        	{
        		valueObject = new ParticipantRORHistoryValueObject();
        		
        		valueObject.setRORCurrentPeriodPct(participantRORHistory.getRORCurrentPeriodPct());
        		valueObject.setRORRolling12MonthsPct(participantRORHistory.getRORRolling12MonthsPct());
        		valueObject.setReportPeriodStartDate(participantRORHistory.getReportPeriodStartDate());
        		valueObject.setReportPeriodEndDate(participantRORHistory.getReportPeriodEndDate());
        		valueObject.setRORSinceJoiningPct(participantRORHistory.getRORSinceJoiningPct());
        	}
    	}
    	catch(FinderException fe)
    	{
    		// A finder failure, including no entry for this profile and contract, returns null,
    		// the same result as an empty entry.
    		return null;
    	}
    	catch (RemoteException re) 
		{
    		// Remote failures also return null, so callers cannot tell them apart from absent
    		// history.
    		return null;
		}
    	
    	return valueObject;   	
    }
}
