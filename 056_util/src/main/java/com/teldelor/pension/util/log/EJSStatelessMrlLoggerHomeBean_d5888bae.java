/*
 * Container home bean for the stateless MrlLogger: create asks the EJSHome superclass for a new
 * wrapper and casts it to the MrlLogger remote interface. Any failure sets a flag so that the
 * finally block reports it to the container through createFailure.
 */
package com.teldelor.pension.util.log;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessMrlLoggerHomeBean_d5888bae extends EJSHome {
    static final long serialVersionUID = 61L;

    // Bean method wrappers.

    public MrlLogger create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Never assigned in this method, so createFailure always receives null.
        BeanO beanO = null;
        boolean throwingSystemExc = false;
        try {
            return (MrlLogger)super.createWrapper(null);
        }
        catch (javax.ejb.CreateException ex) {
            throwingSystemExc = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throwingSystemExc = true;
            throw ex;
        } catch (Throwable ex) {
            throwingSystemExc = true;
            // Unexpected throwables become CreateFailureException, while the declared checked
            // exceptions pass through unchanged.
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            // Runs only when create failed; on success the flag stays false and no failure is
            // reported.
            if (throwingSystemExc) super.createFailure(beanO);
        }
    }

    public EJSStatelessMrlLoggerHomeBean_d5888bae() throws java.rmi.RemoteException {}

}
