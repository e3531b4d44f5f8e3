package com.teldelor.pension.service.eligibility;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for EligibilityService. Each method either sends the call through the ORB or calls a
 * co-located servant directly, and loops until one of the two paths returns or throws.
 */
public class _EligibilityService_Stub
    extends Stub
    implements EligibilityService
{
    /**
     * Class objects cached on first use. Each ternary below fills its field only while the field
     * is null. A race between threads only repeats the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$java$sql$Timestamp;

/**
 * Overloaded, so the operation name below carries the parameter types. That name must match what
 * the server side dispatches on, or the call fails at runtime.
 */
public List getEligibilityAssessmentRequests(int p0, String p1, String p2, java.sql.Timestamp p3) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    try {
        while (true) {
            if (!Util.isLocal(this)) {
                // Remote call through the ORB; a remarshal request retries the call
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The second argument asks for a reply. The mangled name lets the server tell
                    // this overload apart from the one-argument version.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEligibilityAssessmentRequests__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", true);
                    // The write order must match the order the server reads. p0 goes as a 32-bit
                    // IDL long, and the strings and timestamp go as value types.
                    _out.write_long(p0);
                    _out.write_value(p1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(p2, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(p3, (class$java$sql$Timestamp != null) ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    List _result = (List) _in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    return _result;
                } catch (ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // The reply starts with the repository id of the exception thrown by the
                        // server.
                        String _id = _in.read_string();
                        // Only the application's SystemException id is recognised. Any other id
                        // becomes an UnexpectedException that carries the id.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(_id);
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    // _in is still null if the call failed before a reply arrived.
                    _releaseReply(_in);
                }
            } else {
                // Co-located servant: called directly with copied arguments
                ServantObject _so = _servant_preinvoke("getEligibilityAssessmentRequests__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                // A null servant means the local call cannot go ahead now, so the loop starts over
                // and may take the remote path.
                if (_so == null) continue;
                try {
                    // Primitives are already passed by value and need no copy.
                    int arg0 = p0;
                    // The arguments are copied in one call, so objects shared between them stay
                    // shared in the copy. The servant never sees the caller's own instances.
                    Object[] _args = Util.copyObjects(new Object[] {
                        p1, p2, p3
                    }, _orb());
                    String arg1 = (String) _args[0];
                    String arg2 = (String) _args[1];
                    java.sql.Timestamp arg3 = (java.sql.Timestamp) _args[2];
                    // The result is copied so the caller and the servant never hold the same
                    // object.
                    List _result = (List) Util.copyObject(((EligibilityService) _so.servant).getEligibilityAssessmentRequests(arg0, arg1, arg2, arg3), _orb());
                    return _result;
                } catch (Throwable ex) {
                    // The exception is copied as well. The application's SystemException is
                    // rethrown as is, and anything else is wrapped.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs after every successful _servant_preinvoke, including when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable _ex) { throw rethrow$(_ex); }

}

/**
 * One-argument overload. Its operation name differs from the four-argument version only by the
 * mangled parameter list.
 */
public List getEligibilityAssessmentRequests(String p0) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    try {
        while (true) {
            if (!Util.isLocal(this)) {
                // Remote call through the ORB; a remarshal request retries the call
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEligibilityAssessmentRequests__CORBA_WStringValue", true);
                    _out.write_value(p0, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    List _result = (List) _in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    return _result;
                } catch (ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(_id);
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Co-located servant: called directly
                ServantObject _so = _servant_preinvoke("getEligibilityAssessmentRequests__CORBA_WStringValue", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (_so == null) continue;
                try {
                    // The String argument is passed without a copy because strings are immutable.
                    // Only the returned List is copied.
                    List _result = (List) Util.copyObject(((EligibilityService) _so.servant).getEligibilityAssessmentRequests(p0), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable _ex) { throw rethrow$(_ex); }

}

/**
 * Not overloaded, so the plain method name serves as the operation name.
 */
public java.util.Date getEligibilityServiceSelectionDateForTheMoneyType(int p0, String p1) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    try {
        while (true) {
            if (!Util.isLocal(this)) {
                // Remote call through the ORB; a remarshal request retries the call
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getEligibilityServiceSelectionDateForTheMoneyType", true);
                    _out.write_long(p0);
                    _out.write_value(p1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.util.Date _result = (java.util.Date) _in.read_value((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    return _result;
                } catch (ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(_id);
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch (RemarshalException _ex) {
                    continue;
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Co-located servant: called directly
                ServantObject _so = _servant_preinvoke("getEligibilityServiceSelectionDateForTheMoneyType", (class$com$teldelor$pension$service$eligibility$EligibilityService != null) ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
                if (_so == null) continue;
                try {
                    // The int and the immutable String need no copy. Only the returned Date is
                    // copied, so the caller cannot change the servant's instance.
                    int arg0 = p0;
                    String arg1 = p1;
                    java.util.Date _result = (java.util.Date) Util.copyObject(((EligibilityService) _so.servant).getEligibilityServiceSelectionDateForTheMoneyType(arg0, arg1), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } catch (Throwable _ex) { throw rethrow$(_ex); }

}

    }
