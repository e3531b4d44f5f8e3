/*
 * Home bean for IPSRService. The remote home wrapper gets it through the container's preInvoke and
 * forwards create to it, and it builds the new service object from the inherited EJSHome support.
 */
package com.teldelor.pension.service.ipsr;

public class EJSStatelessIPSRServiceHomeBean_5ad2b1f8 extends com.ibm.ejs.container.EJSHome
{

    static final long serialVersionUID = 61L;

    public EJSStatelessIPSRServiceHomeBean_5ad2b1f8()
            throws java.rmi.RemoteException
    {

    }

    public com.teldelor.pension.service.ipsr.IPSRService create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        com.teldelor.pension.service.ipsr.IPSRService ejbRtnValue = null;
        com.ibm.ejs.container.BeanO beanO = null;
        // The flag records whether one of the catch blocks ran, so the finally block calls
        // createFailure only on a failed create and never on a normal return.
        boolean exceptionThrown = false;
        try {
          // ---------------------------------------------------------------
          // call createWrapper to create bean wrapper
          // ---------------------------------------------------------------
          ejbRtnValue = (com.teldelor.pension.service.ipsr.IPSRService) super.createWrapper(null);
        } catch (javax.ejb.CreateException cE) {
           exceptionThrown = true; throw cE;
        } catch (java.rmi.RemoteException rE) {
           exceptionThrown = true; throw rE;
        } catch (Throwable t) {
           exceptionThrown = true;
           // Any throwable other than the two declared exceptions is wrapped in
           // CreateFailureException instead of being rethrown as is.
           throw new com.ibm.ejs.container.CreateFailureException(t);
        } finally {
           if (exceptionThrown) super.createFailure(beanO);
        }
        return ejbRtnValue;
    }

}
