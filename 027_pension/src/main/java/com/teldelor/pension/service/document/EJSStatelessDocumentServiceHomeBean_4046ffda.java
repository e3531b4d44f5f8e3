/*
 * Creates DocumentService objects for the container's stateless home. create asks the inherited
 * createWrapper for the object. If anything escapes, it reports the failure through createFailure
 * before the exception leaves. Create and remote exceptions pass through unchanged, and any other
 * throwable is wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.document;

public class EJSStatelessDocumentServiceHomeBean_4046ffda
                extends com.ibm.ejs.container.EJSHome {
    static final long	serialVersionUID	= 61L;
    public EJSStatelessDocumentServiceHomeBean_4046ffda() throws java.rmi.RemoteException {
        super();
    }
    public DocumentService create()
                    throws javax.ejb.CreateException, java.rmi.RemoteException {
        // beanO stays null and is handed to both createWrapper and createFailure.
        com.ibm.ejs.container.BeanO beanO = null;
        DocumentService result = null;
        boolean createFailed = false;
        try {
            result = (DocumentService)super.createWrapper(beanO);
        } catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        }catch (java.lang.Throwable ex) {
            createFailed = true;
			throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            // createFailed is set only in the catch blocks, so a successful create never calls
            // createFailure.
            if (createFailed) {
                super.createFailure(beanO);
            }
        }
        return result;
    }
}
