/*
 * Home bean for the loan service that creates remote and local business objects through EJSHome
 * wrappers with a null key. Failed attempts set a flag and trigger createFailure in finally.
 * Unexpected throwables become CreateFailureException, and CreateException and RemoteException
 * pass through unchanged.
 */
package com.teldelor.pension.service.loan;

/**
 * LoanService EJBHome
 */

public class EJSStatelessLoanServiceHomeBean_05507fb4
        extends com.ibm.ejs.container.EJSHome {
    /**
     * Serialization version of this home; altering it makes earlier serialized forms unreadable.
     */
    static final long serialVersionUID = 61L;

    /**
     * Builds the remote wrapper through createWrapper and casts it to LoanServiceRemote.
     */
    public com.teldelor.pension.service.loan.LoanServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.loan.LoanServiceRemote result = null;
        boolean createFlag = false;
        com.ibm.ejs.container.BeanO beanO = null;
        // Null key passed to createWrapper.
        java.lang.Object key = null;
        try {
            result = (com.teldelor.pension.service.loan.LoanServiceRemote) super.createWrapper(key);
        }


        catch (javax.ejb.CreateException ex) {
            createFlag = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFlag = true;
            throw ex;
        } catch (java.lang.Throwable t) {
            createFlag = true;
            // Any throwable besides the two declared exceptions is wrapped in
            // CreateFailureException.
            throw new com.ibm.ejs.container.CreateFailureException(t);
        } finally {
            // The flag is true only when one of the catch blocks ran, so createFailure is skipped
            // on success.
            if (createFlag) {
                super.createFailure(beanO);
            }

        }
        return result;
    }


	/**
	 * Local form of create: it uses createWrapper_Local and returns the LoanService local
	 * interface, with the same failure handling.
	 */
	public com.teldelor.pension.service.loan.LoanService create_Local() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.loan.LoanService result = null;
        boolean createFlag = false;
        com.ibm.ejs.container.BeanO beanO = null;
        java.lang.Object key = null;
        boolean ejctxset = false;
        try {
            // The null key is passed here too, and the wrapper is cast to the local business
            // interface.
            result = (com.teldelor.pension.service.loan.LoanService) super.createWrapper_Local(key);
        }


        catch (javax.ejb.CreateException ex) {
            createFlag = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFlag = true;
            throw ex;
        } catch (java.lang.Throwable t) {
            createFlag = true;
            throw new com.ibm.ejs.container.CreateFailureException(t);
        } finally {

            if (createFlag) {
                super.createFailure(beanO);
            }
        }
        return result;
    }


    /**
     * Only delegates to EJSHome's constructor, which may throw RemoteException.
     */
    public EJSStatelessLoanServiceHomeBean_05507fb4() throws java.rmi.RemoteException {
        super();
    }

} // end of class
