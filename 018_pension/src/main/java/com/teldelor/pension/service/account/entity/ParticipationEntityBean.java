/*
 * An entity bean for one participation, keyed by profile id and contract number. Finders resolve a
 * key through the DAO and throw ObjectNotFoundException when nothing matches. ejbLoad caches the
 * participant data. updateParticipantData changes that cached copy and sets a dirty flag, and
 * ejbStore writes to the database only when the flag is set. Portfolio and loan holdings entities
 * are found by building their keys from this entity's key plus the loaded data, so ejbLoad must
 * run before those getters.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.ParticipationDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * Represents a contract's link to a participant. This bean does not represent a
 * user/person, but rather the role of being a participant on a contract.
 *
 */

public class ParticipationEntityBean extends BaseEnterpriseBean implements
        EntityBean {

    private transient Category generalLog = Category.getInstance(this.getClass());

    private ParticipationEntityKey key = null;
    private ParticipantData participantData = null;
    private ParticipationDAO dao = new ParticipationDAO();
    /**
     * Set by updateParticipantData, cleared by ejbLoad and ejbPassivate, and read by ejbStore to
     * decide whether to write.
     */
    private boolean dirty = false;
	private EntityContext entityContext;
	
	public EntityContext getEntityContext() {
		return this.entityContext;
	}
	@Override
	public void setEntityContext(EntityContext entityContext) {
		this.entityContext = entityContext;
		
	}
	@Override
	public void unsetEntityContext() {
		this.entityContext = null;
	}
	@Override
	public void ejbActivate() {		
		
	}
	@Override
	public void ejbPassivate() {
		// Clears the cached state so a pooled instance carries no data from its last identity. The
		// next ejbLoad fills it again.
		participantData = null;
		key = null;
		dirty = false;
	}
	
    public ParticipationEntityKey ejbCreate() throws CreateException {
        return null;
    }

    public ParticipationEntityKey ejbFindByPrimaryKey(ParticipationEntityKey primaryKey) throws FinderException {
        try {
            // Both key parts are checked, and a false result becomes ObjectNotFoundException.
            if (!dao.validateKeyWithProfileIdContractNumber(primaryKey.getProfileId(), primaryKey.getContractNumber()))
                throw new ObjectNotFoundException("key " + primaryKey + " does not exist!");
            return primaryKey;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

    public ParticipationEntityKey ejbFindByParticipantId(String participantId) throws FinderException {
        try {
            ParticipationEntityKey key = dao.findByParticipantId(participantId);
            // A null key from the DAO is treated as no match, and the finder reports not found
            // instead of returning null.
            if (key == null)
                throw new ObjectNotFoundException("No participation for participant id \""
                        + participantId + "\" found.");
            return key;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

    public ParticipationEntityKey ejbFindByParticipantIdAndContractNumber(String participantId, String contractNumber) throws FinderException {
        try {
			ParticipationEntityKey key = dao.findByParticipantIdAndContractNumber(participantId, contractNumber);
			if (key == null) {
				throw new ObjectNotFoundException("No participation for participant id \""
						+ participantId + " , contract number " + contractNumber + "\" found.");
			}
			return key;
		} catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error(e);
			throw ex;
		}
    }

    public ParticipationEntityKey ejbFindByContractNumberAndSocialSecurityNumber(String contractNumber, String socialSecurityNumber) throws FinderException {
        try {
        	ParticipationEntityKey key = dao.findByContractNumberAndSocialSocialNumber(contractNumber, socialSecurityNumber);
			if (key == null) {
				throw new ObjectNotFoundException("No participation for contract number \""
						+ contractNumber + "\" and social security number \"" + socialSecurityNumber + "\" found.");
			}	
			return key;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

    public void ejbLoad() {
    	// The flag is reset before reloading so freshly read data is not written back unless it
    	// changes afterwards.
    	dirty = false;
    	key = (ParticipationEntityKey)getEntityContext().getPrimaryKey();
    	try {
	    	participantData = dao.getParticipantStatusInfoByProfileId(key.getProfileId(), key.getContractNumber());
    	} catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
    	}
	}

    public void ejbPostCreate() throws CreateException { }

    public void ejbRemove() throws RemoveException { }

    public void ejbStore() {
    	// Skips the update when nothing changed. For example, updateParticipantData(null, null)
    	// leaves dirty false, so no write is issued.
    	if(dirty)
    		persistParticipantDataChanges();
    }

    public String getSocialSecurityNumber() {
        return participantData.getSocialSecurityNumber();
    }

    public ParticipantData getParticipantData() {
        return participantData;
    }

	public void updateParticipantData(String socialSecurityNumber, String status){
		// A null argument leaves that value unchanged. For example, (null, "A") changes only the
		// status, but the later store writes both the current SSN and the new status.
		if(null != socialSecurityNumber)
			participantData.setSocialSecurityNumber(socialSecurityNumber);
		if(null != status)
			participantData.setStatusCode(status);
		if(null != socialSecurityNumber || null != status)
			dirty = true;
	}	
    
    private void persistParticipantDataChanges(){
    	try {
    		// The SSN and status code are written together with both key parts, taken from the
    		// cached copy.
    		dao.updateParticipantData(key.getProfileId(),key.getContractNumber(),participantData.getSocialSecurityNumber(),participantData.getStatusCode());
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }    	
    }

	public PortfolioEntity getPortfolioEntity() {
        // Needs participantData from ejbLoad, since the SSN and participant id come from the
        // loaded record.
        PortfolioEntityKey key 
        = new PortfolioEntityKey(this.key.getProfileId(), this.key.getContractNumber(), participantData.getSocialSecurityNumber(), participantData.getParticipantId());

        try {
            // getHome and findByPrimaryKey are inherited from BaseEnterpriseBean. A not-found
            // result is logged and rethrown as EJBException.
            return (PortfolioEntity) findByPrimaryKey(getHome(PortfolioEntityHome.class), key);
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
	
	 public PortfolioWithLoansEntity getPortfolioWithLoansEntity() {
	        PortfolioEntityKey key 
	        = new PortfolioEntityKey(this.key.getProfileId(), this.key.getContractNumber(), participantData.getSocialSecurityNumber(), participantData.getParticipantId());

	        try {
	            // Uses the same key as getPortfolioEntity but a different home, and the result is
	            // cast to the loans variant.
	            return (PortfolioWithLoansEntity) findByPrimaryKey(getHome(PortfolioWithLoansEntityHome.class), key);
	        } catch (FinderException e) {
	            generalLog.error(e);
	            throw new EJBException(e.toString());
	        }
	    }
	
	 public LoanHoldingsEntity getLoanHoldingsEntity() {
	        LoanHoldingsEntityKey key 
	        = new LoanHoldingsEntityKey(this.key.getProfileId(), this.key.getContractNumber(), participantData.getSocialSecurityNumber());

	        try {
	            return (LoanHoldingsEntity) findByPrimaryKey(getHome(LoanHoldingsEntityHome.class), key);
	        } catch (FinderException e) {	        	
	            // A failed lookup returns null without logging, so callers must check for null.
	            // This differs from the two portfolio getters.
	            return null;
	        }
	    }
}
