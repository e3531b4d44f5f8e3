package com.teldelor.pension.service.sales;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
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
 * Client-side RMI-IIOP stub for SalesServiceRemote. Each method either marshals the call over IIOP
 * when the target is in another process, or calls the servant directly. On the direct path it
 * copies arguments and exceptions so the caller sees the same by-value behaviour a remote call
 * gives.
 */
public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote {
    /**
     * Class objects are loaded on first use and cached here; null means not yet loaded. There is
     * no locking, so two threads may both load the class, and both store the same value.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
    static Class class$java$lang$Integer;

    @Override
    public void getTransactionLookupMappings() throws RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("getTransactionLookupMappings", true);
                    this._invoke(output);
                    return;
                } catch (ApplicationException applicationException) {
                    try {
                        inputStream = applicationException.getInputStream();
                        // This method declares no application exceptions, so any that arrives is
                        // reported only by its repository id, as an UnexpectedException.
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    // The ORB asked for the request to be sent again, so a fresh request is built
                    // from scratch on the next pass.
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(inputStream);
                }
            } else {
                // A null ServantObject means the direct call cannot be made now. The loop then
                // goes round and checks isLocal again, which may send the call remotely.
                ServantObject so = _servant_preinvoke("getTransactionLookupMappings", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = _SalesServiceRemote_Stub.class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                if (so != null) {
                    try {
                        ((SalesServiceRemote) so.servant).getTransactionLookupMappings();
                        return;
                    } catch (Throwable throwable) {
                        // The servant's exception is copied through the ORB so the caller never
                        // shares it with the servant. wrapException then turns it into what a
                        // remote caller would receive.
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    @Override
    public boolean isIdentical(EJBObject object) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("isIdentical", true);
                    // The argument is marshalled as a remote object reference, not by value.
                    Util.writeRemoteObject(output, object);
                    inputStream = this._invoke(output);
                    return inputStream.read_boolean();
                } catch (ApplicationException applicationException) {
                    try {
                        inputStream = applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Releases the reply on every exit, including remarshal. inputStream stays
                    // null when the failure came before any reply stream existed.
                    this._releaseReply(inputStream);
                }
            } else {
                // This method names EJBObject as the expected type, unlike the other methods,
                // which name SalesServiceRemote. The servant is cast to match.
                ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = _SalesServiceRemote_Stub.class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                if (so != null) {
                    try {
                        // The argument is copied so the servant cannot change the caller's object,
                        // matching what a remote call delivers.
                        EJBObject copyObject = (EJBObject) Util.copyObject(object, this._orb());
                        return ((EJBObject) so.servant).isIdentical(copyObject);
                    } catch (Throwable throwable) {
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    @Override
    public boolean isInactiveOrNoSalesRepExist(Integer integer, String string) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    // The CORBA_2_3 stream is needed for write_value, which marshals Integer and
                    // String as value types tagged with their class.
                    OutputStream output = (OutputStream) _request("isInactiveOrNoSalesRepExist", true);
                    output.write_value(integer, class$java$lang$Integer == null ? (class$java$lang$Integer = _SalesServiceRemote_Stub.class$("java.lang.Integer")) : class$java$lang$Integer);
                    output.write_value(string, class$java$lang$String == null ? (class$java$lang$String = _SalesServiceRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(output);
                    return inputStream.read_boolean();
                } catch (ApplicationException applicationException) {
                    try {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(inputStream);
                }
            } else {
                ServantObject so = _servant_preinvoke("isInactiveOrNoSalesRepExist", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = _SalesServiceRemote_Stub.class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                if (so != null) {
                    try {
                        // Both arguments are copied in one call, so references the two share stay
                        // shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{integer, string}, this._orb());
                        Integer integerCopy = (Integer) copies[0];
                        String stringCopy = (String) copies[1];
                        return ((SalesServiceRemote) so.servant).isInactiveOrNoSalesRepExist(integerCopy,
                                stringCopy);
                    } catch (Throwable throwable) {
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    @Override
    public boolean isSrsApolloBatchInProgress(String string) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    OutputStream output = (OutputStream) _request("isSrsApolloBatchInProgress", true);
                    output.write_value(string, class$java$lang$String == null ? (class$java$lang$String = _SalesServiceRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(output);
                    return inputStream.read_boolean();
                } catch (ApplicationException applicationException) {
                    try {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(inputStream);
                }
            } else {
                ServantObject so = _servant_preinvoke("isSrsApolloBatchInProgress", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = _SalesServiceRemote_Stub.class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                if (so != null) {
                    try {
                        // Here the String argument is passed as is, without a copy.
                        return ((SalesServiceRemote) so.servant).isSrsApolloBatchInProgress(string);
                    } catch (Throwable throwable) {
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }
}
