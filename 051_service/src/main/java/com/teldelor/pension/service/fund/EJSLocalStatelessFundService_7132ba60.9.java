package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Local view of FundService: each method hands the call to a FundServiceBean instance that the
 * container supplies, and wraps it in preInvoke/postInvoke. Every method uses its own fixed index,
 * 145 through 163 in declaration order. The same index must be passed to both preInvoke and
 * postInvoke within one method.
 */
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper implements FundService {

    @Override
    public Map getGARatesForContract(
            String contractNumber)
            throws SystemException {
        // This support object is taken per call and handed back in the innermost finally block. No
        // path through the method, including a failing postInvoke, skips that return.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        // Stays null unless the container asks for the arguments. When it does, they are copied in
        // parameter order, so their positions must follow the signature.
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                // Building the array only on request means calls the container does not inspect
                // allocate nothing here.
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[1];
                    args[0] = contractNumber;
                }
            }
            // The bean is obtained only through preInvoke, with this method's index, so the
            // container's per-call work happens before the business method runs.
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 145, ejsDeployedSupport, args);
            // This is the only place returnValue changes. If anything before or during the bean
            // call throws, it keeps its initial null.
            returnValue = beanRef.getGARatesForContract(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on success and on every failure path, and always with the index
            // given to preInvoke.
            try {
                container.postInvoke(this, 145, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                // Sits in its own finally so the support object is handed back even when
                // postInvoke throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Null when the bean call did not complete and the recorded failure did not end the method
        // first.
        return returnValue;
    }

    /**
     * Index 146. There are no parameters, so an argument request gets an empty array rather than
     * null.
     */
    @Override
    public Map getInvestmentGroupTable()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    // A zero-length array tells a caller that asked for arguments that there are
                    // none. A null would instead mean none were collected.
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 146, ejsDeployedSupport, args);
            returnValue = beanRef.getInvestmentGroupTable();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 146, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 147. The list is passed to preInvoke and to the bean as the same reference, so changes
     * the bean makes to it are visible to the caller.
     */
    @Override
    public Map getIpiBobCsvData(
            List restrictedFunds)
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[1];
                    args[0] = restrictedFunds;
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 147, ejsDeployedSupport, args);
            returnValue = beanRef.getIpiBobCsvData(restrictedFunds);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 147, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 148. Same pattern as getInvestmentGroupTable, with no parameters.
     */
    @Override
    public Map getMoneyMarketFunds()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 148, ejsDeployedSupport, args);
            returnValue = beanRef.getMoneyMarketFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 148, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 149. The set is passed through as the same reference, exactly as the list is in
     * getIpiBobCsvData.
     */
    @Override
    public Map getMorningstarPerformanceAndFundRating(
            Set morningstarIds)
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[1];
                    args[0] = morningstarIds;
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 149, ejsDeployedSupport, args);
            returnValue = beanRef.getMorningstarPerformanceAndFundRating(morningstarIds);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 149, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 150.
     */
    @Override
    public Map getRestrictedFunds()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 150, ejsDeployedSupport, args);
            returnValue = beanRef.getRestrictedFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 150, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 151.
     */
    @Override
    public Map getStableValueFunds()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Map returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 151, ejsDeployedSupport, args);
            returnValue = beanRef.getStableValueFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 151, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 152. Returns a Set rather than a Map. It is still null when the bean call did not
     * complete.
     */
    @Override
    public Set getMerrillCoveredFundFamilyCodes()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Set returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 152, ejsDeployedSupport, args);
            returnValue = beanRef.getMerrillCoveredFundFamilyCodes();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 152, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 153.
     */
    @Override
    public Set getMerrillCoveredFundInvestmentIds()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        Set returnValue = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 153, ejsDeployedSupport, args);
            returnValue = beanRef.getMerrillCoveredFundInvestmentIds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 153, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 154. This is a void method, so only the exception and cleanup handling matter. Without
     * a SystemException, it returns normally whether or not the bean call completed.
     */
    @Override
    public void initializeAndCacheAllAssetClasses()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 154, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllAssetClasses();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 154, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 155. Same void pattern as initializeAndCacheAllAssetClasses.
     */
    @Override
    public void initializeAndCacheAllBenchmarkMetrics()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 155, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllBenchmarkMetrics();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 155, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 156.
     */
    @Override
    public void initializeAndCacheAllFundFootnotes()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 156, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllFundFootnotes();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 156, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 157.
     */
    @Override
    public void initializeAndCacheAllFundMetrics()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 157, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllFundMetrics();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 157, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 158.
     */
    @Override
    public void initializeAndCacheAllFunds()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 158, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllFunds();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 158, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 159.
     */
    @Override
    public void initializeAndCacheAllInvestmentGroups()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 159, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllInvestmentGroups();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 159, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 160.
     */
    @Override
    public void initializeAndCacheAllProducts()
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[0];
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 160, ejsDeployedSupport, args);
            beanRef.initializeAndCacheAllProducts();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 160, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 161. jobId and profileId are copied in that order, matching the parameter list.
     */
    @Override
    public void insertProcessProgessStatusForIccAnnualNotice(
            String jobId,
            String profileId)
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[2];
                    args[0] = jobId;
                    args[1] = profileId;
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 161, ejsDeployedSupport, args);
            beanRef.insertProcessProgessStatusForIccAnnualNotice(jobId, profileId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 161, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 162. This is the four-argument overload. It is told apart from the three-argument one
     * only by its index, so the two indices must not be swapped.
     */
    @Override
    public void updateProcessProgessStatusForIccAnnualNotice(
            int processId,
            int currentCount,
            String profileId,
            String status)
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[4];
                    // The int parameters are boxed because the argument array holds objects.
                    // processId and currentCount keep positions 0 and 1.
                    args[0] = new Integer(processId);
                    args[1] = new Integer(currentCount);
                    args[2] = profileId;
                    args[3] = status;
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 162, ejsDeployedSupport, args);
            beanRef.updateProcessProgessStatusForIccAnnualNotice(processId, currentCount, profileId, status);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 162, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }

    /**
     * Index 163. This is the three-argument overload, with no currentCount.
     */
    @Override
    public void updateProcessProgessStatusForIccAnnualNotice(
            int processId,
            String profileId,
            String status)
            throws SystemException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.fund.FundServiceBean beanRef;
        Object[] args = null;
        try {
            {
                if (container.doesJaccNeedsEJBArguments(this)) {
                    args = new Object[3];
                    // processId is boxed at position 0. profileId and status move up to positions
                    // 1 and 2 compared with the four-argument form.
                    args[0] = new Integer(processId);
                    args[1] = profileId;
                    args[2] = status;
                }
            }
            beanRef = (com.teldelor.pension.service.fund.FundServiceBean) container.preInvoke
                    (this, 163, ejsDeployedSupport, args);
            beanRef.updateProcessProgessStatusForIccAnnualNotice(processId, profileId, status);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 163, ejsDeployedSupport);
            } catch (java.rmi.RemoteException ex) {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return;
    }
}
