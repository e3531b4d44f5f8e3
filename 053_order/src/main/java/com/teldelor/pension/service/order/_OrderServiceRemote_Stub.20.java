package com.teldelor.pension.service.order;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * IIOP stub for OrderServiceRemote. Each call is sent over the ORB unless Util.isLocal says the
 * target lives in this ORB. In that case it calls the servant directly, passing copied arguments
 * so both paths keep by-value behaviour.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote
{
    /**
     * Class objects are cached here, each filled on its first use through class$, so later calls
     * skip the lookup.
     */
    static Class class$java$util$Date;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static Class class$java$lang$Integer;
    static Class class$java$util$Set;

    public void updateBatchAndOrShipmentStatusCode(java.lang.Integer p0, java.lang.Integer p1, java.lang.String p2, java.lang.String p3) throws java.rmi.RemoteException {
        try {
            while (true) {
                // isLocal is asked again on every pass of the loop, so a retry can switch between
                // the remote and local paths.
                if ( !Util.isLocal(this) ) {
                    // This stays null unless a reply stream is read, and the finally below
                    // releases whatever it holds, null included.
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateBatchAndOrShipmentStatusCode", true);
                            // Arguments are written in declaration order; the server side reads
                            // them back in that same order, so adding or reordering parameters
                            // must change both sides.
                            _output.write_value(p0, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _output.write_value(p1, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _output.write_value(p2, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _output.write_value(p3, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            this._invoke(_output);
                            // For a void method the reply from _invoke is not read, so _input is
                            // still null when released.
                            return;
                        } catch (ApplicationException _exception) {
                            // An application exception reply begins with the repository id string.
                            // This method declares no application exception, so any id ends as
                            // UnexpectedException.
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        // A remarshal request starts the whole call again with a fresh output
                        // stream, so all arguments are written again.
                        continue;
                    } catch ( SystemException _exception ) {
                        // Converts the CORBA system exception into its java.rmi form for the
                        // caller.
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateBatchAndOrShipmentStatusCode", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    // A null servant object means the local call cannot go ahead, so the loop goes
                    // round and checks isLocal again.
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets copies, never the caller's own objects
                        Object[] _copies = Util.copyObjects(new Object[]{p0, p1, p2, p3}, _orb());
                        java.lang.Integer arg0Copy = (java.lang.Integer) _copies[0];
                        java.lang.Integer arg1Copy = (java.lang.Integer) _copies[1];
                        java.lang.String arg2Copy = (java.lang.String) _copies[2];
                        java.lang.String arg3Copy = (java.lang.String) _copies[3];

                        ((OrderServiceRemote)_so.servant).updateBatchAndOrShipmentStatusCode(arg0Copy, arg1Copy, arg2Copy, arg3Copy);
                    } catch (Throwable _ex) {
                        // The exception is copied as well, so the caller never holds an object the
                        // servant may still reference.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Every successful preinvoke is paired with postinvoke, whether the
                        // servant returns or throws.
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            }
        } catch (Throwable _thrown) {
            // Every throw above, including UnexpectedException and mapped system exceptions,
            // leaves through rethrow$.
            throw rethrow$(_thrown);
        }
    }

    public int updateCompletedShipmentStatus(java.util.Set p0) throws java.rmi.RemoteException {
        try {
            while (true) {
                if ( !Util.isLocal(this) ) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateCompletedShipmentStatus", true);
                            // The set must also be Serializable; any other Set fails on this cast
                            // after the request has been created.
                            _output.write_value((Serializable) p0, (class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                            _input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
                            // An IDL long is 32 bits, the same as a Java int, so the count is read
                            // without conversion.
                            return _input.read_long();
                        } catch (ApplicationException _exception) {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        continue;
                    } catch ( SystemException _exception ) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateCompletedShipmentStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets a copy, never the caller's own set
                        java.util.Set arg0Copy = (java.util.Set)Util.copyObject(p0, _orb());

                        // The return inside the try ends the local path. Postinvoke still runs
                        // before the value reaches the caller.
                        return ((OrderServiceRemote)_so.servant).updateCompletedShipmentStatus(arg0Copy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

    public void updateContractOverride(java.lang.Integer p0, java.util.Date p1, java.lang.Integer p2) throws java.rmi.RemoteException {
        try {
            while (true) {
                if ( !Util.isLocal(this) ) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateContractOverride", true);
                            _output.write_value(p0, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            // The Date is sent as a value type, so the server gets its own
                            // instance, just as the local path gets a copy.
                            _output.write_value(p1, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _output.write_value(p2, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            this._invoke(_output);
                            return;
                        } catch (ApplicationException _exception) {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        continue;
                    } catch ( SystemException _exception ) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateContractOverride", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets copies, never the caller's own objects
                        Object[] _copies = Util.copyObjects(new Object[]{p0, p1, p2}, _orb());
                        java.lang.Integer arg0Copy = (java.lang.Integer) _copies[0];
                        java.util.Date arg1Copy = (java.util.Date) _copies[1];
                        java.lang.Integer arg2Copy = (java.lang.Integer) _copies[2];

                        ((OrderServiceRemote)_so.servant).updateContractOverride(arg0Copy, arg1Copy, arg2Copy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

    public void updateDMEkitOrderStatus(java.lang.Integer p0, java.lang.String p1) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if ( !Util.isLocal(this) ) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateDMEkitOrderStatus", true);
                            _output.write_value(p0, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            _output.write_value(p1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            this._invoke(_output);
                            return;
                        } catch (ApplicationException _exception) {
                            _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                            String _id = _input.read_string();
                            // This id must match exactly the repository id the server writes for
                            // OrderServiceException. Any other id, even a near match, is reported
                            // as UnexpectedException rather than the declared exception.
                            if ( _id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0") )
                                throw (com.teldelor.pension.service.order.exception.OrderServiceException)_input.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException != null) ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        }
                    } catch ( RemarshalException _exception ) {
                        continue;
                    } catch ( SystemException _exception ) {
                        throw Util.mapSystemException(_exception);
                    } finally {
                        this._releaseReply(_input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateDMEkitOrderStatus", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if ( _so == null )
                       continue;
                    try {
                        // the local servant gets copies, never the caller's own objects
                        Object[] _copies = Util.copyObjects(new Object[]{p0, p1}, _orb());
                        java.lang.Integer arg0Copy = (java.lang.Integer) _copies[0];
                        java.lang.String arg1Copy = (java.lang.String) _copies[1];

                        ((OrderServiceRemote)_so.servant).updateDMEkitOrderStatus(arg0Copy, arg1Copy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // The declared exception is thrown as its own type, so local callers catch
                        // it the same way remote callers do. Anything else goes to
                        // Util.wrapException.
                        if ( _exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException )
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException) _exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

}
