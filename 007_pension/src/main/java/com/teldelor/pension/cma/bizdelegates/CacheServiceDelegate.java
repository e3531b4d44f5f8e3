package com.teldelor.pension.cma.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

/**
 * Delegate class. This class used by all clients to access the EJB CacheService and invoke its
 * methods
 * 
 */

public class CacheServiceDelegate {

  /**
   * Single object of class;declared static and final
   */
  private final static CacheServiceDelegate instance = new CacheServiceDelegate();

  /**
   * Eager singleton. The private constructor leaves getInstance as the only way to reach it.
   */
  public static CacheServiceDelegate getInstance() {
    return instance;
  }

  /**
   * Refresh the cache for the content types indicated.
   *
   * @param contentTypes [in]: indicates the content types for refresh
   * @param strCacheManager [in]
   * @param user [in]
   * @throws RecoverableException
   */
  public void clear(ContentType[] contentTypes, String strCacheManager, User user)
      throws RecoverableException {
    try {
      // Clears by content type. The overload below clears specific content objects. The cache
      // manager name and user are passed on unchanged and are not checked here.
      ServiceLocator.instance().getCacheService().clear(contentTypes, strCacheManager, user);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }
  
  /**
   * Refresh the cache for the content objects indicated.
   *
   * @param contents [in]: indicates the content objects for which cache is to be cleared
   * @param strCacheManager [in]
   * @param user [in]
   * @throws RecoverableException
   */
  public void clear(Content[] contents, String strCacheManager, User user)
      throws RecoverableException {
    try {
      // A RemoteException becomes an unchecked IrrecoverableException carrying only the message.
      // The declared RecoverableException is never thrown by this class itself.
      ServiceLocator.instance().getCacheService().clear(contents, strCacheManager, user);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }


  /**
   * Private constructor to prevent creation of instances of this delegate object
   */
  private CacheServiceDelegate() {
  }
}
