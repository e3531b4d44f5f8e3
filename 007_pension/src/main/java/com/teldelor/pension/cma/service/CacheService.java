/*
 * Remote EJB interface for clearing cached content, either by content type or by specific content
 * items, naming a cache manager and the acting user.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Define  the interface providing caching utilities.
 */
public interface CacheService extends EJBObject{

  /**
   * The two overloads differ only in the array element type, ContentType or Content.
   */
  public void clear(ContentType[] contentGroups, String strCacheManager, User theUser) throws RemoteException, RecoverableException;
  public void clear(Content[] contentGroups, String strCacheManager, User theUser) throws RemoteException, RecoverableException;

}
