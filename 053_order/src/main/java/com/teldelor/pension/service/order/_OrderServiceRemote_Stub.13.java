package com.teldelor.pension.service.order;

/**
 * Client proxy for OrderServiceRemote over RMI-IIOP. Each method either marshals the call through
 * the ORB or, when the target lives in this VM, calls the servant directly on copied arguments so
 * both paths keep pass-by-value behaviour.
 */
public class _OrderServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.order.OrderServiceRemote {
    /**
     * Each Class field is null until its first use and is then reused by every later call.
     */
    static Class class$java$util$Date;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException;
    static Class class$java$util$Map;

    public java.util.Map getRejectedContracts(Integer in0, String in1) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        try {
            // isLocal chooses the path. False means the call is marshalled to a remote object;
            // true means the servant is reached through _servant_preinvoke.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRejectedContracts", true);
                    // Arguments are written in declaration order, in0 then in1. The server reads
                    // them in that order, so the two writes must not be swapped.
                    _out.write_value(in0, (java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$java$lang$Integer != null ? _OrderServiceRemote_Stub.class$java$lang$Integer : (_OrderServiceRemote_Stub.class$java$lang$Integer = _OrderServiceRemote_Stub.class$("java.lang.Integer"))));
                    _out.write_value(in1, (java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$java$lang$String != null ? _OrderServiceRemote_Stub.class$java$lang$String : (_OrderServiceRemote_Stub.class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    final java.util.Map _result = (java.util.Map)_in.read_value((java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$java$util$Map != null ? _OrderServiceRemote_Stub.class$java$util$Map : (_OrderServiceRemote_Stub.class$java$util$Map = _OrderServiceRemote_Stub.class$("java.util.Map"))));
                    return _result;
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // The repository id read from the reply must match this string exactly. Any
                    // other id, including one for an exception type the server added later,
                    // reaches the caller as UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)_in.read_value((java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    // The ORB asked for the request to be sent again. The whole method is
                    // re-entered with no retry limit, and each retry adds a stack frame.
                    return getRejectedContracts(in0, in1);
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    // The reply stream is released on every exit, including when an exception was
                    // decoded from it.
                    _releaseReply(_in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRejectedContracts", (java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getRejectedContracts(in0, in1);
                }
                try {
                    final java.lang.Object _arguments[] = new java.lang.Object[2];
                    _arguments[0] = in0;
                    _arguments[1] = in1;
                    // Both arguments are copied in one call so that aliasing between them survives
                    // the copy. The servant cannot change the caller's objects.
                    final java.lang.Object _copies[] = javax.rmi.CORBA.Util.copyObjects(_arguments, _orb());
                    final java.util.Map _result = ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getRejectedContracts((java.lang.Integer)_copies[0], (java.lang.String)_copies[1]);
                    // The result is copied so the caller shares no mutable state with the servant,
                    // as it would not over the wire.
                    return (java.util.Map)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (final java.lang.Throwable _ex) {
                    // The exception is copied before it is rethrown so the caller does not hold
                    // the servant's instance. Declared checked types pass through unchanged;
                    // anything else is turned into a client-side exception by wrapException.
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)_exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // so the call stays in finally.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path, declared or not, passes through rethrow$ before it
            // reaches the caller.
            throw rethrow$(undeclared$);
        }
    }

    public String getSecureXMLId() throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException, com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    // The operation takes no arguments, so the request is invoked as soon as it is
                    // created.
                    final org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request("getSecureXMLId", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    final String _result = (java.lang.String)_in.read_value((java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$java$lang$String != null ? _OrderServiceRemote_Stub.class$java$lang$String : (_OrderServiceRemote_Stub.class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
                    return _result;
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // PeopleSoftConnectionException is matched first, then OrderServiceException;
                    // any other id becomes UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0"))
                        throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException)_in.read_value((java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException"))));
                    else
                        if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)_in.read_value((java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                        else
                            throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    return getSecureXMLId();
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSecureXMLId", (java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getSecureXMLId();
                }
                try {
                    // The String result is returned without a copy; String is immutable, so
                    // sharing it with the servant is harmless.
                    final java.lang.String _result = ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getSecureXMLId();
                    return _result;
                } catch (final java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // The checks run in the same order as the remote path so both paths throw the
                    // same type for the same failure. The order only matters if one exception type
                    // extends the other.
                    if (_exCopy instanceof com.teldelor.pension.service.order.exception.PeopleSoftConnectionException) {
                        throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException)_exCopy;
                    }
                    if (_exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)_exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.List getUnallocatedContractsForInforceTrigger() throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    // The wire name is "_get_unallocatedContractsForInforceTrigger", not the Java
                    // method name, because a no-argument getter maps to an IDL attribute accessor.
                    // The server dispatches on this exact string, so renaming the Java method
                    // changes it.
                    final org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request("_get_unallocatedContractsForInforceTrigger", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    final java.util.List _result = (java.util.List)_in.read_value((java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (_OrderServiceRemote_Stub.class$java$util$List = _OrderServiceRemote_Stub.class$("java.util.List"))));
                    return _result;
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // No checked exceptions are declared, so any application exception id from the
                    // server becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    return getUnallocatedContractsForInforceTrigger();
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The local lookup must use the same attribute accessor name as the remote
                // request.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_unallocatedContractsForInforceTrigger", (java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getUnallocatedContractsForInforceTrigger();
                }
                try {
                    final java.util.List _result = ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getUnallocatedContractsForInforceTrigger();
                    return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (final java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    // With no declared checked exceptions, every servant failure is wrapped into a
                    // client-side exception.
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.List getUnallocatedContractsForSixtyDayTrigger(java.util.Date in0) throws java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUnallocatedContractsForSixtyDayTrigger", true);
                    _out.write_value(in0, (java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$java$util$Date != null ? _OrderServiceRemote_Stub.class$java$util$Date : (_OrderServiceRemote_Stub.class$java$util$Date = _OrderServiceRemote_Stub.class$("java.util.Date"))));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    final java.util.List _result = (java.util.List)_in.read_value((java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$java$util$List != null ? _OrderServiceRemote_Stub.class$java$util$List : (_OrderServiceRemote_Stub.class$java$util$List = _OrderServiceRemote_Stub.class$("java.util.List"))));
                    return _result;
                } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _ex) {
                    return getUnallocatedContractsForSixtyDayTrigger(in0);
                } catch (final org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUnallocatedContractsForSixtyDayTrigger", (java.lang.Class)(java.lang.Class)(_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote != null ? _OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote : (_OrderServiceRemote_Stub.class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                // no local servant available: start over
                if (_so == null) {
                    return getUnallocatedContractsForSixtyDayTrigger(in0);
                }
                try {
                    // Date is mutable. The argument is copied so a change made by the servant
                    // never reaches the caller's Date.
                    final java.util.Date _arguments[] = new java.util.Date[1];
                    _arguments[0] = (java.util.Date)javax.rmi.CORBA.Util.copyObject(in0, _orb());
                    final java.util.List _result = ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).getUnallocatedContractsForSixtyDayTrigger(_arguments[0]);
                    // The list is copied for the same reason as the argument: the caller must not
                    // share the servant's list or its elements.
                    return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (final java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
