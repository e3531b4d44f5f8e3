package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper for FundListForUnitValueHistoryTransaction. The indices are create 0,
 * getEJBMetaData 1, getHomeHandle 2, remove by key 3 and remove by handle 4, and each pair of
 * preInvoke and postInvoke calls must use the same one.
 */
public class EJSRemoteStatelessFundListForUnitValueHistoryTransHome_57ca0f4b extends EJSWrapper   implements com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransactionHome {
public EJSRemoteStatelessFundListForUnitValueHistoryTransHome_57ca0f4b()
   throws RemoteException {
   super();
}
/**
 * Enterprise Bean: FundListForUnitValueHistoryTransaction
 */
public com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction _EJS_result = null; 
	 EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        // When JACC needs arguments, create has none to report, so the array is empty.
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[0];
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b)
                container.preInvoke(this, 0, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                create();

     } catch (CreateException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         // A create failure from the bean goes back as the declared CreateException after being
         // recorded as checked.
         throw ex;
     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (Throwable ex) {
         _EJS_s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
     } finally {
         try {
             // Call postInvoke
             container.postInvoke(this, 0, _EJS_s);

         } finally {
            // Return the deployed support to the container
            container.putEJSDeployedSupport(_EJS_s);
         }
     }
	return _EJS_result;

}
/**
 * Enterprise Bean: FundListForUnitValueHistoryTransaction
 */
public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 javax.ejb.EJBMetaData _EJS_result = null; 
	 EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[0];
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b)
                container.preInvoke(this, 1, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                getEJBMetaData();

     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (Throwable ex) {
         _EJS_s.setUncheckedException(ex);
         // Besides RemoteException, only this wrapped form can leave getEJBMetaData.
         throw new RemoteException("bean method raised unchecked exception", ex);
     } finally {
         try {
             // Call postInvoke
             container.postInvoke(this, 1, _EJS_s);

         } finally {
            // Return the deployed support to the container
            container.putEJSDeployedSupport(_EJS_s);
         }
     }
	return _EJS_result;

}
/**
 * Enterprise Bean: FundListForUnitValueHistoryTransaction
 */
public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 javax.ejb.HomeHandle _EJS_result = null; 
	 EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[0];
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b)
                container.preInvoke(this, 2, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                getHomeHandle();

     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (Throwable ex) {
         _EJS_s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
     } finally {
         try {
             // Call postInvoke
             container.postInvoke(this, 2, _EJS_s);

         } finally {
            // Return the deployed support to the container
            container.putEJSDeployedSupport(_EJS_s);
         }
     }
	return _EJS_result;

}
/**
 * Enterprise Bean: FundListForUnitValueHistoryTransaction
 */
public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {

	 EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        // The primary key is placed in the JACC arguments as received; the bean decides what a key
        // means for this stateless home.
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[1];
			args[0] = primaryKey;
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b)
                container.preInvoke(this, 3, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_bean.
                remove(primaryKey);

     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (RemoveException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         // RemoveException is recorded as checked so the container treats it as an application
         // exception, then it is rethrown.
         throw ex;
     } catch (Throwable ex) {
         _EJS_s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
     } finally {
         try {
             // Call postInvoke
             container.postInvoke(this, 3, _EJS_s);

         } finally {
            // Return the deployed support to the container
            container.putEJSDeployedSupport(_EJS_s);
         }
     }
	return ;

}
/**
 * Enterprise Bean: FundListForUnitValueHistoryTransaction
 */
public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {

	 EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			// Index 4 separates this overload from remove(Object) at index 3.
			args = new Object[1];
			args[0] = handle;
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundListForUnitValueHistoryTransHomeBean_57ca0f4b)
                container.preInvoke(this, 4, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_bean.
                remove(handle);

     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (RemoveException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         throw ex;
     } catch (Throwable ex) {
         _EJS_s.setUncheckedException(ex);
         throw new RemoteException("bean method raised unchecked exception", ex);
     } finally {
         // The nested finally guarantees the deployed support goes back to the container on every
         // exit path, including a throwing postInvoke.
         try {
             // Call postInvoke
             container.postInvoke(this, 4, _EJS_s);

         } finally {
            // Return the deployed support to the container
            container.putEJSDeployedSupport(_EJS_s);
         }
     }
	return ;

}
}
