/*
 * Wraps the local business interface and sends each AdviceAccountUpdateTransaction call to an
 * AdviceAccountUpdateTransactionBean instance that the container supplies. Every method follows
 * the same steps: take an EJSDeployedSupport, pack the arguments if JACC needs them, call
 * preInvoke with the method's index to get the bean, call the bean method of the same name, then
 * call postInvoke with that index and give the support object back. The indexes run from 0 to 6 in
 * declaration order, and preInvoke and postInvoke must get the same one. None of these methods
 * declares checked exceptions, so each failure is recorded on s as unchecked and is not rethrown
 * here.
 */
package com.teldelor.pension.service.managedaccount.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessAdviceAccountUpdateTransaction_b66cb6e3
        extends EJSLocalWrapper
        implements AdviceAccountUpdateTransaction
{
    public com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier getParticipantInfo(int contractId, long ssn)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier result = null;
        try {
            // Primitives are boxed because the array holds objects; for contractId 42 and ssn 5
            // the array is {Integer 42, Long 5}, in parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = new Integer(contractId);
                args[1] = new Long(ssn);
            }
            // The result of preInvoke is cast to the bean class, so the line below is a plain
            // method call on that bean object.
            AdviceAccountUpdateTransactionBean beanRef = (AdviceAccountUpdateTransactionBean) container.preInvoke(this, 0, s, args);
            result = beanRef.getParticipantInfo(contractId, ssn);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs in finally, so it is reached both on success and after a caught
                // failure has been recorded on s.
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // This runs last, in an inner finally, so the support object goes back even if
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public int getAdviceBatchId(java.sql.Timestamp systemDate)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        // Starts at 0, so a failed bean call that postInvoke does not turn into an exception
        // returns 0 to the caller.
        int result = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The Timestamp reference itself goes into the array, unboxed and uncopied.
                args[0] = systemDate;
            }
            AdviceAccountUpdateTransactionBean beanRef = (AdviceAccountUpdateTransactionBean) container.preInvoke(this, 1, s, args);
            result = beanRef.getAdviceBatchId(systemDate);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.Map getContractFundsBySecurityId(int contractId)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        // A failed call leaves this null, so the caller sees null, not an empty map.
        java.util.Map result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            // Index 2 marks this method for both preInvoke and the matching postInvoke below.
            AdviceAccountUpdateTransactionBean beanRef = (AdviceAccountUpdateTransactionBean) container.preInvoke(this, 2, s, args);
            result = beanRef.getContractFundsBySecurityId(contractId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void commitAdviceInitatedTransaction(com.teldelor.pension.service.managedaccount.valueobject.ParticipantAdviceTransactionRequest adviceTransactionRequest)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = adviceTransactionRequest;
            }
            AdviceAccountUpdateTransactionBean beanRef = (AdviceAccountUpdateTransactionBean) container.preInvoke(this, 3, s, args);
            // There is no return value, so a bean failure that postInvoke does not turn into an
            // exception cannot be seen by the caller.
            beanRef.commitAdviceInitatedTransaction(adviceTransactionRequest);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void optInManagedAccountParticipant(com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier participantInfo, com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType serviceType)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // Both arguments go in unchanged; the service-type enum constant is stored by
                // reference.
                args[0] = participantInfo;
                args[1] = serviceType;
            }
            AdviceAccountUpdateTransactionBean beanRef = (AdviceAccountUpdateTransactionBean) container.preInvoke(this, 4, s, args);
            beanRef.optInManagedAccountParticipant(participantInfo, serviceType);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void optOutManagedAccountParticipant(com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier participantInfo, com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType serviceType)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = participantInfo;
                args[1] = serviceType;
            }
            // Index 5 must equal the one passed to postInvoke below; opt-in uses 4, so the two
            // must not be swapped.
            AdviceAccountUpdateTransactionBean beanRef = (AdviceAccountUpdateTransactionBean) container.preInvoke(this, 5, s, args);
            beanRef.optOutManagedAccountParticipant(participantInfo, serviceType);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void saveAdviceRequestToRepository(int contractNumber, long profileId, int batchId, String riskProfileCode, com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction[] investmentInstructions, com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction[] investmentInstructionsAll)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six slots hold the parameters in declaration order: for contractNumber 7,
                // profileId 9 and batchId 3, the first three are Integer 7, Long 9 and Integer 3,
                // followed by the code string and both instruction arrays as given.
                args = new Object[6];
                args[0] = new Integer(contractNumber);
                args[1] = new Long(profileId);
                args[2] = new Integer(batchId);
                args[3] = riskProfileCode;
                args[4] = investmentInstructions;
                args[5] = investmentInstructionsAll;
            }
            AdviceAccountUpdateTransactionBean beanRef = (AdviceAccountUpdateTransactionBean) container.preInvoke(this, 6, s, args);
            // Both instruction arrays pass through by reference; this wrapper neither checks them
            // for null nor copies them.
            beanRef.saveAdviceRequestToRepository(contractNumber, profileId, batchId, riskProfileCode, investmentInstructions, investmentInstructionsAll);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
