/*
 * Local home wrapper that runs create and remove requests through the EJB container to the
 * stateless home bean. Each method borrows an EJSDeployedSupport, calls preInvoke with a method
 * index to get the home bean, delegates to it, and then calls postInvoke with the same index. The
 * support object is handed back in a nested finally. Declared checked exceptions are recorded and
 * rethrown. Other failures are only recorded with setUncheckedLocalException.
 */
package com.teldelor.pension.service.request;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessNoticeRequestServiceHome_3bc9b26c
		extends EJSLocalWrapper
		implements NoticeRequestServiceLocalHome
{

    // Home interface methods

    /**
     * Implementation of the <code>create();</code> method in the Home interface.
     * Delegates to the home bean and returns the local business object.
     */
    @Override
	public com.teldelor.pension.service.request.NoticeRequestService create()
		throws javax.ejb.CreateException
    {
	// Per-call invocation state shared by preInvoke and postInvoke; it must reach
	// putEJSDeployedSupport on every path.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
	com.teldelor.pension.service.request.NoticeRequestService result = null;
try {
// The argument array is built only when the container's JACC authorization needs EJB arguments;
// otherwise null is passed.
if (container.doesJaccNeedsEJBArguments(this)) {args = new Object[0];}
// Index 0 identifies create and must match the postInvoke call below. create_Local, not create, is
// used so that a local business object comes back.
result = ((EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c)container.preInvoke(this, 0, s, args)).create_Local();
} catch (javax.ejb.CreateException  _cause) { s.setCheckedException(_cause); throw _cause;
       } catch (java.rmi.RemoteException ex) {
           s.setUncheckedLocalException(ex);
       } catch(Throwable t) { s.setUncheckedLocalException(t);
} finally {
try {
  container.postInvoke(this, 0, s);
  } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
  } finally {
  // Nested finally returns the support object even when postInvoke fails.
  container.putEJSDeployedSupport(s);
}
}
	// Stays null when create_Local failed with anything other than CreateException, since those
	// catches do not rethrow.
	return result;
    }

    /**
     * Implementation of the <code>remove(Object key);</code> method in the Home
     * interface. Delegates the removal of the given key to the home bean.
     */
    @Override
	public void remove(java.lang.Object key)
	throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] args = null;
try {
// The key is exposed to authorization only through this array; index 1 below marks remove.
if (container.doesJaccNeedsEJBArguments(this)) {args = new Object[1]; args[0] = key;}
((EJSStatelessNoticeRequestServiceHomeBean_3bc9b26c)container.preInvoke(this, 1, s, args)).remove(key);
} catch (javax.ejb.RemoveException  _cause) { s.setCheckedException(_cause); throw _cause;
  } catch(javax.ejb.EJBException  _cause) { s.setUncheckedLocalException(_cause);
       } catch (java.rmi.RemoteException ex) {
           s.setUncheckedLocalException(ex);
       } catch(Throwable t) { s.setUncheckedLocalException(t);
} finally {
try {
  container.postInvoke(this, 1, s);
  } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
  } finally {
  container.putEJSDeployedSupport(s);
}
}
    }
}
