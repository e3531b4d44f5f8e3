/*
 * Entity bean that mirrors one wealth projection row through EmployeeWealthProjectionDAO, keyed by
 * the profileId as text. ejbCreate inserts and caches the value object, ejbLoad reselects it from
 * the context's primary key, and ejbStore updates it on every call, whatever changed.
 * setEmployeeWealthProjection guards the identifying fields before replacing the cache. Each
 * DAOException is logged and rethrown as an EJBException carrying only its text.
 */
package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.party.dao.EmployeeWealthProjectionDAO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

public class EmployeeWealthProjectionEntityBean implements EntityBean
{
private EmployeeWealthProjection employeeWealthProjection = null;
private EmployeeWealthProjectionEntityKey key = null;
private EmployeeWealthProjectionDAO dao = new EmployeeWealthProjectionDAO();
private Category generalLog = Category.getInstance(this.getClass());
private EntityContext myEntityCtx;

    public EmployeeWealthProjectionEntityBean()
    {
        super();
    }
    public EntityContext getEntityContext()
    {
        return myEntityCtx;
    }
    public void setEntityContext(EntityContext ctx)
    {
        myEntityCtx = ctx;
    }
    public void unsetEntityContext()
    {
        myEntityCtx = null;
    }
    public void ejbActivate()
    {
    }
    public EmployeeWealthProjectionEntityKey ejbCreate(EmployeeWealthProjection employeeWealthProjection) throws CreateException
    {
        try
        {
        	dao.insertEmployeeWealthProjection(employeeWealthProjection);
        	this.employeeWealthProjection = employeeWealthProjection;
            // The key holds profileId.toString(), so a profileId of 100.0 yields the key "100.0",
            // not "100"; finders must pass the same text.
            return new EmployeeWealthProjectionEntityKey(employeeWealthProjection.getProfileId().toString());
        }
        catch (DAOException e)
        {
            // Only the message text goes into the EJBException, so the DAO exception itself is
            // seen only in the log written next.
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }
    public void ejbPostCreate(EmployeeWealthProjection employeeWealthProjection) throws CreateException
    {
    }
	public EmployeeWealthProjectionEntityKey ejbFindByPrimaryKey(EmployeeWealthProjectionEntityKey primaryKey) throws FinderException {
	
		try{
			 // An unknown key gives ObjectNotFoundException, a FinderException the caller can
			 // catch, while DAO failures become EJBException.
			 if (!dao.validateKey(primaryKey.getProfileId()))
				{
					throw new ObjectNotFoundException("key " + primaryKey + " does not exist!");
				}
			
				return primaryKey;
		}
		catch(DAOException e){
		  EJBException ex = new EJBException(e.toString());
	      generalLog.error(e);
	      throw ex;
		}

	}
	public void ejbLoad() {

		try {
			key = (EmployeeWealthProjectionEntityKey) getEntityContext().getPrimaryKey();
		    employeeWealthProjection = dao.selectEmployeeWealthProjection(key.getProfileId());
		}
		catch (DAOException e)
		{
		    EJBException ex = new EJBException(e.toString());
		    generalLog.error(e);
			throw ex;
		}
	}
	public void ejbPassivate() {
	}
    public void ejbRemove()
        throws RemoveException
    {
	       try
	        {
	            // The delete uses the cached profileId, from and to dates and calculatedTs, all
	            // read from the value loaded or created earlier.
	            dao.deleteEmployeeWealthProjection(
					employeeWealthProjection.getProfileId().toString(),
					employeeWealthProjection.getFromDate(),
					employeeWealthProjection.getToDate(),
					employeeWealthProjection.getCalculatedTs());
	        }
	        catch(DAOException e)
	        {
	            EJBException ex = new EJBException(e.toString());
	            generalLog.error(e);
	            throw ex;
	        }
    }
    public void ejbStore()
    {
        try
        {
            // No dirty check here, so each store issues an update even when nothing changed.
            dao.updateEmployeeWealthProjection(employeeWealthProjection);
        }
        catch (DAOException e)
        {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

public EmployeeWealthProjection getEmployeeWealthProjection() {
	return employeeWealthProjection;
}
public void setEmployeeWealthProjection(EmployeeWealthProjection newData) {
	// profileId, fromDate and toDate must match the cached values; any difference throws
	// EJBException before anything is replaced.
	if (!employeeWealthProjection.getProfileId().equals(newData.getProfileId()))
	throw new EJBException("The profileId of the EmployeeWealthProjection can't be changed.");
	if (!employeeWealthProjection.getFromDate().equals(newData.getFromDate()))
	throw new EJBException("The fromDate of the EmployeeWealthProjection can't be changed.");
	if (!employeeWealthProjection.getToDate().equals(newData.getToDate()))
	throw new EJBException("The toDate of the EmployeeWealthProjection can't be changed.");
	// The cached calculatedTs is copied onto the caller's object, so a caller cannot change it;
	// newData itself is altered and then kept as the cache.
	newData.setCalculatedTs(employeeWealthProjection.getCalculatedTs());
	employeeWealthProjection = newData;
}

}
