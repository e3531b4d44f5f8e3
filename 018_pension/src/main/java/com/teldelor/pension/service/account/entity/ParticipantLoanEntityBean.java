package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.AccountBalanceTotalLoanDAO;
import com.teldelor.pension.service.account.dao.ParticipantLoanDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.math.BigDecimal;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * Entity bean holding a participant's loan data and outstanding loan balances.
 */
public class ParticipantLoanEntityBean extends BaseEnterpriseBean implements EntityBean {

    private AccountBalanceTotalLoanDAO totalLoanDAO = new AccountBalanceTotalLoanDAO();
    
    private ParticipantLoanDAO participantLoanDAO = new ParticipantLoanDAO();
    
    private Category generalLog = Category.getInstance(this.getClass());
    
    private ParticipantLoanEntityKey key = null;

    private ParticipantLoanData [] participantLoanData;
    
    private BigDecimal totalOutstandingLoanBalance;
    
    private BigDecimal highestTotalOutstandingLoanBalanceWithin12Months;
    
    private EntityContext entityContext;
    
    
    public EntityContext getEntityContext() {
        return this.entityContext;
    }
    
    public void setEntityContext(EntityContext entityContext) {
        this.entityContext = entityContext;
    }

    public void unsetEntityContext() {
        this.entityContext = null;
    }

    public void ejbActivate() {
        // do nothing
    }

    /**
     * The container calls ejbLoad before the getters are used.
     */
    public ParticipantLoanEntityKey ejbCreate() throws CreateException {
        return null;
    }

    /**
     * Only null checks are made; the data store is not consulted, so any key with both values
     * present is returned.
     */
    public ParticipantLoanEntityKey ejbFindByPrimaryKey(
            ParticipantLoanEntityKey primaryKey) throws FinderException {
        if(primaryKey.getProfileId() == null) {
            throw(new FinderException("profile id in the primary key is null"));
        } else if(primaryKey.getContractNumber() == null) {
            throw(new FinderException("contract number in the primary key is null"));
        }
         
        return primaryKey;
    }

    /**
     * Loads the participant's loan data and outstanding loan balances for the primary key.
     */
    public void ejbLoad() {
        // The key is refreshed from the context on each load; getKey returns null before the first
        // ejbLoad.
        key = (ParticipantLoanEntityKey)getEntityContext().getPrimaryKey();
        
        try {
            this.participantLoanData = participantLoanDAO.getParticipantLoanData(key.getProfileId(), key.getContractNumber());
            
            /*
             * The highest total outstanding loan balance within 12 months is never reported lower than
             * the current total outstanding loan balance: if the current balance is greater, it is used
             * as the highest balance as well.
             */
            BigDecimal tempTotalOutstandingLoanBalance = totalLoanDAO.getTotalOutstandingLoan(key.getProfileId(), key.getContractNumber());
            BigDecimal tempHighestTotalOutstandingLoanBalanceWithin12Months = totalLoanDAO.getTotalHighestLoanBalWithinLast12Months(key.getProfileId(), key.getContractNumber());
            // The reported highest balance is never below the current one. Current 5000 and
            // highest 4000 gives 5000 for both; current 3000 and highest 4000 keeps 3000 and 4000.
            // compareTo ignores scale, so 5000.00 against 5000 takes the else branch. Both DAO
            // results must be non-null, since a NullPointerException here is not caught below.
            if(tempTotalOutstandingLoanBalance.compareTo(tempHighestTotalOutstandingLoanBalanceWithin12Months) > 0) {
            	this.totalOutstandingLoanBalance = tempTotalOutstandingLoanBalance;
            	this.highestTotalOutstandingLoanBalanceWithin12Months = tempTotalOutstandingLoanBalance;
            }
            else {
                this.totalOutstandingLoanBalance = tempTotalOutstandingLoanBalance;
                this.highestTotalOutstandingLoanBalanceWithin12Months = tempHighestTotalOutstandingLoanBalanceWithin12Months;            	
            }
        } catch (DAOException e) {
            generalLog.error(this.getClass().getName() + ".ejbLoad(), exception is DAOException : " + e.toString());
            // The DAOException is kept as the cause of the EJBException.
            throw new EJBException(e);
        }
    }
    
    /**
     * gets participant data.
     * @return ParticipantLoanData[] containing current and previous participant data.
     */
    public ParticipantLoanData [] getParticipantLoanData() {
        return this.participantLoanData;
    }
    
    /**
     * gets total outstanding loan balance.
     * @return BigDecimal containing a participant's current outstanding loan balance.
     */
    public BigDecimal getTotalOutstandingLoanBalance() {
        return this.totalOutstandingLoanBalance;
    } 
    
    /**
     * gets highest total outstanding loan balance within  12 months
     * @return BigDecimal containing a highest participant's outstanding loan balance.
     */
    public BigDecimal getHighestTotalOutstandingLoanBalanceWithin12Months() {
        return this.highestTotalOutstandingLoanBalanceWithin12Months;
    }    
    
    public void ejbPassivate() {
        // do nothing
    }

    public void ejbPostCreate() throws CreateException {
        // do nothing
    }

    public void ejbRemove() throws RemoveException {
        // do nothing
    }


    /**
     * Nothing is written back; the loaded values are only read.
     */
    public void ejbStore() {
        // do nothing
    }

    public ParticipantLoanEntityKey getKey() {
        return this.key;
    }
}
