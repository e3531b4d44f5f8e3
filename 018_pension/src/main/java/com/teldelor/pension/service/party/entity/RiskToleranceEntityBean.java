package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.party.dao.RiskToleranceDAO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * Entity Bean class for Risk Tolerance
 * 
 *
 */
public class RiskToleranceEntityBean implements EntityBean {

    /**
     * Null until ejbCreate or ejbLoad runs, and null again after ejbPassivate. Business methods
     * need it loaded.
     */
    private RiskTolerance riskTolerance = null;
    
    private RiskToleranceDAO dao = new RiskToleranceDAO();
    
    // Logger for this bean.
    private Category generalLog =
        Category.getInstance(this.getClass());

    /*
	 * EntityContext object that can be used by the enterprise bean instance to
	 * communicate with the container.
	 */
	private EntityContext myEntityCtx;
	
	/**
	 * Set only by setRiskTolerance when the incoming bean differs. ejbStore writes only while it
	 * is true.
	 */
	private boolean isUpdated = false;
	  
	/**
	 * Gets the EntityContext interface for an instance's context.
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * This method associates an entity object with a particular enterprise Bean
	 * instance. It will be called by the container.
	 * 
	 * @param ctx
	 *            EntityContext
	 */
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	/**
	 * Unsets EntityContext.
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * Gets called by the container when a business method is to be invoked on
	 * this EntityBean.
	 */
	public void ejbActivate() {
	}

	/**
	 * Creates an instance of entity based on the given riskTolerance.
	 * 
	 * @return RiskToleranceEntityKey
	 * @param riskTolerance
	 *            RiskTolerance
	 * @throws CreateException
	 */
	public RiskToleranceEntityKey ejbCreate(RiskTolerance riskTolerance)
			throws CreateException {

		try {
			// The row is inserted before the bean takes the object. A DAO failure surfaces as
			// EJBException, not CreateException.
			dao.insertRiskTolerance(riskTolerance);
			this.riskTolerance = riskTolerance;
			isUpdated = false;
			// The key comes from the risk tolerance code alone, matching what ejbLoad later reads
			// from the context.
			return new RiskToleranceEntityKey(riskTolerance
					.getRiskToleranceCode());
		} catch (DAOException e) {
			EJBException ejbException = new EJBException(e.toString());
            generalLog.error(e);
            throw ejbException;
		}
	}

	/**
	 * Gets called by the container after ejbCreate method is invoked.
	 * 
	 * @param riskTolerance
	 *            RiskTolerance
	 * @throws CreateException
	 */
	public void ejbPostCreate(RiskTolerance riskTolerance)
			throws CreateException {
	}

    /**
     * Find the instance of the EJBObject with the primary key
     * specified in the passed in key.
     * @param key - the requested primary key
     * @return the requested primary key
     */
    public RiskToleranceEntityKey ejbFindByPrimaryKey(RiskToleranceEntityKey key)
            	throws FinderException {
        try {
            // A missing code throws ObjectNotFoundException, which the DAOException catch below
            // does not intercept.
            if (dao.validateKey(key.getRiskToleranceCode()) == false) {
                throw new ObjectNotFoundException("key " + key +
                        " does not exist!");
            }
        } catch (DAOException e) {
            EJBException ejbException = new EJBException(e.toString());            
            generalLog.error(e);
            throw ejbException;  
        }
        return key;
    }

    /**
     * Get the Risk Tolerance detail from the persistent store
     */
    public void ejbLoad() {
        isUpdated = false;
        try {
            // The key comes from the context because a pooled instance may now serve a different
            // code.
            RiskToleranceEntityKey key = (RiskToleranceEntityKey)getEntityContext().getPrimaryKey();
            this.riskTolerance = dao.selectRiskTolerance(key.getRiskToleranceCode());
        } catch (DAOException e) {
        	EJBException ejbException = new EJBException(e.toString());   
        	generalLog.error(e);
            throw ejbException;                       
        }
    }

    /**
     * This method gets called by the container before instance
     * is disassociated from its primary key prior.  It should
     * release back any resources to pools.  
     */
    public void ejbPassivate() {
    	this.riskTolerance = null;
    	this.isUpdated = false;
    }

    /* 
     * Remove Risk Tolerance detail from the persistent store.
     * 
     */
    public void ejbRemove() throws RemoveException {
        try {
            // The code is taken from the loaded object, so this relies on ejbLoad having filled
            // riskTolerance.
            dao.deleteRiskTolerance(riskTolerance.getRiskToleranceCode());
        } catch (DAOException e) {
        	EJBException ejbException = new EJBException(e.toString());   
        	generalLog.error(e);
            throw ejbException;   
        }
    }

    /**
     * If this bean is synchronized with the database,
     * call DAO to update the riskTolerance and reset the isUpdated flag.
     */
    public void ejbStore() {	  
        try {
            if (isUpdated) {
            	dao.updateRiskTolerance(riskTolerance); 
                isUpdated = false;
            }
        } catch (DAOException e) {
        	EJBException ejbException = new EJBException(e.toString());   
        	generalLog.error(e);
            throw ejbException;   
        }
    }

    /**
     * Return RiskTolerance.
     * 
     * @return RiskTolerance
     */    
    public RiskTolerance getRiskTolerance() {
        return riskTolerance;
    }

    /**
     * General synchronization method.  If anything has changed,
     * it will be updated.
     * @param riskTolerance - the Risk Tolerance to update
     */
    public void setRiskTolerance(RiskTolerance riskTolerance) {
        // The code is the primary key and must match. A null current value or incoming code throws
        // before any comparison.
        if (!this.riskTolerance.getRiskToleranceCode().equals(riskTolerance.getRiskToleranceCode())) {
            throw new EJBException("Primary Key of the RiskTolerance can't be changed.");
        }

        // When the objects compare equal, the held object and the flag stay as they are. Otherwise
        // the caller's reference itself is kept.
        if (!BeanComparator.compare(this.riskTolerance, riskTolerance)) {
            isUpdated = true;
            this.riskTolerance = riskTolerance;
        }
    }
}
