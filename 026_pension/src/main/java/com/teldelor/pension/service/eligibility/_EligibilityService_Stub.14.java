package com.teldelor.pension.service.eligibility;

import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for {@link EligibilityService}. Calls go to a co-located servant when one
 * is available and are otherwise marshalled to the remote object.
 */
public class _EligibilityService_Stub extends Stub implements EligibilityService {
    /**
     * Each Class field starts null, is filled on first use by the ternary at the call site, and is
     * reused after that.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
    static Class class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO;
    static Class class$java$util$List;

    public void updateEligibilityCalRequest(EligibilityRequestVO vo, String note) throws RemoteException {
        // The loop ends only by return or throw. A null servant or a RemarshalException starts the
        // call over, and Util.isLocal is asked again each time.
        for (;;) {
            if (Util.isLocal(this)) {
                ServantObject object = _servant_preinvoke("updateEligibilityCalRequest", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // A null servant means the local call cannot go ahead here, so the loop re-checks
                // and may take the remote path instead.
                if (object == null) {
                    continue;
                }
                try {
                    // Arguments are copied through the ORB so the servant gets by-value semantics
                    // as in a remote call, and changes it makes to vo do not reach the caller's
                    // object.
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[] {vo, note}, this._orb());
                    EligibilityRequestVO voCopy = (EligibilityRequestVO) args[0];
                    String noteCopy = (String) args[1];
                    ((EligibilityService) object.servant).updateEligibilityCalRequest(voCopy, noteCopy);
                } catch (Throwable exception) {
                    // The throwable is copied back the same way, so the caller does not share it
                    // with the servant side. This method declares no checked exception, so
                    // everything is wrapped.
                    Throwable copiedException = (Throwable) Util.copyObject(exception, this._orb());
                    throw Util.wrapException(copiedException);
                } finally {
                    // This runs in finally so the servant taken by _servant_preinvoke is released
                    // whether the call returns or throws.
                    _servant_postinvoke(object);
                }
                return;
            }
            InputStream replyIn = null;
            try {
                // Passing true asks for a reply, so _invoke waits for the remote side before this
                // method returns.
                OutputStream request = (OutputStream) _request("updateEligibilityCalRequest", true);
                // The write order, vo and then note, must match the order the receiving side reads
                // them.
                request.write_value(vo, class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO : (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO")));
                request.write_value(note, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _invoke(request);
                return;
            } catch (ApplicationException applicationException) {
                try {
                    replyIn = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    // A user exception reply begins with its repository id. Since this operation
                    // declares none, every id becomes an UnexpectedException.
                    String exceptionId = replyIn.read_string();
                    throw new UnexpectedException(exceptionId);
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // retry loop
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                // replyIn stays null unless an ApplicationException reply was opened. It is
                // released on every exit path.
                _releaseReply(replyIn);
            }
        }
    }

    /**
     * The six String arguments are passed through unchanged. Only the checked SystemException is
     * surfaced as itself.
     */
    public void updateEligibilityMetInd(EmployeePlanEntryVO vo, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) throws RemoteException, com.teldelor.pension.exception.SystemException {
        for (;;) {
            if (Util.isLocal(this)) {
                ServantObject object = _servant_preinvoke("updateEligibilityMetInd", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (object == null) {
                    continue;
                }
                try {
                    java.lang.Object[] args = Util.copyObjects(new java.lang.Object[] {vo, arg1, arg2, arg3, arg4, arg5, arg6}, this._orb());
                    EmployeePlanEntryVO voCopy = (EmployeePlanEntryVO) args[0];
                    String arg1Copy = (String) args[1];
                    String arg2Copy = (String) args[2];
                    String arg3Copy = (String) args[3];
                    String arg4Copy = (String) args[4];
                    String arg5Copy = (String) args[5];
                    String arg6Copy = (String) args[6];
                    ((EligibilityService) object.servant).updateEligibilityMetInd(voCopy, arg1Copy, arg2Copy, arg3Copy, arg4Copy, arg5Copy, arg6Copy);
                } catch (Throwable exception) {
                    Throwable copiedException = (Throwable) Util.copyObject(exception, this._orb());
                    // Only the declared SystemException is rethrown as is. Any other throwable is
                    // wrapped by Util.wrapException.
                    if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) copiedException;
                    }
                    throw Util.wrapException(copiedException);
                } finally {
                    _servant_postinvoke(object);
                }
                return;
            }
            org.omg.CORBA_2_3.portable.InputStream replyIn = null;
            try {
                OutputStream request = (OutputStream) _request("updateEligibilityMetInd", true);
                // Written in declared order: vo, then arg1 to arg6 as String values. The receiving
                // side reads them in the same order.
                request.write_value(vo, class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO : (class$com$teldelor$pension$service$eligibility$valueobject$EmployeePlanEntryVO = class$("com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO")));
                request.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(arg2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(arg3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(arg4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(arg5, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                request.write_value(arg6, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _invoke(request);
                return;
            } catch (ApplicationException applicationException) {
                try {
                    replyIn = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String exceptionId = replyIn.read_string();
                    // Only this exact repository id is unmarshalled as the checked
                    // SystemException. Any other id ends as an UnexpectedException carrying that
                    // id.
                    if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) replyIn.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // retry loop
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                _releaseReply(replyIn);
            }
        }
    }

    public void updateEligibilityNotificationSummary(List list, boolean flag) throws RemoteException, com.teldelor.pension.exception.SystemException {
        for (;;) {
            if (Util.isLocal(this)) {
                ServantObject object = _servant_preinvoke("updateEligibilityNotificationSummary", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (object == null) {
                    continue;
                }
                try {
                    // The list is copied as a single object, so the servant works on its own copy
                    // and not on the caller's list.
                    List listCopy = (List) Util.copyObject(list, this._orb());
                    ((EligibilityService) object.servant).updateEligibilityNotificationSummary(listCopy, flag);
                } catch (Throwable exception) {
                    Throwable copiedException = (Throwable) Util.copyObject(exception, this._orb());
                    if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) copiedException;
                    }
                    throw Util.wrapException(copiedException);
                } finally {
                    _servant_postinvoke(object);
                }
                return;
            }
            org.omg.CORBA_2_3.portable.InputStream replyIn = null;
            try {
                OutputStream request = (OutputStream) _request("updateEligibilityNotificationSummary", true);
                // The cast to Serializable throws ClassCastException before anything is sent if
                // the list implementation is not Serializable.
                request.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                // flag is written as a primitive after the list, and the receiving side must read
                // it in that order.
                request.write_boolean(flag);
                _invoke(request);
                return;
            } catch (ApplicationException applicationException) {
                try {
                    replyIn = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                    String exceptionId = replyIn.read_string();
                    if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) replyIn.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(exceptionId);
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // retry loop
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                _releaseReply(replyIn);
            }
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
