package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;

import java.rmi.RemoteException;

/**
 * Remote wrapper for FundGroupsOnlyByRiskCategoryTransaction. It has a single business method at
 * index 0.
 */
public class EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTran_af1bc02b extends EJSWrapper   implements com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction {
public EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTran_af1bc02b()
   throws RemoteException {
   super();
}
/**
 * Enterprise Bean: FundGroupsOnlyByRiskCategoryTransaction
 */
public com.teldelor.pension.service.account.entity.FundGrouping[] getFundGroupsOnlyByRiskCategory(String fundGroup) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 com.teldelor.pension.service.account.entity.FundGrouping[] _EJS_result = null; 
	 FundGroupsOnlyByRiskCategoryTransactionBean _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			// The only argument, fundGroup, is passed to JACC as given, even when it is null.
			args = new Object[1];
			args[0] = fundGroup;
		}

        // Call preInvoke
         _EJS_bean = (FundGroupsOnlyByRiskCategoryTransactionBean)
                container.preInvoke(this, 0, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                getFundGroupsOnlyByRiskCategory(fundGroup);

     } catch (AccountException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         // AccountException reaches the client unchanged; anything else not caught above is
         // wrapped in RemoteException.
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
}
