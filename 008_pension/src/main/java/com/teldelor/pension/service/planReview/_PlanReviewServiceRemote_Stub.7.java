package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for PlanReviewServiceRemote. Each method takes one of two paths. If the target is in
 * another process, it marshals the call through the ORB. If it is in the same process, it calls
 * the servant directly and copies values so both paths keep by-value semantics.
 */
public class _PlanReviewServiceRemote_Stub
        extends Stub
        implements PlanReviewServiceRemote {
    /**
     * These Class fields start null and are filled on first use. If two threads race, the same
     * class is simply resolved twice.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;

    public PlanReviewRequestVO insertPublishPlanReviewRequestDetails(PlanReviewRequestVO requestVO) throws SystemException, RemoteException {
        if (! Util.isLocal(this) ) {
            try {
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream)_request("insertPublishPlanReviewRequestDetails",true);
                    _os.write_value(requestVO, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
                    _is = (InputStream)_invoke(_os);
                    PlanReviewRequestVO _result = (PlanReviewRequestVO)_is.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
                    return _result;
                } catch (ApplicationException _e) {
                    _is = (InputStream)_e.getInputStream();
                    String _id = _is.read_string();
                    // The reply carries this repository ID when the server threw the declared
                    // SystemException. Any other ID is reported as an UnexpectedException carrying
                    // that ID.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException _e) {
                    // A RemarshalException asks for the request to be sent again, so the whole
                    // call is repeated with the same argument.
                    return insertPublishPlanReviewRequestDetails(requestVO);
                } finally {
                    // This runs on every path, including when no reply arrived and _is is still
                    // null.
                    _releaseReply(_is);
                }
            } catch ( SystemException ex) {
                // The declared SystemException passes through unchanged. Only CORBA system
                // exceptions go on to be mapped.
                throw ex;
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException so callers see only the
                // declared exception types.
                throw Util.mapSystemException(ex);
            }
        } else {
            // When preinvoke returns null, the servant cannot be used locally, and the retry below
            // goes through the isLocal check again.
            ServantObject _so = _servant_preinvoke("insertPublishPlanReviewRequestDetails",class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            // No local servant available: try the call again
            if(_so == null)
            	return insertPublishPlanReviewRequestDetails(requestVO);
            try {
                // The argument is copied so the servant cannot change the caller's object, as
                // would be true for a real remote call.
                PlanReviewRequestVO requestVO2 = (PlanReviewRequestVO)Util.copyObject(requestVO, _orb());
                java.lang.Object copyinout = null;
                PlanReviewRequestVO _result = ((PlanReviewServiceRemote)_so.servant).insertPublishPlanReviewRequestDetails(requestVO2);
                copyinout = _result;
                // The result is copied as well, so the caller never shares state with the servant.
                return (PlanReviewRequestVO)Util.copyObject(copyinout, _orb());
            } catch (Throwable ex2) {
            	// The exception is copied before it is rethrown. A declared SystemException is
            	// thrown as is, and anything else is wrapped through Util.wrapException.
            	java.lang.Throwable ex2_copy = (java.lang.Throwable)Util.copyObject(ex2, _orb());
            	if (ex2_copy instanceof com.teldelor.pension.exception.SystemException) {
                     throw (com.teldelor.pension.exception.SystemException)ex2_copy;
                }
            	
                throw Util.wrapException(ex2_copy);
            } finally {
                // Every preinvoke that returned a servant must be matched by postinvoke, which is
                // why this sits in finally.
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean isIdentical(EJBObject object) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = this._request("isIdentical", true);
                    // The argument is written as a remote object reference, not as a value.
                    Util.writeRemoteObject(_os, object);
                    _is = this._invoke(_os);
                    // The reply body is a single boolean. No application exception is declared
                    // here, so any ApplicationException becomes an UnexpectedException.
                    boolean identical = _is.read_boolean();
                    return identical;
                } catch (ApplicationException _exception) {
                    _is = _exception.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException remarshalException) {
                    return this.isIdentical(object);
                } finally {
                    this._releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject _so = this._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        // No local servant available: try the call again
        if (_so == null) {
            return this.isIdentical(object);
        }
        try {
            EJBObject object2 = (EJBObject)Util.copyObject(object, this._orb());
            boolean bl = ((EJBObject)_so.servant).isIdentical(object2);
            return bl;
        } catch (Throwable throwable) {
            Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
            throw Util.wrapException(throwable2);
        } finally {
            this._servant_postinvoke(_so);
        }
    }

    public boolean isUserPermissionsForPlanReviewReport(long reportId) throws SystemException, RemoteException {
        if (! Util.isLocal(this) ) {
            try {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("isUserPermissionsForPlanReviewReport",true);
                    // A Java long is sent as a 64-bit IDL long long.
                    _os.write_longlong(reportId);
                    _is = (InputStream)_invoke(_os);
                    boolean _result = _is.read_boolean();
                    return _result;
                } catch (ApplicationException _e) {
                    _is = (InputStream)_e.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException _e) {
                    return isUserPermissionsForPlanReviewReport(reportId);
                } finally {
                    _releaseReply(_is);
                }
            } catch ( SystemException ex) {
                throw ex;
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isUserPermissionsForPlanReviewReport",class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
           // No local servant available: try the call again
           if(_so == null)
        	   return isUserPermissionsForPlanReviewReport(reportId);
            try {
                // The primitive argument and boolean result are immutable values, so unlike the
                // request-object method nothing is copied here.
                boolean _result = ((PlanReviewServiceRemote)_so.servant).isUserPermissionsForPlanReviewReport(reportId);
                return _result;
            } catch (Throwable ex2) {
            	java.lang.Throwable ex2_copy = (java.lang.Throwable)Util.copyObject(ex2, _orb());
            	if (ex2_copy instanceof com.teldelor.pension.exception.SystemException) {
                     throw (com.teldelor.pension.exception.SystemException)ex2_copy;
                }
            	
                throw Util.wrapException(ex2_copy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
