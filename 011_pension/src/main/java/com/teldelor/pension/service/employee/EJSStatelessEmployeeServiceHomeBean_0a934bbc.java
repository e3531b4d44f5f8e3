/*
 * Creates employee service references: create asks the EJSHome base class for a wrapper and casts
 * the result to EmployeeService. Every catch sets the state flag to 1, so the finally block calls
 * createFailure only when creation threw. CreateException and RemoteException are rethrown
 * unchanged, and any other Throwable is wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.employee;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessEmployeeServiceHomeBean_0a934bbc extends EJSHome {
    
    static final long serialVersionUID = 61;
    
    public EJSStatelessEmployeeServiceHomeBean_0a934bbc() throws java.rmi.RemoteException {
        super();
    }
    /**
     * create()
     */
    public com.teldelor.pension.service.employee.EmployeeService create()
    	throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        BeanO beanO = null;
        Throwable t = null;
        int state = 0;    // track the state we are in use in case an exception is thrown
        try {
            // beanO is never assigned, so both createWrapper and createFailure receive null here.
            final Object r = super.createWrapper(beanO);
            return((com.teldelor.pension.service.employee.EmployeeService) r);
        } catch (javax.ejb.CreateException ex) {
            state = 1;
            throw ex;
        }
    
        catch (java.rmi.RemoteException ex) {
            state = 1;
            throw ex;
        }
        catch (Throwable ex) {
            state = 1;
            throw new CreateFailureException(ex);
        }
        finally {
            if (state == 1) {
                super.createFailure(beanO);
            }
        }
    
    }
}
