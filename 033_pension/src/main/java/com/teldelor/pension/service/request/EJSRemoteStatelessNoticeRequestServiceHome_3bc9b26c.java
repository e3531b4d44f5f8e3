/*
 * Remote home wrapper that routes five home calls through the EJB container to the stateless home
 * bean, using method indexes 0 to 4: create, getEJBMetaData, getHomeHandle, remove by key and
 * remove by handle. Every method follows the same sequence. It borrows an EJSDeployedSupport,
 * builds an argument array only if JACC needs it, and calls preInvoke with its index to get the
 * bean. It then delegates, calls postInvoke with that index, and returns the support object in
 * finally. Declared checked exceptions are recorded and rethrown. A caught RemoteException is
 * recorded with setUncheckedException but not rethrown. Any other Throwable is recorded and
 * rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.request;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatelessNoticeRequestServiceHome_3bc9b26c
		extends com.ibm.ejs.container.EJSWrapper
		implements NoticeRequestServiceHome
{

    /**
     * Default constructor.
     */
    public EJSRemoteStatelessNoticeRequestServiceHome_3bc9b26c()
		throws java.rmi.RemoteException
    {
	// The superclass constructor is declared to throw RemoteException, so this constructor
	// declares it too.
	super();
    }

    // Home interface methods

    /**
     * Implementation of the <code>create();</code> method in the Home interface.
     * Delegates to the home bean and returns the remote business object.
     */
    @Override
	public com.teldelor.pension.service.request.NoticeRequestServiceRemote create()
		throws javax.ejb.CreateException, java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	com.teldelor.pension.service.request.NoticeRequestServiceRemote result = null;
try {
// With no parameters the array is empty but non-null, so authorization still sees an argument list
// when it asks for one.
if (container.doesJaccNeedsEJBArguments(this)) {args = new Object[0];}
// Calls the bean's create, which builds a remote wrapper, unlike the local home's create_Local.
result = ((EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c)container.preInvoke(this, 0, s, args)).create();
} catch (javax.ejb.CreateException  _cause) { s.setCheckedException(_cause); throw _cause;
       
} catch (java.rmi.RemoteException ex) {s.setUncheckedException(ex);

} catch(Throwable t) {s.setUncheckedException(t);
// Remote callers receive unexpected failures as a RemoteException, with the original kept as its
// cause.
throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
} finally {
  // postInvoke is not wrapped in a catch here, so a RemoteException it raises reaches the caller;
  // the inner finally still releases s.
  try {container.postInvoke(this, 0, s);
} finally{container.putEJSDeployedSupport(s);
}
}
	// Null if the bean call raised a RemoteException, because that catch records it without
	// rethrowing.
	return result;
    }

    /**
     * Implementation of the <code>getEJBMetaData();</code> method in the Home
     * interface.
     */
    @Override
	public javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	javax.ejb.EJBMetaData result = null;
try {
if (container.doesJaccNeedsEJBArguments(this)) {args = new Object[0];}
// Index 1 is getEJBMetaData; preInvoke and postInvoke must use the same number.
result = ((EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c)container.preInvoke(this, 1, s, args)).getEJBMetaData();
} catch (java.rmi.RemoteException ex) {s.setUncheckedException(ex);

} catch(Throwable t) {s.setUncheckedException(t);
throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
} finally {
  try {container.postInvoke(this, 1, s);
} finally{container.putEJSDeployedSupport(s);
}
}
	return result;
    }

    /**
     * Implementation of the <code>getHomeHandle();</code> method in the Home
     * interface.
     */
    @Override
	public javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	javax.ejb.HomeHandle result = null;
try {
if (container.doesJaccNeedsEJBArguments(this)) {args = new Object[0];}
// Index 2 is getHomeHandle.
result = ((EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c)container.preInvoke(this, 2, s, args)).getHomeHandle();
} catch (java.rmi.RemoteException ex) {s.setUncheckedException(ex);

} catch(Throwable t) {s.setUncheckedException(t);
throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
} finally {
  try {container.postInvoke(this, 2, s);
} finally{container.putEJSDeployedSupport(s);
}
}
	return result;
    }

    /**
     * Implementation of the <code>remove(Object key);</code> method in the Home
     * interface. Delegates the removal of the given key to the home bean.
     */
    @Override
	public void remove(java.lang.Object key)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
try {
// One-element array carrying the key for authorization; index 3 marks this overload.
if (container.doesJaccNeedsEJBArguments(this)) {args = new Object[1]; args[0] = key;}
((EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c)container.preInvoke(this, 3, s, args)).remove(key);
} catch(java.rmi.RemoteException  _cause) { s.setUncheckedException(_cause);
  } catch(javax.ejb.RemoveException  _cause) { s.setCheckedException(_cause); throw _cause;
} catch(Throwable t) {s.setUncheckedException(t);
throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
} finally {
  try {container.postInvoke(this, 3, s);
} finally{container.putEJSDeployedSupport(s);
}
}
    }

    /**
     * Implementation of the <code>remove(Handle handle);</code> method in the
     * Home interface. Delegates the removal of the given handle to the home bean.
     */
    @Override
	public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
try {
// Same pattern as remove by key, but with index 4 and the handle as the single argument.
if (container.doesJaccNeedsEJBArguments(this)) {args = new Object[1]; args[0] = handle;}
((EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c)container.preInvoke(this, 4, s, args)).remove(handle);
} catch(java.rmi.RemoteException  _cause) { s.setUncheckedException(_cause);
  } catch(javax.ejb.RemoveException  _cause) { s.setCheckedException(_cause); throw _cause;
} catch(Throwable t) {s.setUncheckedException(t);
throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
} finally {
  try {container.postInvoke(this, 4, s);
} finally{container.putEJSDeployedSupport(s);
}
}
    }

}
