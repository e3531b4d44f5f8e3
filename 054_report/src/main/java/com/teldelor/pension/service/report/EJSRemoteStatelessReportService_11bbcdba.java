/*
 * Remote wrapper for the report service: getReportData runs between the container's preInvoke and
 * postInvoke with method index 0. preInvoke supplies the ReportServiceBean instance, and the
 * wrapper forwards the criteria to it. A ReportServiceException is recorded as checked and reaches
 * the client unchanged, while any other throwable becomes a RemoteException carrying its cause.
 */
package com.teldelor.pension.service.report;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class EJSRemoteStatelessReportService_11bbcdba extends EJSWrapper implements ReportService {
   public EJSRemoteStatelessReportService_11bbcdba() throws java.rmi.RemoteException {
   }

   public ReportData getReportData(ReportCriteria reportCriteria) throws java.rmi.RemoteException, ReportServiceException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      Object[] _EJS_s = null ;
      ReportData rc = null ;
      try {
         // The criteria go into the argument array only when the JACC check asks for them.
         if (container.doesJaccNeedsEJBArguments(this)) {
            _EJS_s = new Object[1];
            _EJS_s[0] = reportCriteria;
         }

         ReportServiceBean beanRef = (ReportServiceBean)container.preInvoke(this, 0, s, _EJS_s);
         rc = beanRef.getReportData(reportCriteria);
      }
      catch (java.rmi.RemoteException ex) {
         s.setUncheckedException(ex);
      } catch (ReportServiceException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (Throwable ex) {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally {
         try {
            container.postInvoke(this, 0, s);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      }
      return rc;
   }

}
