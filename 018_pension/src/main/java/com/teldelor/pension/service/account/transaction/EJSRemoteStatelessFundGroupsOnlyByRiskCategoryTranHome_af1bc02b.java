package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper for FundGroupsOnlyByRiskCategoryTransaction. The indices run 0 for create, 1
 * for getEJBMetaData, 2 for getHomeHandle, 3 for remove by key and 4 for remove by handle.
 */
public class EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTranHome_af1bc02b extends EJSWrapper   implements com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransactionHome {
public EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTranHome_af1bc02b()
   throws RemoteException {
   super();
}
/**
 * Enterprise Bean: FundGroupsOnlyByRiskCategoryTransaction
 */
public com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction _EJS_result = null; 
	 EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        // A method with no parameters still gets an empty array rather than null when JACC asks
        // for arguments.
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[0];
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b)
                container.preInvoke(this, 0, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                create();

     } catch (CreateException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         // CreateException is recorded as checked and rethrown as declared, so creation failures
         // stay distinct from remote failures.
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
 * Enterprise Bean: FundGroupsOnlyByRiskCategoryTransaction
 */
public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 javax.ejb.EJBMetaData _EJS_result = null; 
	 EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[0];
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b)
                container.preInvoke(this, 1, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                getEJBMetaData();

     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (Throwable ex) {
         _EJS_s.setUncheckedException(ex);
         // This method declares only RemoteException, so every other failure from the bean arrives
         // in this wrapped form.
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
 * Enterprise Bean: FundGroupsOnlyByRiskCategoryTransaction
 */
public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 javax.ejb.HomeHandle _EJS_result = null; 
	 EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[0];
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b)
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
 * Enterprise Bean: FundGroupsOnlyByRiskCategoryTransaction
 */
public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {

	 EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        // remove(Object) and remove(Handle) are overloads that share a name, so only their
        // indices, 3 and 4, tell them apart to the container.
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[1];
			args[0] = primaryKey;
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b)
                container.preInvoke(this, 3, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_bean.
                remove(primaryKey);

     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (RemoveException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         // RemoveException passes through unchanged, after the deployed support has noted it as
         // checked.
         throw ex;
     } catch (Throwable ex) {
         // The Throwable clause must stay last; placed earlier, it would make the narrower catches
         // unreachable and fail to compile.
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
	// Nothing is returned, but the finally block has already run postInvoke and returned the
	// deployed support.
	return ;

}
/**
 * Enterprise Bean: FundGroupsOnlyByRiskCategoryTransaction
 */
public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {

	 EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[1];
			args[0] = handle;
		}

        // Call preInvoke
         _EJS_bean = (EJSStatelessFundGroupsOnlyByRiskCategoryTranHomeBean_af1bc02b)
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
         // Same cleanup order as the other methods: postInvoke, then return of the deployed
         // support even if postInvoke fails.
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
