/*
 * Loads, through TaxRateDAO, the combined tax rate records for the state code in the entity's
 * primary key and returns them from getCombinedTaxRateData. ejbLoad reads that key from the
 * context passed to setEntityContext, so the context must be set before a load. The cached array
 * is null until a load succeeds. Nothing is written back: the store and remove callbacks are
 * empty, and ejbCreate returns no key.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.TaxRateDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * This entity bean loads the combined tax rate data for the state code
 * held in its primary key.
 */

public class TaxRateEntityBean extends BaseEnterpriseBean implements EntityBean {

    private EntityContext myEntityCtx;
    private Category generalLog = Category.getInstance(this
            .getClass());
    
    /**
     * Filled only by ejbLoad. It stays null before the first load, and it keeps the last loaded
     * array if a later load throws.
     */
    private CombinedTaxRate [] combinedTaxRateData = null;

	private TaxRateDAO taxRateDAO;

    public TaxRateEntityBean() {
        super();

        taxRateDAO = new TaxRateDAO();
    }

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    public void ejbActivate() {
    }
    
    public TaxRateEntityKey ejbCreate() throws CreateException {
        return null;
    }
    
    /**
     * Performs no lookup: the key passed in is returned as the found key, and the DAO query
     * happens later in ejbLoad.
     */
    public TaxRateEntityKey ejbFindByPrimaryKey(TaxRateEntityKey primaryKey) throws FinderException {
        return primaryKey;
    }
    
    public void ejbLoad() {
        String stateCode = null;
        try {
            stateCode = ((TaxRateEntityKey)getEntityContext().getPrimaryKey()).getStateCode();

            TaxRateDAO.Results taxResults = taxRateDAO.getTaxRateData(stateCode);
            
            combinedTaxRateData = taxResults.getCombinedTaxRate();
        }
        catch (DAOException e) {
            // The DAO failure is logged with the class name, the state code and the detail
            // message, then rethrown as an unchecked EJBException carrying that same message.
            EJBException ex = new EJBException(e.getDetail().getMessage());
            StringBuffer sBuff = new StringBuffer(this.getClass().getName());
            sBuff.append(" in ejbLoad() invoking TaxRateDAO.getTaxRateData() with state code '");
            sBuff.append(stateCode);
            sBuff.append("'.  Caught a DAOException with embedded SQLException '");
            sBuff.append(e.getDetail().getMessage());
            sBuff.append("'");
            generalLog.error(sBuff.toString());
            throw ex;
        }
    }
    
    public void ejbPassivate() {
    }
    
    public void ejbPostCreate() throws CreateException {
    }
    
    public void ejbRemove() throws RemoveException {
    }
    
    public void ejbStore() {
    }
    
    public CombinedTaxRate [] getCombinedTaxRateData() {
        return combinedTaxRateData;
    }
}
