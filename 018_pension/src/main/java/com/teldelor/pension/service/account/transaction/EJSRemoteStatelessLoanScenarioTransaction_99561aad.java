/*
 * Forwards remote execute calls for a loan scenario to a LoanScenarioTransactionBean that the EJB
 * container supplies from preInvoke, framing the single call with preInvoke and postInvoke under
 * method index 0. An AccountException reaches the caller unchanged, while a throwable that is
 * neither AccountException nor RemoteException is wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;

import java.rmi.RemoteException;

public class EJSRemoteStatelessLoanScenarioTransaction_99561aad extends EJSWrapper implements LoanScenarioTransaction {
    public EJSRemoteStatelessLoanScenarioTransaction_99561aad() throws RemoteException {
        super();
    }

    /**
     * Passes all six parameters to the bean in the same order and returns the bean's result.
     */
    public LoanScenarioParticipant execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal,  java.lang.String contractNumber,  java.lang.String ssn,  boolean containsAdditionalParticipants,  com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant participantData,  com.teldelor.pension.service.account.valueobject.ParticipantLoanModel loanModel ) throws RemoteException, AccountException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        LoanScenarioParticipant createInstance = null;
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Built only when authorization needs the arguments, with one slot per parameter
                // in declaration order.
                createBeanO = new Object[6];
                createBeanO[0] = customerServicePrincipal;
                 createBeanO[1] = contractNumber;
                 createBeanO[2] = ssn;
                 // The primitive flag is boxed so it fits the Object array; slot 3 holds it,
                 // matching its position as the fourth parameter.
                 createBeanO[3] = new Boolean(containsAdditionalParticipants);
                 createBeanO[4] = participantData;
                 createBeanO[5] = loanModel;
            }
           LoanScenarioTransactionBean createTx = (LoanScenarioTransactionBean) container.preInvoke(this, 0, ejsDeployedSupport, createBeanO);

            createInstance = createTx.execute(customerServicePrincipal,contractNumber, ssn, containsAdditionalParticipants, participantData, loanModel);
            return createInstance;
        } catch (RemoteException ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (AccountException ex8tsdef) {
            ejsDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (Throwable ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            try {
                container.postInvoke(this, 0, ejsDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    return createInstance;}

}
