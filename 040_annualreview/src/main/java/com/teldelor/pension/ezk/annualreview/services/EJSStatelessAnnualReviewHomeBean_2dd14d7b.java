/*
 * Home bean behind the remote home wrapper. create asks the EJSHome base for a wrapper of the
 * stateless bean and returns it as AnnualReviewService.
 */
package com.teldelor.pension.ezk.annualreview.services;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessAnnualReviewHomeBean_2dd14d7b extends EJSHome
{
    static final long serialVersionUID = 61L;

    public EJSStatelessAnnualReviewHomeBean_2dd14d7b() throws java.rmi.RemoteException {
        super();
    }

    public AnnualReviewService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        Object obj = null;

        // Any failure sets this flag so the finally block reports it through createFailure.
        // Throwables other than CreateException and RemoteException become a
        // CreateFailureException.
        boolean createFailed = false; 
        try {
            obj = super.createWrapper(null);
            return (AnnualReviewService) obj;
        }
        catch (javax.ejb.CreateException ex) {
            createFailed = true; 
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            createFailed = true; 
            throw ex;
        }
        catch (Throwable ivet) {
            createFailed = true;
            throw new com.ibm.ejs.container.CreateFailureException(ivet);
        }
        finally 
        {
            if (createFailed)
            { 
                super.createFailure(beanO); 
            } 
        }
    }

  
}
