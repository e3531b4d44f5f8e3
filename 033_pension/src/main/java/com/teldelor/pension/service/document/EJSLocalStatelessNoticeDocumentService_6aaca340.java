/*
 * Local wrapper that sends the notice document service's four operations through the EJB container
 * to a NoticeDocumentServiceBean. Every method follows the same order: get an EJSDeployedSupport,
 * build the argument array only if the container asks for it, and call preInvoke with that
 * method's index to get the bean. It then delegates, and finally calls postInvoke with the same
 * index before returning the support object. A SystemException is recorded as checked and
 * rethrown. Any other Throwable is recorded as an unchecked local exception, and the method falls
 * through to its return value.
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class EJSLocalStatelessNoticeDocumentService_6aaca340 extends EJSLocalWrapper implements NoticeDocumentService {
 public int generateAndSaveNotice (NoticeRequest noticeReqVo )
        throws
            SystemException
    {
        // Declare variables for tracking.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = null;
        // The result starts at 0 and is returned unchanged if the bean call fails with anything
        // other than SystemException.
        int _EJS_result = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
             {
                p = new Object[1];
                // The request object is the only argument the container sees.
                p[0] = noticeReqVo;
            }
            // Index 0 identifies generateAndSaveNotice; postInvoke below uses the same index.
            NoticeDocumentServiceBean beanRef = (NoticeDocumentServiceBean)container.preInvoke(this, 0, s, p);
            _EJS_result = beanRef.generateAndSaveNotice(noticeReqVo);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The support object goes back to the container in the innermost finally, so a
                // failing postInvoke cannot skip it.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

 public String validateNoticeDocumentGeneration (NoticeRequest noticeReqVo )
        throws
            SystemException
    {
        // Declare variables for tracking.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = null;
        // The result starts as null and stays null if the bean call fails without a
        // SystemException.
        String _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
             {
                p = new Object[1];
                p[0] = noticeReqVo;
            }
            // Index 1 identifies validateNoticeDocumentGeneration for preInvoke and postInvoke.
            NoticeDocumentServiceBean beanRef = (NoticeDocumentServiceBean)container.preInvoke(this, 1, s, p);
            _EJS_result = beanRef.validateNoticeDocumentGeneration(noticeReqVo);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

 public List getNoticeGenerationList ()
        throws
            SystemException
    {
        // Declare variables for tracking.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = null;
        List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
             {
                // The method takes no arguments, so the container gets an empty array rather than
                // null.
                p = new Object[0];
            }
            // Index 2 identifies getNoticeGenerationList; the raw List is passed back as the bean
            // returns it.
            NoticeDocumentServiceBean beanRef = (NoticeDocumentServiceBean)container.preInvoke(this, 2, s, p);
            _EJS_result = beanRef.getNoticeGenerationList();
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

 public void updateNoticeEffectiveDate (Date effectiveDate, int contractId )
        throws
            SystemException
    {
        // Declare variables for tracking.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
             {
                // Both arguments go into the array in declaration order, effective date first.
                p = new Object[2];
                p[0] = effectiveDate;
                // The int contract ID is boxed because the argument array holds only objects.
                p[1] = new Integer(contractId);
            }
            // Index 3 identifies updateNoticeEffectiveDate for both preInvoke and postInvoke.
            NoticeDocumentServiceBean beanRef = (NoticeDocumentServiceBean)container.preInvoke(this, 3, s, p);
            beanRef.updateNoticeEffectiveDate(effectiveDate, contractId);
        }
        catch (SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs whether or not the update succeeded, and the support object is
                // handed back afterwards.
                container.postInvoke(this, 3, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
