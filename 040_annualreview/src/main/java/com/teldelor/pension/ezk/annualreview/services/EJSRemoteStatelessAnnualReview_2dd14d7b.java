/*
 * Remote object wrapper through which clients reach the three business methods of
 * AnnualReviewServiceBean. preInvoke returns the bean instance the container chose for this call,
 * and the wrapper calls the matching bean method. postInvoke and putEJSDeployedSupport then run in
 * finally blocks whatever the outcome. Exceptions the interface declares are recorded as checked
 * and rethrown unchanged; any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException.
 */
package com.teldelor.pension.ezk.annualreview.services;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;

public class EJSRemoteStatelessAnnualReview_2dd14d7b extends EJSWrapper implements AnnualReviewService
{
    public EJSRemoteStatelessAnnualReview_2dd14d7b() throws java.rmi.RemoteException {
        super();
    }
   
    public boolean deleteParticipantAnnualReview() throws java.rmi.RemoteException, com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean objRef = false;
        try {
            // Arguments are copied into an array only when the container's JACC check needs them.
            // deleteParticipantAnnualReview has none, so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 0 stands for the delete here, 1 for the save and 2 for the lookup; each method
            // passes the same index to postInvoke.
            objRef = ((AnnualReviewServiceBean) container.preInvoke(this, 0, s, args)).deleteParticipantAnnualReview();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return objRef;
    }
    
    public boolean saveParticipantAnnualReview(AnnualReviewData[] arDataArray) throws java.rmi.RemoteException, com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        boolean objRef = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The whole AnnualReviewData array is passed as one argument, so the JACC check
                // sees the array reference rather than each element.
                args[0] = arDataArray;
            }
            objRef = ((AnnualReviewServiceBean) container.preInvoke(this, 1, s, args)).saveParticipantAnnualReview(arDataArray);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // A NullPointerException from a null array inside the bean arrives here and reaches
            // the client as a RemoteException with that cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return objRef;
    }
    
    public com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO getParticipantAnnualReview(String contractNumber, String profileId) throws java.rmi.RemoteException, com.pelrofen.dao.DAOException, com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.teldelor.pension.ezk.annualreview.util.AnnualReviewExtractVO objRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The strings go in the bean method's parameter order, contractNumber then
                // profileId.
                args = new Object[2];
                args[0] = contractNumber;
                args[1] = profileId;
            }
            objRef = ((AnnualReviewServiceBean) container.preInvoke(this, 2, s, args)).getParticipantAnnualReview(contractNumber, profileId);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (com.pelrofen.dao.DAOException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return objRef;
    }
   
}
