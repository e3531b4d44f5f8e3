package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.ContractEligibilityDAO;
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
 * This class implements the entity bean for the contract eligibility table. The
 * contract eligibility table contains information regarding the rules for
 * enrollment into a given contract.
 * 
 *
 */
public class ContractEligibilityEntityBean extends BaseEnterpriseBean
implements EntityBean
{
    private EntityContext entityContext = null;

    private Category generalLog = Category
    .getInstance(this.getClass());
    
    /**
     * Each bean instance creates its own DAO when the instance is constructed.
     */
    private ContractEligibilityDAO dao = new ContractEligibilityDAO();
    
    /**
     * Get the EntityContext for the entity bean.
     * 
     * @return Returns the entity context associated with the entity bean.
     * 
     * @see javax.ejb.EntityContext
     */
    public EntityContext getEntityContext() {
        return entityContext;
    }

    /**
     * Sets the EntityContext for the entity bean.
     * 
     * @param entityContext
     *                The entity context to set into the entity bean.
     * 
     * @see javax.ejb.EntityContext
     */
    public void setEntityContext(EntityContext entityContext) {
        this.entityContext = entityContext;
    }

    /**
     * Unsets the EntityContext for the entity bean.
     * 
     * @see javax.ejb.EntityContext
     */
    public void unsetEntityContext() {
        entityContext = null;
    }

    /**
     * Activate the bean when it leaves passivation.
     * 
     * @see javax.ejb.EntityBean#ejbActivate()
     */
    public void ejbActivate() {
    // no implementation
    }

    /**
     * Creates a new contract eligibility entity. Always returns null.
     * 
     * @see #ejbPostCreate()
     */
    public ContractEligibilityEntityKey ejbCreate()
        throws javax.ejb.CreateException
    {
        // Nothing is inserted or stored, and ejbPostCreate does nothing either.
        return null;
    }

    /**
     * Find the contract eligibility record identified by the primary key.
     * If the record does not exist, a <code>ObjectNotFound</code>
     * exception will be thrown.
     * 
     * @param key The primary key to find the contract eligibility by.
     * @return The key used to find the contract eligibility.
     * 
     * @throws ObjectNotFoundException Thrown if the contract eligibility
     *             record is not found associated with the given key.
     * @see javax.ejb.EntityBean
     */
    public ContractEligibilityEntityKey ejbFindByPrimaryKey(
            ContractEligibilityEntityKey key) throws FinderException
    {
        try
        {
            // Existence is checked on both parts of the key. A null key throws
            // NullPointerException here.
            if(!this.dao.checkExists(key.getContractNumber(), key.getProfileId()))
            {
                // ObjectNotFoundException is a FinderException, so callers of findByPrimaryKey see
                // a missing record as a finder failure rather than an error.
                throw new ObjectNotFoundException(
                        "Contract eligibility key "+key+" does not exist.");
            }
            
            return key;
        }
        catch(DAOException e)
        {
            // DAO failures become EJBException, a system exception, unlike the FinderException for
            // a missing record. Only the message text of e is kept, not e itself as a cause.
            throw new EJBException(e.toString());
        }
    }

    /**
     * Load all the data you need for the bean here.
     * 
     * @see javax.ejb.EntityBean#ejbLoad()
     */
    public void ejbLoad() {
    // no implementation
    }

    /**
     * Passivate the bean so that it can leave the active pool for a while.
     * 
     * @see javax.ejb.EntityBean#ejbPassivate()
     */
    public void ejbPassivate() {
    // no implementation
    }

    /**
     * Complete the create of the contract eligibility.
     */
    public void ejbPostCreate() throws CreateException {
    // no implementation
    }

    /**
     * Remove the contract eligibility instance.
     * 
     * @see javax.ejb.EntityBean#ejbRemove()
     */
    public void ejbRemove() throws RemoveException {
    // no implementation
    }

    /**
     * Store all the data in you bean here.
     * 
     * @see javax.ejb.EntityBean#ejbStore()
     */
    public void ejbStore() {
    // no implementation
    }

    /**
     * Is the user allowed to enroll in the contract.
     */
    public boolean isAllowedToEnroll() {
        // Returns true for every key, and no DAO lookup is made.
        return true;
    }

}
