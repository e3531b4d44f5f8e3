/*
 * Home bean behind the remote home wrapper: create asks the inherited EJSHome for a new wrapper
 * and casts it to ReportService. Any failure sets createFailure, so the finally block reports it
 * to EJSHome.createFailure before the exception leaves. A throwable other than CreateException or
 * RemoteException is wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.report;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessReportServiceHomeBean_11bbcdba extends EJSHome {
   static final long serialVersionUID = 61L;
   public EJSStatelessReportServiceHomeBean_11bbcdba() throws java.rmi.RemoteException {
      super();
   }

   public ReportService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
      BeanO beanO = null;
      Object beanRef = null;
      boolean createFailure = false;
      try {
         return (com.teldelor.pension.service.report.ReportService) super.createWrapper(null);
      }
      catch (javax.ejb.CreateException ex) {
         createFailure = true;
         throw ex;
      }
      catch (java.rmi.RemoteException ex) {
         createFailure = true;
         throw ex;
      }
      catch (Throwable t) {
         createFailure = true;
         throw new CreateFailureException(t);
      }
      finally {
         if (createFailure) {
            super.createFailure(beanO);
         }
      }
   }

}
