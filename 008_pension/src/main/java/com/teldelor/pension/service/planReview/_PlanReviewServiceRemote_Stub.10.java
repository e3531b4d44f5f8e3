package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side proxy for PlanReviewServiceRemote. Each method either marshals the call to a remote
 * object over IIOP or, when the target lives in this ORB, calls the servant directly with copied
 * arguments so both paths keep pass-by-value behaviour.
 */
public class _PlanReviewServiceRemote_Stub extends Stub implements PlanReviewServiceRemote {
    /**
     * Class tokens are cached in these statics, filled the first time a method needs them and
     * reused after that.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$sql$Timestamp;

    @SuppressWarnings("unchecked")
    public List validatePlanReviewReport(List content, String userid) throws SystemException, RemoteException {
        while (true) {
            // Util.isLocal picks the path, and it is checked again on every pass. A pass that
            // finds no local servant can therefore still go out over the wire.
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // The operation name and the order of the writes below must match what the
                        // server side reads. Renaming or reordering either breaks the call on the
                        // wire.
                        OutputStream outputStream = (OutputStream) _request("validatePlanReviewReport", true);
                        // The cast runs before anything is sent. A List implementation that is not
                        // Serializable fails here with ClassCastException.
                        outputStream.write_value((Serializable) content, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        outputStream.write_value(userid, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        inputStream = (InputStream) this._invoke(outputStream);
                        return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException e) {
                        inputStream = (InputStream) e.getInputStream();
                        // The reply names the exception by repository id, and its body follows in
                        // the stream. Only the SystemException id becomes the declared checked
                        // exception.
                        String id = inputStream.read_string();
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Any other id reaches the caller as UnexpectedException carrying that id.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        // Runs on every exit, including a remarshal retry, so each attempt's reply
                        // is released before the next request.
                        _releaseReply(inputStream);
                    }
                }
                catch (org.omg.CORBA.SystemException ex) {
                    // ORB-level failures such as transport or marshalling errors reach the caller
                    // as the exception Util maps them to.
                    throw Util.mapSystemException(ex);
                }
            }
            // Local path. A null result means the servant cannot be used for this call right now.
            ServantObject servantRef = _servant_preinvoke("validatePlanReviewReport", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            if (null == servantRef) {
                // no local servant available, try again
                continue;
            }
            try {
                // Arguments are copied together in one call before the servant sees them, so
                // changes it makes never reach the caller's objects.
                Object[] arrobject = Util.copyObjects(new Object[] { content, userid }, _orb());
                content = (List) arrobject[0];
                userid = (String) arrobject[1];
                // The result is copied as well, so the caller holds no reference into the
                // servant's objects.
                List result = (List) Util.copyObject(((PlanReviewServiceRemote) servantRef.servant).validatePlanReviewReport(content, userid), _orb());
                return result;
            }
            catch (Throwable ex) {
                // The exception is copied before it is rethrown, the same way a remote call would
                // deliver it.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                }
                // Anything other than SystemException is passed through Util.wrapException before
                // it leaves this method.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Paired with the successful _servant_preinvoke above, and runs on return and on
                // throw.
                _servant_postinvoke(servantRef);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public Map validateUserAllowedPrintPlanReviewRequestLimit(List content, String documentCode, boolean isUserExternal, Timestamp ts,
                    boolean isDuplicate) throws SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream) _request("validateUserAllowedPrintPlanReviewRequestLimit", true);
                        outputStream.write_value((Serializable) content, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        outputStream.write_value(documentCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The boolean arguments are written as plain primitives, with no class
                        // token.
                        outputStream.write_boolean(isUserExternal);
                        outputStream.write_value(ts, class$java$sql$Timestamp != null ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
                        outputStream.write_boolean(isDuplicate);
                        inputStream = (InputStream) _invoke(outputStream);
                        return (Map) inputStream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (ApplicationException e) {
                        inputStream = (InputStream) e.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject servantRef = _servant_preinvoke("validateUserAllowedPrintPlanReviewRequestLimit", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            if (null == servantRef) {
                // no local servant available, try again
                continue;
            }
            try {
                // Only the object arguments are copied. The two booleans are passed to the servant
                // as they are.
                Object[] arrobject = Util.copyObjects(new Object[] { content, documentCode, ts }, _orb());
                content = (List) arrobject[0];
                documentCode = (String) arrobject[1];
                ts = (Timestamp) arrobject[2];
                Map result = (Map) Util.copyObject(((PlanReviewServiceRemote) servantRef.servant).validateUserAllowedPrintPlanReviewRequestLimit(content, documentCode,
                                isUserExternal, ts, isDuplicate), _orb());
                return result;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(servantRef);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public Map validateUserAllowedRequestLimit(List content, String documentCode, boolean isUserExternal, Timestamp ts,
                    boolean isDuplicate) throws SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream outputStream = (OutputStream) _request("validateUserAllowedRequestLimit", true);
                        outputStream.write_value((Serializable) content, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        outputStream.write_value(documentCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outputStream.write_boolean(isUserExternal);
                        outputStream.write_value(ts, class$java$sql$Timestamp != null ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
                        outputStream.write_boolean(isDuplicate);
                        inputStream = (InputStream) _invoke(outputStream);
                        return (Map) inputStream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (ApplicationException e) {
                        inputStream = (InputStream) e.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } finally {
                        _releaseReply(inputStream);
                    }
                }
                catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
            ServantObject servantRef = _servant_preinvoke("validateUserAllowedRequestLimit", class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")));
            if (null == servantRef) {
                // no local servant available, try again
                continue;
            }
            try {
                Object[] arrobject = Util.copyObjects(new Object[] { content, documentCode, ts }, _orb());
                content = (List) arrobject[0];
                documentCode = (String) arrobject[1];
                ts = (Timestamp) arrobject[2];
                Map result = (Map) Util.copyObject(((PlanReviewServiceRemote) servantRef.servant).validateUserAllowedRequestLimit(content, documentCode, isUserExternal, ts,
                                isDuplicate), _orb());
                return result;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException) {
                    throw (SystemException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(servantRef);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
