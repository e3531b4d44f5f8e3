package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;

// Generated remote wrapper for the contract service. Each method forwards the call through the
// container's pre-invoke and post-invoke handling to the bean.
public class EJSRemoteStatelessContractService_463d4476
    extends com.ibm.ejs.container.EJSWrapper
    implements ContractService
{

    //--------------------------------------------------
    // Implementation of interface com.teldelor.pension.service.contract.ContractService.
    //--------------------------------------------------


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractDefaultClassCD(int)
     */
    public String getContractDefaultClassCD(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        // The deployed-support object is fetched before the try so that the finally block below
        // always has an instance to hand back to the container. If this call throws, neither
        // preInvoke nor postInvoke runs for the call.
        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, so most calls skip building the
        // array.
        Object[] _EJS_parms = null;

        // Starts as null because Java requires the variable to be definitely assigned before the
        // return that follows the try statement.
        String _EJS_result = null;

        try {
            // The container is asked per call whether JACC authorization needs the actual argument
            // values. The array is only filled when it does.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                // The int argument is boxed because the argument array holds only objects.
                _EJS_parms[0] = new Integer(arg0);
            }
            // The number 114 tells the container which method is being invoked. preInvoke and
            // postInvoke must get the same number. preInvoke returns the bean instance, which is
            // cast to ContractServiceBean before the call is forwarded with the original argument.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     114,
                     _EJS_s,
                     _EJS_parms)).getContractDefaultClassCD
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            // SystemException is a declared checked exception. It is recorded as checked so the
            // container can treat it as a normal application outcome.
            _EJS_s.setCheckedException(_EJS_ex0);
            // It is rethrown unchanged so the caller receives the declared exception type.
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            // RemoteException is recorded with the container as unchecked rather than as an
            // application exception.
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            // Any other Throwable from preInvoke or the bean is recorded as unchecked before it is
            // wrapped.
            _EJS_s.setUncheckedException(_EJS_ex4);
            // The original throwable is wrapped because this method declares only SystemException
            // and RemoteException. The message text is the same in every method of this class.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            // postInvoke sits in its own try so that a failure there still lets the inner finally
            // return the deployed-support object.
            try {
                // postInvoke runs on every path, including after a rethrown exception, and must
                // use the same method number as preInvoke.
                container.postInvoke(this,
                                     114,
                                     _EJS_s);

            } finally {

                // This runs last on every path, so each object taken at the top of the method is
                // handed back exactly once.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // The bean's result is returned as is; this wrapper applies no mapping to it.
        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractEnrollmentAccessNumber(int)
     */
    public String getContractEnrollmentAccessNumber(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // This method uses the same pattern with method number 115, which must match the
            // postInvoke call below.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     115,
                     _EJS_s,
                     _EJS_parms)).getContractEnrollmentAccessNumber
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 115 to match the preInvoke call above.
                container.postInvoke(this,
                                     115,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractGiflVersionNo(int)
     */
    public String getContractGiflVersionNo(int arg0)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 116 is used here. RemoteException is caught before SystemException in
            // this method. Both catches come before Throwable, so each is still handled by its own
            // branch.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     116,
                     _EJS_s,
                     _EJS_parms)).getContractGiflVersionNo
                (arg0);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            // RemoteException is recorded as unchecked, the same as in the other methods.
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex1) {
            // SystemException is recorded as checked and rethrown unchanged.
            _EJS_s.setCheckedException(_EJS_ex1);
            throw _EJS_ex1;
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 116 to match the preInvoke call above.
                container.postInvoke(this,
                                     116,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractGiflVersionNumber(int)
     */
    public String getContractGiflVersionNumber(int arg0)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 117 is used here, with RemoteException caught ahead of
            // SystemException, as in the method above.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     117,
                     _EJS_s,
                     _EJS_parms)).getContractGiflVersionNumber
                (arg0);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex1) {
            _EJS_s.setCheckedException(_EJS_ex1);
            throw _EJS_ex1;
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 117 to match the preInvoke call above.
                container.postInvoke(this,
                                     117,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractJHPassiveTrusteeCode(int, java.util.Date, boolean)
     */
    public String getContractJHPassiveTrusteeCode(int arg0, java.util.Date arg1, boolean arg2)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            // Three arguments means a three-element array. Their order must follow the parameter
            // order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[3];
                // Only the primitives are boxed.
                _EJS_parms[0] = new Integer(arg0);
                // The Date reference is placed in the array as the same reference the bean
                // receives, and may be null.
                _EJS_parms[1] = arg1;
                // The boolean is boxed for the same reason as the int.
                _EJS_parms[2] = new Boolean(arg2);
            }
            // Method number 118 is used here, and all three arguments are forwarded in their
            // declared order.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     118,
                     _EJS_s,
                     _EJS_parms)).getContractJHPassiveTrusteeCode
                (arg0,
                 arg1,
                 arg2);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 118 to match the preInvoke call above.
                container.postInvoke(this,
                                     118,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractLegalPlanName(int)
     */
    public String getContractLegalPlanName(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 119 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     119,
                     _EJS_s,
                     _EJS_parms)).getContractLegalPlanName
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 119 to match the preInvoke call above.
                container.postInvoke(this,
                                     119,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractName(int)
     */
    public String getContractName(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 120 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     120,
                     _EJS_s,
                     _EJS_parms)).getContractName
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 120 to match the preInvoke call above.
                container.postInvoke(this,
                                     120,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractStatementFrequency(int)
     */
    public String getContractStatementFrequency(int arg0)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 121 is used here. This method declares only RemoteException, so there
            // is no checked-exception branch and every other throwable goes through the wrapping
            // catch below.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     121,
                     _EJS_s,
                     _EJS_parms)).getContractStatementFrequency
                (arg0);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            // A SystemException from the bean would land here and reach the caller wrapped in
            // RemoteException.
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 121 to match the preInvoke call above.
                container.postInvoke(this,
                                     121,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getEEDEFEarningsFlagInd(int)
     */
    public String getEEDEFEarningsFlagInd(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 122 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     122,
                     _EJS_s,
                     _EJS_parms)).getEEDEFEarningsFlagInd
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 122 to match the preInvoke call above.
                container.postInvoke(this,
                                     122,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getTeldelorCompanyIdForContract(int)
     */
    public String getTeldelorCompanyIdForContract(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 123 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     123,
                     _EJS_s,
                     _EJS_parms)).getTeldelorCompanyIdForContract
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 123 to match the preInvoke call above.
                container.postInvoke(this,
                                     123,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getMyWithdrawalStatus(java.util.List)
     */
    public String getMyWithdrawalStatus(java.util.List arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                // The List is already an object, so it goes into the array without boxing. The
                // bean receives the same reference, which may be null.
                _EJS_parms[0] = arg0;
            }
            // Method number 124 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     124,
                     _EJS_s,
                     _EJS_parms)).getMyWithdrawalStatus
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 124 to match the preInvoke call above.
                container.postInvoke(this,
                                     124,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getPassiveTrustee(int)
     */
    public String getPassiveTrustee(int arg0)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 125 is used here, with RemoteException caught ahead of
            // SystemException.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     125,
                     _EJS_s,
                     _EJS_parms)).getPassiveTrustee
                (arg0);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex1) {
            _EJS_s.setCheckedException(_EJS_ex1);
            throw _EJS_ex1;
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 125 to match the preInvoke call above.
                container.postInvoke(this,
                                     125,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getPlanFrequency(int)
     */
    public String getPlanFrequency(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 126 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     126,
                     _EJS_s,
                     _EJS_parms)).getPlanFrequency
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 126 to match the preInvoke call above.
                container.postInvoke(this,
                                     126,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getSelectedInvestmentOption(int)
     */
    public String getSelectedInvestmentOption(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 127 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     127,
                     _EJS_s,
                     _EJS_parms)).getSelectedInvestmentOption
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 127 to match the preInvoke call above.
                container.postInvoke(this,
                                     127,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getServiceFeatureValue(int, java.lang.String)
     */
    public String getServiceFeatureValue(int arg0, String arg1)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[2];
                _EJS_parms[0] = new Integer(arg0);
                _EJS_parms[1] = arg1;
            }
            // Method number 128 is used here. Only RemoteException is declared, so checked
            // exceptions from the bean end up wrapped by the Throwable branch.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     128,
                     _EJS_s,
                     _EJS_parms)).getServiceFeatureValue
                (arg0,
                 arg1);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 128 to match the preInvoke call above.
                container.postInvoke(this,
                                     128,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getSortOptionCode(int)
     */
    public String getSortOptionCode(int arg0)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 129 is used here. Only RemoteException is declared.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     129,
                     _EJS_s,
                     _EJS_parms)).getSortOptionCode
                (arg0);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 129 to match the preInvoke call above.
                container.postInvoke(this,
                                     129,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getStableValueFundId(int, java.util.Date)
     */
    public String getStableValueFundId(int arg0, java.util.Date arg1)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[2];
                _EJS_parms[0] = new Integer(arg0);
                // The Date is stored without copying, after the boxed int.
                _EJS_parms[1] = arg1;
            }
            // Method number 130 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     130,
                     _EJS_s,
                     _EJS_parms)).getStableValueFundId
                (arg0,
                 arg1);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 130 to match the preInvoke call above.
                container.postInvoke(this,
                                     130,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getStatementsCookie(int, java.lang.String)
     */
    public String getStatementsCookie(int arg0, String arg1)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[2];
                _EJS_parms[0] = new Integer(arg0);
                _EJS_parms[1] = arg1;
            }
            // Method number 131 is used here. Only RemoteException is declared.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     131,
                     _EJS_s,
                     _EJS_parms)).getStatementsCookie
                (arg0,
                 arg1);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 131 to match the preInvoke call above.
                container.postInvoke(this,
                                     131,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getSystematicProductFeatureDescription(int)
     */
    public String getSystematicProductFeatureDescription(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 132 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     132,
                     _EJS_s,
                     _EJS_parms)).getSystematicProductFeatureDescription
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 132 to match the preInvoke call above.
                container.postInvoke(this,
                                     132,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getUserName(long)
     */
    public String getUserName(long arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                // The parameter is a long here, so it is boxed as Long rather than Integer.
                // Changing the box type would change what the container sees.
                _EJS_parms[0] = new Long(arg0);
            }
            // Method number 133 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     133,
                     _EJS_s,
                     _EJS_parms)).getUserName
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 133 to match the preInvoke call above.
                container.postInvoke(this,
                                     133,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getVestingCreditingMethod(int)
     */
    public String getVestingCreditingMethod(int arg0)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(arg0);
            }
            // Method number 134 is used here, the last in the run that starts at 114 in this
            // class.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     134,
                     _EJS_s,
                     _EJS_parms)).getVestingCreditingMethod
                (arg0);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 134 to match the preInvoke call above.
                container.postInvoke(this,
                                     134,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

}
