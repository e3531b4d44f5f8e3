package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

/**
 * Remote wrapper for FundListForUnitValueHistoryTransaction. The single execute method uses index
 * 0 for both preInvoke and postInvoke.
 */
public class EJSRemoteStatelessFundListForUnitValueHistoryTrans_57ca0f4b extends EJSWrapper   implements com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction {
public EJSRemoteStatelessFundListForUnitValueHistoryTrans_57ca0f4b()
   throws RemoteException {
   super();
}
/**
 * Session Bean method for retrieving the Fund List data.
 */
public com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary[] execute(CustomerServicePrincipal callerPrincipal, String contractNumber, String domainCode, boolean isVisibleToParticipant) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {

	 // Declare variables for storing the result, if needed
	 com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary[] _EJS_result = null; 
	 FundListForUnitValueHistoryTransactionBean _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[4];
			args[0] = callerPrincipal;
			args[1] = contractNumber;
			args[2] = domainCode;
			// The primitive flag is boxed so it fits the object argument array in the fourth slot.
			args[3] = new Boolean(isVisibleToParticipant);
		}

        // Call preInvoke
         _EJS_bean = (FundListForUnitValueHistoryTransactionBean)
                container.preInvoke(this, 0, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                execute(callerPrincipal, contractNumber, domainCode, isVisibleToParticipant);

     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (AccountException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         // AccountException is rethrown as declared; this catch and the RemoteException catch can
         // sit in either order, but both must come before Throwable.
         throw ex;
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
