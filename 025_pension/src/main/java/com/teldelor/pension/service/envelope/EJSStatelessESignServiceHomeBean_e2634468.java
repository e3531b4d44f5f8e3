package com.teldelor.pension.service.envelope;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * <p>This bean implements an EJB home implementation. The
 * container creates an instance of this class for each concrete
 * home interface supported by the bean (remote, local, or both).  The
 * container uses this class to implement the create, find, and
 * remove methods defined in the home and local home interfaces.
 * Methods specific to the bean type such as getHome have
 * additional implementations specific to the enterprise
 * JavaBeans framework.</p>
 * 
 * <p>Enterprise bean providers never call these bean methods
 * directly. Clients should only use the component interface and the
 * component's home interface.</p>    
 */
public class EJSStatelessESignServiceHomeBean_e2634468 extends EJSHome
{
  /**
   * Changing this value breaks deserialization of instances serialized with the current one.
   */
  static final long serialVersionUID = 61L;

/**
   * Constructor
   */
  public EJSStatelessESignServiceHomeBean_e2634468()
    throws RemoteException
  {
    super();
  }

  //-------------------------------
  // create
  //-------------------------------
  /**
   * Implements the custom finder and create methods as defined
   * in the home and remote home interfaces of the
   * session bean.
   *
   * @see com.teldelor.pension.service.envelope.ESignServiceRemote
   */
  public ESignServiceRemote create()
    throws CreateException, RemoteException
  {
    BeanO beanO = null;
    Object instance = null;
    // abnormal is set on every failing path, so the finally calls createFailure only when creation
    // did not return.
    boolean abnormal = false;
    try
    {
      return (ESignServiceRemote) super.createWrapper(null);
    }
    catch(CreateException e)
    {
      abnormal = true;
      throw e;
    }        
    catch(RemoteException e)
    {
      abnormal = true;
      throw e;
    }
    catch(Throwable t)
    {
      abnormal = true;
      // Throwables that are neither CreateException nor RemoteException are rethrown as
      // CreateFailureException.
      throw new CreateFailureException(t);
    }
    finally
    {
      if (abnormal)
      {
        // beanO is never assigned in this method, so createFailure always receives null.
        super.createFailure(beanO);
      }
    }
  }

  /**
   * Implements the custom finder and create methods as defined
   * in the home and remote home interfaces of the
   * session bean.
   *
   * @see com.teldelor.pension.service.envelope.ESignService
   */
  public ESignService create_Local()
    throws CreateException, RemoteException
  {
    BeanO beanO = null;
    Object instance = null;
    boolean abnormal = false;
    boolean needObjectCorrespondingToException = false;
    try
    {
      // Same failure handling as create, but through the local wrapper path.
      return (ESignService) super.createWrapper_Local(null);
    }
    catch(CreateException e)
    {
      abnormal = true;
      throw e;
    }
    catch(RemoteException e)
    {
      abnormal = true;
      throw e;
    }
    catch(Throwable t)
    {
      abnormal = true;
      throw new CreateFailureException(t);
    }
    finally
    {
      if (abnormal)
      {
        super.createFailure(beanO);
      }
    }
  }

}
