package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

/**
 * Remote wrapper for ContributionTransaction. Each method asks the container for a bean, calls it,
 * then always ends the call with postInvoke. Every method passes its own fixed index to both
 * preInvoke and postInvoke: 0 for cancel, 1 for update, 2 for retrieve and 3 for the declined-data
 * query.
 */
public class EJSRemoteStatelessContributionTransaction_1748f3d4 extends EJSWrapper   implements com.teldelor.pension.service.account.transaction.ContributionTransaction {
public EJSRemoteStatelessContributionTransaction_1748f3d4()
   throws RemoteException {
   super();
}
/**
 * Enterprise Bean: ContributionTransaction
 */
public com.teldelor.pension.service.account.valueobject.Contribution executeCancelPendingContribution(CustomerServicePrincipal callerPrincipal, String contractNumber, String domainCode, Contribution contributionData) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 com.teldelor.pension.service.account.valueobject.Contribution _EJS_result = null; 
	 // Stays null if preInvoke throws, so the bean is used only after the container has handed one
	 // out.
	 ContributionTransactionBean _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        // Arguments are collected only when the container's JACC check needs them; otherwise
        // preInvoke gets null. The slot order must match the parameter order, with callerPrincipal
        // at 0 and contributionData at 3.
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[4];
			args[0] = callerPrincipal;
			args[1] = contractNumber;
			args[2] = domainCode;
			args[3] = contributionData;
		}

        // Call preInvoke
         _EJS_bean = (ContributionTransactionBean)
                container.preInvoke(this, 0, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                executeCancelPendingContribution(callerPrincipal, contractNumber, domainCode, contributionData);

     } catch (AccountException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         // The exception is first recorded as checked, then rethrown unchanged, so the client
         // receives the declared AccountException rather than a wrapped one.
         throw ex;
     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (Throwable ex) {
         // Any other Throwable, including runtime exceptions and errors, is recorded as unchecked.
         _EJS_s.setUncheckedException(ex);
         // It reaches the client as a RemoteException that keeps the original as its cause.
         throw new RemoteException("bean method raised unchecked exception", ex);
     } finally {
         // postInvoke runs on every path, including after a failed preInvoke, and uses the same
         // index as preInvoke. The inner finally returns the deployed support even if postInvoke
         // throws. Keep that return after postInvoke, because postInvoke still reads _EJS_s.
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
 * Enterprise Bean: ContributionTransaction
 */
public com.teldelor.pension.service.account.valueobject.Contribution executeUpdateOngoingContribution(CustomerServicePrincipal callerPrincipal, String contractNumber, String domainCode, Contribution contributionData) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 com.teldelor.pension.service.account.valueobject.Contribution _EJS_result = null; 
	 ContributionTransactionBean _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        // Index 1 belongs to executeUpdateOngoingContribution; reusing another method's index
        // would apply that method's container settings.
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[4];
			args[0] = callerPrincipal;
			args[1] = contractNumber;
			args[2] = domainCode;
			args[3] = contributionData;
		}

        // Call preInvoke
         _EJS_bean = (ContributionTransactionBean)
                container.preInvoke(this, 1, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                executeUpdateOngoingContribution(callerPrincipal, contractNumber, domainCode, contributionData);

     } catch (AccountException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         throw ex;
     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
     } catch (Throwable ex) {
         _EJS_s.setUncheckedException(ex);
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
 * Enterprise Bean: ContributionTransaction
 */
public com.teldelor.pension.service.account.valueobject.Deferral[] executeRetrieveOngoingContribution(CustomerServicePrincipal callerPrincipal, String contractNumber, String domainCode) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 com.teldelor.pension.service.account.valueobject.Deferral[] _EJS_result = null; 
	 ContributionTransactionBean _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        // Three slots here, because retrieve takes no contribution data.
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[3];
			args[0] = callerPrincipal;
			args[1] = contractNumber;
			args[2] = domainCode;
		}

        // Call preInvoke
         _EJS_bean = (ContributionTransactionBean)
                container.preInvoke(this, 2, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                executeRetrieveOngoingContribution(callerPrincipal, contractNumber, domainCode);

     } catch (AccountException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         throw ex;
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
 * Enterprise Bean: ContributionTransaction
 */
public java.util.List getAccountManagementDeferralDeclinedData(String contractNumber, String domainCode, int pageSize) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {

	 // Declare variables for storing the result, if needed
	 java.util.List _EJS_result = null; 
	 ContributionTransactionBean _EJS_bean = null;
                 
     // Get the deployed support for the method
     EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

	 // Create arguments array for JACC
	 Object[] args = null;

     try {
        if (container.doesJaccNeedsEJBArguments(this)) {
			args = new Object[3];
			args[0] = contractNumber;
			args[1] = domainCode;
			// pageSize is boxed because the argument array holds only objects.
			args[2] = new Integer(pageSize);
		}

        // Call preInvoke
         _EJS_bean = (ContributionTransactionBean)
                container.preInvoke(this, 3, _EJS_s, args);

		 // Delegate method call to the bean.
         _EJS_result = _EJS_bean.
                getAccountManagementDeferralDeclinedData(contractNumber, domainCode, pageSize);

     } catch (AccountException ex) {
         // Set the exception on the DeployedSupport
         _EJS_s.setCheckedException(ex);
         throw ex;
     } catch (RemoteException ex) {
         _EJS_s.setUncheckedException(ex);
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
	return _EJS_result;

}
}
