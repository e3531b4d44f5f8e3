package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.domain.ServiceLocator;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.view.User;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Enterprise Java Bean - CacheServiceBean
 * Caching utilities.
 */

public class CacheServiceBean implements SessionBean
{
	/**
	 * Kept only for the container. This class reads it nowhere except the getter.
	 */
	private SessionContext mySessionCtx;

	/**
	 * Gets the sessionContext
	 * @return sessionContext - session context
	 */
	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	/**
	 * Sets the sessionContext
	 * @param ctx The sessionContext to set
	 */
	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}
	
    
	/**
	 * ejbCreate
	 */
	public void ejbCreate() throws CreateException {}
	/**
	 * ejbActivate
	 */
	public void ejbActivate() {}
	/**
	 * ejbPassivate
	 */
	public void ejbPassivate() {}
	/**
	 * ejbRemove
	 */
	public void ejbRemove() {}

	/**
	 * clear
	 * @param contentGroups - ContentType[] 
	 * @exception RecoverableException
	 */   
	public void clear(ContentType[] contentGroups, String strCacheManager, User theUser) throws  RecoverableException
	{
	    // Delegates to the cache service from ServiceLocator. Neither the array, the manager name
	    // nor the user is checked here first.
	    ServiceLocator.instance().getCacheService().clear(contentGroups, strCacheManager, theUser);
	}
    
   /**
	 * clear
	 * @param contentGroups - Content[]
	 * @exception RecoverableException
	 */
	public void clear(Content[] contentGroups, String strCacheManager, User theUser) throws RecoverableException {
			// Same as the content-type overload, but the entries to clear are given as content
			// items.
			ServiceLocator.instance().getCacheService().clear(contentGroups, strCacheManager, theUser);  
	}
}
