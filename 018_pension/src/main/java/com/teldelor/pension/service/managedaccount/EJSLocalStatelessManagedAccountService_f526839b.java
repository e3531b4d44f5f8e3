/*
 * Local business-interface wrapper for the managed-account service. All twelve methods run the
 * same container sequence. Each takes a deployed-support object and builds an argument array only
 * if the container asks for one. It calls preInvoke with a fixed index from 0 to 11 to get the
 * ManagedAccountServiceBean and forwards its arguments unchanged. In finally it calls postInvoke
 * with that index and hands the support object back. Every throwable from the try block goes to
 * setUncheckedLocalException. The result starts as false or null and is returned as the bean
 * assigned it.
 */
package com.teldelor.pension.service.managedaccount;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountStatus;
import com.teldelor.pension.service.managedaccount.valueobject.Contribution;
import com.teldelor.pension.service.managedaccount.valueobject.EmployeeSalary;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantContractFeatureVO;

import java.util.List;

public class EJSLocalStatelessManagedAccountService_f526839b extends EJSLocalWrapper implements ManagedAccountService
{

    //-------------------------------------------------------------------
    // Implementation of business methods
    //-------------------------------------------------------------------
    public boolean doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(int contractNumber, long psnOrSsn, long marketingId) {
        // The support object is taken before the try so that finally can always return it. If this
        // call throws, neither preInvoke nor postInvoke runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        // The result stays false unless the bean call below completes and assigns it.
        boolean result = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only when the container asks for arguments is the array built: the int is boxed
                // to Integer and both longs to Long, in parameter order. Otherwise args stays
                // null.
                args = new Object[]{ contractNumber, psnOrSsn, marketingId };
            }
            // Index 0 names this method to the container. The postInvoke call in finally uses the
            // same 0, so the two numbers must change together.
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 0, s, args);
            result = beanRef.doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(contractNumber, psnOrSsn, marketingId);
        }
        catch (java.rmi.RemoteException ex) {
            // Remote exceptions and all other throwables from preInvoke or the bean are recorded
            // the same way. None is rethrown from these catch blocks.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // postInvoke runs whether the bean call succeeded or failed. It closes the
                // container work that preInvoke opened under the same index.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // The support object is handed back even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * This method follows the same sequence with index 1. The int and the long are boxed as
     * Integer and Long only when arguments are required. The result is false unless the bean
     * returns a value.
     */
    public boolean doesParticipantHaveInvestmentInstructions(int contractNumber, long psnOrSsn) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean result = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractNumber, psnOrSsn };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 1, s, args);
            result = beanRef.doesParticipantHaveInvestmentInstructions(contractNumber, psnOrSsn);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 2. Here the participant id comes before the contract id, and both the argument array
     * and the bean call keep that order.
     */
    public boolean doesParticipantHaveTradeRestrictedFund(long participantId, int contractId) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean result = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // For example, participantId 7 and contractId 3 become the array {Long 7, Integer
                // 3}.
                args = new Object[]{ participantId, contractId };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 2, s, args);
            result = beanRef.doesParticipantHaveTradeRestrictedFund(participantId, contractId);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 3. The enum argument goes into the array and to the bean as the same reference. The
     * status is null unless the bean call completes.
     */
    public ParticipantManagedAccountStatus getParticipantManagedAccountStatus(int contractId, long participantId, ParticipantManagedAccountServiceType managedAccountType) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        ParticipantManagedAccountStatus result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractId, participantId, managedAccountType };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 3, s, args);
            result = beanRef.getParticipantManagedAccountStatus(contractId, participantId, managedAccountType);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 4. The bean's Contribution object is returned as given, or null if the call does not
     * finish.
     */
    public Contribution getEmployeeContributionData(int contractNumber, long psnOrSsn) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        Contribution result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractNumber, psnOrSsn };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 4, s, args);
            result = beanRef.getEmployeeContributionData(contractNumber, psnOrSsn);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 5. The salary value object comes straight from the bean, and null is the starting
     * result.
     */
    public EmployeeSalary getLatestEmployeeSalary(int contractNumber, long psnOrSsn) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        EmployeeSalary result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractNumber, psnOrSsn };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 5, s, args);
            result = beanRef.getLatestEmployeeSalary(contractNumber, psnOrSsn);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 5, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 6, with one argument: when arguments are requested, the array holds only the boxed
     * contract id.
     */
    public String getPlanTypeCode(int contractId) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractId };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 6, s, args);
            result = beanRef.getPlanTypeCode(contractId);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 6, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 7. The bean's List is returned directly, with no copy and no element type.
     */
    public List getManagedAccountsEligibleParticipants(int contractId) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractId };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 7, s, args);
            result = beanRef.getManagedAccountsEligibleParticipants(contractId);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 7, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 8. The three identifiers are boxed as Integer, Long and Long in parameter order.
     */
    public List getParticipantAccountBalanceData(int contractId, long psnOrSsn, long marketingId) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractId, psnOrSsn, marketingId };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 8, s, args);
            result = beanRef.getParticipantAccountBalanceData(contractId, psnOrSsn, marketingId);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 8, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 9, with no parameters.
     */
    public List getParticipantsEligibleForRebalance() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters to pass, an empty array is handed to preInvoke when arguments
                // are requested. Otherwise null is passed.
                args = new Object[]{};
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 9, s, args);
            result = beanRef.getParticipantsEligibleForRebalance();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 9, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 10. The managed-account type arrives here as a String, unlike the enum that the status
     * method at index 3 takes.
     */
    public List getParticipantsOptedInManagedAccount(int contractId, String managedAccountType) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[]{ contractId, managedAccountType };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 10, s, args);
            // The List from the bean is passed back unchanged.
            result = beanRef.getParticipantsOptedInManagedAccount(contractId, managedAccountType);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 10, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 11 and the only void method. There is no result to initialise, so the method just ends
     * after the finally block.
     */
    public void updateParticipantManagedAccountData(ParticipantContractFeatureVO participantContractFeatureData) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The value object goes into the array as the same reference that the bean
                // receives.
                args = new Object[]{ participantContractFeatureData };
            }
            ManagedAccountServiceBean beanRef = (ManagedAccountServiceBean) container.preInvoke(this, 11, s, args);
            beanRef.updateParticipantManagedAccountData(participantContractFeatureData);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 11, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // The support object is returned last, even if postInvoke for index 11 throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
