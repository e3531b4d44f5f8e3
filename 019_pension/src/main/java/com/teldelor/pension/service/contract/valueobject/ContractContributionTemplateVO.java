/*
 * Holds a contract's contribution template inputs (contract number, sort option, money types, loan
 * flag and participant list) and derives two views from the participants. getMaxLoanCount scans
 * for the largest loan count. getContributables builds and caches the participants that are active
 * or have loans, and setParticipants drops that cache so the next call rebuilds it.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContractContributionTemplateVO implements Serializable {
    /**
     * Status code a participant must carry to count as contributable without loans.
     */
    private static final String PARTICIPANT_ACTIVE_STATUS = "AC";

    private int contractNumber;
    private String sortOptionCode;
    private List moneyTypes;
    private boolean hasLoanFeature;
    private List participants;
    /**
     * Lazily built subset of participants; null means not yet built.
     */
    private List contributables;
    
    public int getContractNumber()
    {
        return contractNumber;
    }

    public void setContractNumber( int newContractNumber )
    {
        this.contractNumber = newContractNumber;
    }

    public boolean isHasLoanFeature()
    {
        return hasLoanFeature;
    }

    public void setHasLoanFeature( boolean newHasLoanFeature )
    {
        this.hasLoanFeature = newHasLoanFeature;
    }

    public List getMoneyTypes()
    {
        return moneyTypes;
    }

    public void setMoneyTypes( List newMoneyTypes )
    {
        this.moneyTypes = newMoneyTypes;
    }
    
    public List getParticipants()
    {
        return participants;
    }

    public void setParticipants( List newParticipants )
    {
        this.participants = newParticipants;
        // Clears the cached list so it is rebuilt from the new participants; changing the old list
        // in place does not clear it.
        contributables = null;
    }

    public String getSortOptionCode()
    {
        return sortOptionCode;
    }

    public void setSortOptionCode( String newSortOptionCode )
    {
        this.sortOptionCode = newSortOptionCode;
    }

    /**
     * Returns 0 for an empty list; for participants with 1, 3 and 2 loans it returns 3. The list
     * must be set and every element must be a ParticipantWithLoansVO, or this throws.
     */
    public int getMaxLoanCount()
    {
    	int count = 0;
    	for ( Iterator i = getParticipants().iterator(); i.hasNext(); ) {
    		ParticipantWithLoansVO paticipant = (ParticipantWithLoansVO) i.next();
    		if ( paticipant.getLoanIds().size() > count ) count = paticipant.getLoanIds().size();
    	}
        return count;
    }

    public List getContributables() {
        // Built once and then reused, keeping the participants' order. The returned list is the
        // cache itself, so edits to it persist until setParticipants.
        if ( contributables == null )
        {
            contributables = new ArrayList();
            for ( Iterator i = getParticipants().iterator(); i.hasNext(); )
            {
                ParticipantWithLoansVO participantData = (ParticipantWithLoansVO) i.next();
                // Only participants that are active or have loans are included
                if ( PARTICIPANT_ACTIVE_STATUS.equals( participantData.getStatusCode() )
                     || participantData.getLoanIds().size() > 0 )
                    contributables.add( participantData );
            }
        }
        return contributables;
    }

}
