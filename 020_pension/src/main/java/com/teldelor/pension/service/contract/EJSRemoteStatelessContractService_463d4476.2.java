package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Generated remote wrapper for the contract service stateless bean. Each method forwards the call
 * to the bean through the container's pre- and post-invoke handling.
 */
public class EJSRemoteStatelessContractService_463d4476
        extends EJSWrapper
        implements ContractService {
    /**
     * Forwards to the bean under method index 20. The same index must be passed to both preInvoke
     * and postInvoke, and no other method here uses it.
     */
    public boolean hasCofidOptionsNotChangedForContract(int contractNumberInt, java.util.Date cofidUpdatedDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            // Obtained once per call. Every path through the method, including a throw from the
            // bean, reaches the hand-back in the nested finally.
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            // Starts as false so it is definitely assigned at the final return even on paths where
            // the bean call does not complete.
            boolean __result = false;
            try {
                // The argument array is built only when the container asks for it for JACC.
                // Otherwise null is passed to preInvoke and no boxing takes place.
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    // The array holds objects, so the int is boxed. Entries follow the parameter
                    // order of the bean method.
                    __p[0] = new Integer(contractNumberInt);
                    __p[1] = cofidUpdatedDate;
                }
                // preInvoke runs before the bean method, and its result is the instance the call
                // is made on. The bean method runs only if preInvoke returns normally.
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 20, __s, __p)).hasCofidOptionsNotChangedForContract(contractNumberInt, cofidUpdatedDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                // A declared checked exception is recorded on __s as checked and rethrown
                // unchanged, so the caller receives the type the interface declares.
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                // Any other exception or error from preInvoke or the bean is recorded as unchecked
                // and then wrapped, because this method may only throw SystemException or
                // RemoteException. The original stays reachable as the cause.
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                // postInvoke runs after any catch block has recorded the exception on __s, so it
                // sees the final outcome of the call, whether the call returned normally, threw a
                // declared exception or threw anything else.
                try {
                    container.postInvoke(this, 20, __s);
                } finally {
                    // The inner finally hands __s back to the container even when postInvoke
                    // itself throws, so the object obtained at the top of the method is always
                    // returned.
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 21. featureCode is passed to the bean and into the argument array as given, null
     * included, with no checks in this wrapper.
     */
    public boolean hasContractWithContractProductFeature(int contractNumberInt, String featureCode)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = new Integer(contractNumberInt);
                    __p[1] = featureCode;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 21, __s, __p)).hasContractWithContractProductFeature(contractNumberInt, featureCode);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 21, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 22. This overload and the four-argument one share a name, and only their indices, 22
     * and 23, tell them apart at preInvoke and postInvoke.
     */
    public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractNumber, String productServiceFeatureCategory, String userRole)
                    throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = contractNumber;
                    __p[1] = productServiceFeatureCategory;
                    __p[2] = userRole;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 22, __s, __p)).hasContractWithContractServiceFeature(contractNumber, productServiceFeatureCategory, userRole);
            } catch (com.teldelor.pension.exception.ApplicationException ex) {
                // This method declares ApplicationException rather than SystemException, so that
                // is the type recorded as checked and rethrown. Other non-remote exceptions fall
                // through to the wrapping branch.
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 22, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 23, the four-argument overload. webServerId becomes the fourth entry of the JACC
     * argument array.
     */
    public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractNumber, String productServiceFeatureCategory, String userRole, String webServerId)
                    throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[4];
                    __p[0] = contractNumber;
                    __p[1] = productServiceFeatureCategory;
                    __p[2] = userRole;
                    __p[3] = webServerId;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 23, __s, __p)).hasContractWithContractServiceFeature(contractNumber, productServiceFeatureCategory, userRole, webServerId);
            } catch (com.teldelor.pension.exception.ApplicationException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 23, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 24. contractId is already an object, so it goes into the array as given, null
     * included.
     */
    public boolean hasStableValueFund(Integer contractId, java.util.Date withdrawalDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = contractId;
                    __p[1] = withdrawalDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 24, __s, __p)).hasStableValueFund(contractId, withdrawalDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 24, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 25. The list reference itself is placed in the argument array, and the bean receives
     * the same reference.
     */
    public boolean isAnyContractInACorCForDIStatus(java.util.List contractList)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = contractList;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 25, __s, __p)).isAnyContractInACorCForDIStatus(contractList);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 25, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 26. It carries only the contract number, boxed for the argument array while the bean
     * receives the primitive.
     */
    public boolean isCoFiduciary321(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 26, __s, __p)).isCoFiduciary321(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 26, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 27. It has the same shape as isCoFiduciary321 but its own index, so the two cannot
     * share container bookkeeping.
     */
    public boolean isCoFiduciary338(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 27, __s, __p)).isCoFiduciary338(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 27, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 28. The contract number is boxed only for the JACC array.
     */
    public boolean isContractAssociatedToMerrillRia(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 28, __s, __p)).isContractAssociatedToMerrillRia(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 28, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 29. contractId is boxed for the argument array only; the bean receives the primitive
     * int.
     */
    public boolean isContractAvailableForFunction(int contractId, String functionName, String requestType)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = new Integer(contractId);
                    __p[1] = functionName;
                    __p[2] = requestType;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 29, __s, __p)).isContractAvailableForFunction(contractId, functionName, requestType);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 29, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 30. All four arguments are objects and go into the array without boxing, in signature
     * order.
     */
    public boolean isContractDocAvailable(String docType, java.util.Date pubDate, String lang, String productId)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[4];
                    __p[0] = docType;
                    __p[1] = pubDate;
                    __p[2] = lang;
                    __p[3] = productId;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 30, __s, __p)).isContractDocAvailable(docType, pubDate, lang, productId);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 30, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 31. The int contract id is boxed, and the category and date are stored as given.
     */
    public boolean isContractServiceFeatureAvailable(int contractId, String productServiceFeatureCategory, java.util.Date onDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = new Integer(contractId);
                    __p[1] = productServiceFeatureCategory;
                    __p[2] = onDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 31, __s, __p)).isContractServiceFeatureAvailable(contractId, productServiceFeatureCategory, onDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 31, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 32. contractNumber is an Integer here, so it is stored as given, null included.
     */
    public boolean isDefinedBenefitContract(Integer contractNumber)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = contractNumber;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 32, __s, __p)).isDefinedBenefitContract(contractNumber);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 32, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 33. In the array the launch date comes first and the contract number second, matching
     * the signature.
     */
    public boolean isEconsentDirectMailContract(java.util.Date dateEconsentLaunch, Integer contractNumber)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = dateEconsentLaunch;
                    __p[1] = contractNumber;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 33, __s, __p)).isEconsentDirectMailContract(dateEconsentLaunch, contractNumber);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 33, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 34. It has three arguments in signature order, and the DI start date is third.
     */
    public boolean isEconsentDirectMailDIContract(java.util.Date dateEconsentLaunch, Integer contractNumber, java.util.Date contractDIStartDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = dateEconsentLaunch;
                    __p[1] = contractNumber;
                    __p[2] = contractDIStartDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 34, __s, __p)).isEconsentDirectMailDIContract(dateEconsentLaunch, contractNumber, contractDIStartDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 34, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 35. The contract number is boxed for the argument array only.
     */
    public boolean isFundSelectionAvailableForContract(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 35, __s, __p)).isFundSelectionAvailableForContract(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 35, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 36. It declares two checked exceptions, and each is caught separately and rethrown as
     * its own type.
     */
    public boolean isGovernmentPlan(int contractNumber)
                    throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ContractDoesNotExistException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumber);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 36, __s, __p)).isGovernmentPlan(contractNumber);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (com.teldelor.pension.exception.ContractDoesNotExistException ex) {
                // ContractDoesNotExistException has its own branch so it reaches the caller as
                // itself instead of being wrapped in RemoteException.
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 36, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 37. The RemoteException clause comes first here, and neither exception type is a
     * subclass of the other. The Throwable branch must stay last, because Java rejects a catch
     * clause that follows one covering it.
     */
    public boolean isLoansAllowedByPlan(int contractNumber, java.util.Date contractEffectiveDate)
                    throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = new Integer(contractNumber);
                    __p[1] = contractEffectiveDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 37, __s, __p)).isLoansAllowedByPlan(contractNumber, contractEffectiveDate);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 37, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 38. The long and the boolean are boxed as Long and Boolean for the argument array,
     * while the bean receives the primitives.
     */
    public boolean isMerrillLynchUsers(long contractNumber, String broker, boolean isManualUpdated)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = new Long(contractNumber);
                    __p[1] = broker;
                    __p[2] = new Boolean(isManualUpdated);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) (Object) container.preInvoke(this, 38, __s, __p)).isMerrillLynchUsers(contractNumber, broker, isManualUpdated);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 38, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

}
