package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * <p>
 * RMI-IIOP stub for
 * {@link com.teldelor.pension.service.order.OrderServiceRemote}.
 * </p>
 */
public class _OrderServiceRemote_Stub extends Stub implements com.teldelor.pension.service.order.OrderServiceRemote {

    /**
     * Class objects are looked up on first use and cached in these static fields; every method
     * shares them.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;

    /** {@inheritDoc} */
    @Override
    public void updateQdiaBatchContractStatus(Integer arg0, String arg1, String arg2)
            throws OrderServiceException, RemoteException {
        // Every throwable from the loop, declared or not, leaves through rethrow$ below.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                // Each pass picks in-process dispatch or a remote request. The choice is
                // re-evaluated after a remarshal or a refused local servant.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out;
                        // The true flag means a reply is expected, so _invoke waits for the server
                        // before the method returns.
                        out = (OutputStream)_request("updateQdiaBatchContractStatus", true);
                        out.write_value(arg0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(arg2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            // Only this exact repository ID is decoded as an
                            // OrderServiceException. Any other ID in a user-exception reply
                            // becomes an UnexpectedException carrying that ID, so this string must
                            // match the one the server writes.
                            if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                                throw (OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            }
                            // Reached for any ID other than the declared one; the reply body is
                            // not read further.
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            // A CORBA failure while reading the exception reply is mapped to a
                            // Java RMI exception like any other system exception.
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        // The ORB asked for the request to be sent again. The loop rebuilds the
                        // request and rewrites every argument from scratch, so nothing from the
                        // failed attempt is reused.
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        // in stays null unless an ApplicationException reply was read, so both a
                        // normal return and a failed call pass null here.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateQdiaBatchContractStatus", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (_so == null) {
                        // No servant is usable in-process right now. Looping re-runs the isLocal
                        // check, so the call may go out over the wire instead.
                        continue;
                    }
                    try {
                        // Arguments are copied through the ORB to keep the by-value semantics of a
                        // remote call. They are reassigned so the servant receives the copies and
                        // cannot change the caller's objects.
                        Object[] args = Util.copyObjects(new Object[]{arg0, arg1, arg2}, this._orb());
                        arg0 = (Integer)args[0];
                        arg1 = (String)args[1];
                        arg2 = (String)args[2];
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateQdiaBatchContractStatus(arg0, arg1, arg2);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        // The exception is copied too, so the caller never shares an object with
                        // the servant. Only OrderServiceException is rethrown as declared;
                        // anything else goes through Util.wrapException.
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // Runs on every exit after a successful preinvoke, keeping the
                        // preinvoke/postinvoke pair balanced even when the servant throws.
                        _servant_postinvoke(_so);
                    }
                    // The operation is void, so nothing is copied back after a local call.
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void updateQdiaStatusCodesPostFileTransfer(Integer arg0, String arg1)
            throws OrderServiceException, RemoteException {
        // Same request, retry and exception handling as updateQdiaBatchContractStatus, with two
        // arguments.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out;
                        out = (OutputStream)_request("updateQdiaStatusCodesPostFileTransfer", true);
                        out.write_value(arg0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                                throw (OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            }
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateQdiaStatusCodesPostFileTransfer", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // Copies both arguments so the servant cannot alter the caller's objects.
                        Object[] args = Util.copyObjects(new Object[]{arg0, arg1}, this._orb());
                        arg0 = (Integer)args[0];
                        arg1 = (String)args[1];
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateQdiaStatusCodesPostFileTransfer(arg0, arg1);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void updateShipContractAndShipmentStatus(List arg0, int arg1, int arg2)
            throws RemoteException {
        // Same dispatch pattern, but with a List argument, two ints and no declared application
        // exception.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        OutputStream out;
                        out = (OutputStream)_request("updateShipContractAndShipmentStatus", true);
                        // The list must be Serializable. Otherwise this cast throws
                        // ClassCastException before anything is sent, and that exception is not
                        // one of the CORBA cases handled below.
                        out.write_value((Serializable)arg0, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        // write_long emits a 32-bit IDL long, which matches a Java int, e.g. 7
                        // goes out as four bytes.
                        out.write_long(arg1);
                        out.write_long(arg2);
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            // This operation declares no application exception, so every
                            // user-exception reply is reported as UnexpectedException with the
                            // received repository ID.
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateShipContractAndShipmentStatus", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        List argCopy;
                        // Only the list needs copying; arg1 and arg2 are primitives and are
                        // already passed by value.
                        argCopy = (List)Util.copyObject(arg0, _orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateShipContractAndShipmentStatus(argCopy, arg1, arg2);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // Declares only RemoteException, so even a servant exception of a
                        // declared-looking type is wrapped here.
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void updateStatusCodesPostFileTransfer(Integer arg0)
            throws OrderServiceException, RemoteException {
        // Same dispatch pattern with a single Integer argument.
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out;
                        out = (OutputStream)_request("updateStatusCodesPostFileTransfer", true);
                        out.write_value(arg0, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _invoke(out);
                        return;
                    } catch(ApplicationException e){
                        try {
                            in = (InputStream) e.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                                throw (OrderServiceException)in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
                            }
                            throw new UnexpectedException(id);
                        } catch(SystemException ex){
                            throw Util.mapSystemException(ex);
                        }
                    } catch(RemarshalException e){
                        continue;
                    } catch(SystemException e){
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("updateStatusCodesPostFileTransfer", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        Integer argCopy;
                        // The single argument is copied alone with copyObject instead of
                        // copyObjects.
                        argCopy = (Integer)Util.copyObject(arg0, _orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)_so.servant).updateStatusCodesPostFileTransfer(argCopy);
                    } catch(Throwable ex) {
                        Throwable exCopy;
                        exCopy = (Throwable)Util.copyObject(ex, _orb());
                        // OrderServiceException keeps its declared type; any other throwable is
                        // wrapped.
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
