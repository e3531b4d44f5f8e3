/*
 * Forwards calls on the remote PortfolioEntityHome interface to
 * EJSBMPPortfolioEntityHomeBean_51ef944e through the EJB container. Its six methods are indexed 0
 * to 5. Each one borrows an EJSDeployedSupport and builds an argument array only when the
 * container asks for JACC arguments. It then calls preInvoke to get the target and invokes the
 * method of the same name. Declared checked exceptions are recorded and rethrown unchanged, and
 * other throwables are wrapped in RemoteException. A nested finally runs postInvoke and then hands
 * the support object back to the container.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteBMPPortfolioEntityHome_51ef944e
  extends EJSWrapper
  implements PortfolioEntityHome
{


    
    /**
     * Does nothing beyond the superclass constructor; the container field used by every method is
     * inherited.
     */
    public EJSRemoteBMPPortfolioEntityHome_51ef944e()

    throws RemoteException
{
    super();
}
   
    public   PortfolioEntity create( )


  throws javax.ejb.CreateException


                

,RemoteException
{

    PortfolioEntity existBeanInterface = null;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object[] objectArray = null;
    // Index 0; the same index goes to preInvoke and postInvoke, and each method here has its own
    // value.
    int methodIndex = 0;

    try
   {
	   
	// An empty array is used when arguments are required and there are none; otherwise preInvoke
	// gets null.
	if (container.doesJaccNeedsEJBArguments(this)) objectArray = new Object[]{ };
    // If preInvoke returns an object that is not the home bean class, the cast throws
    // ClassCastException, and the Throwable handler converts it to RemoteException.
    existBeanInterface = ((EJSBMPPortfolioEntityHomeBean_51ef944e ) container.preInvoke( this,methodIndex,s, objectArray)).
create( );
    }

    catch(CreateException s_ex)
	{
	    // This handler must precede the Throwable handler so that CreateException reaches the
	    // caller unwrapped.
	    s.setCheckedException(s_ex);
	    throw s_ex;
	}
    catch(RemoteException s_ex)
	{
	    s.setUncheckedException(s_ex);
	}
    catch (Throwable s_ex) 
	{
	    // The original throwable is kept as the cause of the RemoteException.
	    s.setUncheckedException(s_ex);
	    throw new RemoteException ("bean method raised unchecked exception", s_ex);
	}
 finally
   {
    // The inner finally makes sure the support object is handed back even when postInvoke fails.
    try
		{
		    container.postInvoke( this, methodIndex, s);
		}

     finally { container.putEJSDeployedSupport(s); } }
return  existBeanInterface;
}

    public   PortfolioEntity findByPrimaryKey(PortfolioEntityKey pk)


  throws javax.ejb.FinderException


,RemoteException
{

    PortfolioEntity existBeanInterface = null;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object[] objectArray = null;
    int methodIndex = 1;

    try
			    {
	   
			      // The primary key is the single array element and is forwarded to the bean
			      // unchanged.
			      if (container.doesJaccNeedsEJBArguments(this)) objectArray = new Object[]{pk};
			      existBeanInterface = ((EJSBMPPortfolioEntityHomeBean_51ef944e ) container.preInvoke( this,methodIndex,s, objectArray)).
findByPrimaryKey(pk);
    }

    catch(FinderException s_ex)
	{
	    s.setCheckedException(s_ex);
	    throw s_ex;
	}
    catch(RemoteException s_ex)
	{
	    s.setUncheckedException(s_ex);
	}
    catch (Throwable s_ex) 
	{
	    s.setUncheckedException(s_ex);
	    throw new RemoteException ("bean method raised unchecked exception", s_ex);
	}
 finally
	{
	    try
	    {
		container.postInvoke( this, methodIndex, s);
	    }
	    finally
	    { 
		container.putEJSDeployedSupport(s); 
	    } 
	}
return  existBeanInterface;
}
   
    public   EJBMetaData getEJBMetaData( )


  throws RemoteException
{

    EJBMetaData existBeanInterface = null;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object[] objectArray = null;
    // Index 2; this method declares only RemoteException, so it has no checked-exception branch.
    int methodIndex = 2;

    try
    {
	   
	if (container.doesJaccNeedsEJBArguments(this)) objectArray = new Object[]{ };
    existBeanInterface = ((EJSBMPPortfolioEntityHomeBean_51ef944e ) container.preInvoke( this,methodIndex,s, objectArray)).
getEJBMetaData( );
    }

    catch(RemoteException s_ex)
	{
	    s.setUncheckedException(s_ex);
	}
    catch (Throwable s_ex) 
	{
	    s.setUncheckedException(s_ex);
	    throw new RemoteException ("bean method raised unchecked exception", s_ex);
	}
 finally
				{
				    try
	    {
		container.postInvoke( this, methodIndex, s);
	    }
	    finally
	    { 
		container.putEJSDeployedSupport(s); 
	    } 
				}
return  existBeanInterface;
}
   
    public   HomeHandle getHomeHandle( )


  throws RemoteException
{

    HomeHandle existBeanInterface = null;
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object[] objectArray = null;
    // Index 3; it follows the same steps as getEJBMetaData.
    int methodIndex = 3;

    try
							    {
	   
	if (container.doesJaccNeedsEJBArguments(this)) objectArray = new Object[]{ };
    existBeanInterface = ((EJSBMPPortfolioEntityHomeBean_51ef944e ) container.preInvoke( this,methodIndex,s, objectArray)).
getHomeHandle( );
    }

    catch(RemoteException s_ex)
	{
	    s.setUncheckedException(s_ex);
	}
    catch (Throwable s_ex) 
	{
	    s.setUncheckedException(s_ex);
	    throw new RemoteException ("bean method raised unchecked exception", s_ex);
	}
 finally
							    {
								try
	    {
		container.postInvoke( this, methodIndex, s);
	    }
	    finally
	    { 
		container.putEJSDeployedSupport(s); 
	    } 
							    }
return  existBeanInterface;
}
   
    public  void  remove(Object h )


  throws javax.ejb.RemoveException


                

,RemoteException
{

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    // Indexes 4 and 5 keep the two remove overloads apart for the container.
    int methodIndex = 4;

    try
								 
   {
	   
	if (container.doesJaccNeedsEJBArguments(this)) objectArray = new Object[]{h };
    ((EJSBMPPortfolioEntityHomeBean_51ef944e ) container.preInvoke( this,methodIndex,s, objectArray)).
remove(h );
    }

    catch(RemoveException s_ex)
								 {
								     // RemoveException is recorded as checked and rethrown as the
								     // same object.
								     s.setCheckedException(s_ex);
								     throw s_ex;
								 }
    catch(RemoteException s_ex)
	{
	    s.setUncheckedException(s_ex);
	}
    catch (Throwable s_ex) 
	{
	    s.setUncheckedException(s_ex);
	    throw new RemoteException ("bean method raised unchecked exception", s_ex);
	}
 finally
 {
 try
    {
		container.postInvoke( this, methodIndex, s);
    }
 finally
 { 
 container.putEJSDeployedSupport(s); 
 } }

 }
   
    public  void  remove(Handle h )


  throws javax.ejb.RemoveException


                

,RemoteException
{

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objectArray = null;
    // Index 5; the Handle is forwarded to the bean without conversion.
    int methodIndex = 5;

    try
   {
	   
	if (container.doesJaccNeedsEJBArguments(this)) objectArray = new Object[]{h };
    ((EJSBMPPortfolioEntityHomeBean_51ef944e ) container.preInvoke( this,methodIndex,s, objectArray)).
remove(h );
    }

    catch(RemoveException s_ex)
	{
	    s.setCheckedException(s_ex);
	    throw s_ex;
	}
    catch(RemoteException s_ex)
	{
	    s.setUncheckedException(s_ex);
	}
    catch (Throwable s_ex) 
	{
	    s.setUncheckedException(s_ex);
	    throw new RemoteException ("bean method raised unchecked exception", s_ex);
	}
 finally
 {
 // postInvoke runs after any catch block, so it sees the exception recorded on the support object.
 try
    {
		container.postInvoke( this, methodIndex, s);
    }
 finally
 { 
 container.putEJSDeployedSupport(s); 
 } }

 }
}
