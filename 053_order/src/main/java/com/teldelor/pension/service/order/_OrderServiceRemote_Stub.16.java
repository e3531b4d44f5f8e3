package com.teldelor.pension.service.order;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for OrderServiceRemote that works two ways. A remote call marshals the arguments
 * over IIOP. A call in the same ORB hands copies of the arguments to the servant directly. Both
 * ways keep pass-by-value behaviour.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote {
    /**
     * Lazily filled caches of Class objects used as value types when marshalling. Each is set on
     * first use and reused after that.
     */
    static Class class$java$util$Date;

    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;

    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;

    static Class class$java$lang$Integer;

    static Class class$java$util$List;

    static Class class$java$util$ArrayList;

    public void insertQdiaBatchContractData(List qdiaContracts) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        // The loop repeats the call after a RemarshalException. It also repeats when
        // _servant_preinvoke returns null, which can send the call down the remote path on the
        // next turn.
        while(true) {
            // isLocal is checked on every turn, so one call can switch paths between retries.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The true flag asks for a reply, so the server's exceptions come back as an
                    // ApplicationException.
                    OutputStream out = (OutputStream)this._request("insertQdiaBatchContractData",true);
                    // Arguments must be written in the order the server reads them. Reordering
                    // these writes breaks the call.
                    out.write_value((Serializable)qdiaContracts, (java.lang.Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = _OrderServiceRemote_Stub.class$("java.util.List"))));
                    this._invoke(out);
                    return;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    // The reply starts with the repository id of the thrown exception. Only this
                    // id is turned back into an OrderServiceException.
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((java.lang.Class)(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    } else {
                        // Any id other than the declared exception's reaches the caller as an
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(id);
                    }
                } catch(SystemException e) {
                    // Maps the CORBA system exception to a RemoteException subtype for the caller.
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    // The ORB asked for the request to be sent again, so the whole call is rebuilt
                    // from the start.
                    continue;
                } finally {
                    // in stays null when the call succeeds without a reply stream, and
                    // _releaseReply receives that null.
                    this._releaseReply(in);
                }
            } else {
                // Returns null when the servant cannot be used locally. The loop then tries again.
                ServantObject so = this._servant_preinvoke("insertQdiaBatchContractData",(java.lang.Class)(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if (so != null) {
                    try {
                        // The list is copied so the servant cannot change the caller's instance,
                        // as a remote call would also guarantee.
                        List qdiaContractsCopy = (List)Util.copyObject(qdiaContracts,this._orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).insertQdiaBatchContractData(qdiaContractsCopy);
                        return;
                    } catch(Throwable ex) {
                        // The exception is copied before it is rethrown, so the caller and the
                        // servant never share one instance.
                        Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        }
                        // Throwables the method does not declare are wrapped by Util.wrapException
                        // before they reach the caller.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Runs after every local attempt that got a servant, whether it returned
                        // or threw.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public void insertQdiaBatchContractRejectedData(int profileId, int connectId, ArrayList qdiaRejectedProfiles) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("insertQdiaBatchContractRejectedData",true);
                    // write_long writes a 32-bit CORBA long, so any int fits. profileId must be
                    // written before connectId.
                    out.write_long(profileId);
                    out.write_long(connectId);
                    out.write_value((Serializable)qdiaRejectedProfiles, (java.lang.Class)(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = _OrderServiceRemote_Stub.class$("java.util.ArrayList"))));
                    this._invoke(out);
                    return;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
                        throw (com.teldelor.pension.service.order.exception.OrderServiceException)in.read_value((java.lang.Class)(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.exception.OrderServiceException"))));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("insertQdiaBatchContractRejectedData",(java.lang.Class)(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if (so != null) {
                    try {
                        ArrayList qdiaRejectedProfilesCopy = (ArrayList)Util.copyObject(qdiaRejectedProfiles,this._orb());
                        ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).insertQdiaBatchContractRejectedData(profileId, connectId, qdiaRejectedProfilesCopy);
                        return;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
                        if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) {
                            throw (com.teldelor.pension.service.order.exception.OrderServiceException)exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * This method declares no application exception. Any ApplicationException therefore becomes an
     * UnexpectedException.
     */
    public void insertShipment(Integer orderId, Integer invoiceNumber, String cusip, int requiredShares) throws java.rmi.RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("insertShipment",true);
                    out.write_value(orderId, (java.lang.Class)(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _OrderServiceRemote_Stub.class$("java.lang.Integer"))));
                    out.write_value(invoiceNumber, (java.lang.Class)(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = _OrderServiceRemote_Stub.class$("java.lang.Integer"))));
                    out.write_value(cusip, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
                    // requiredShares is a primitive, so it is written directly with no value type
                    // and no copy.
                    out.write_long(requiredShares);
                    this._invoke(out);
                    return;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("insertShipment",(java.lang.Class)(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if (so != null) {
                    try {
                       // The three object arguments are copied in one call, so references shared
                       // between them stay shared in the copies.
                       Object[] args =  Util.copyObjects(new Object[]{orderId, invoiceNumber, cusip},this._orb());             
                       Integer orderIdCopy = (Integer)args[0];
                       Integer invoiceNumberCopy = (Integer)args[1];
                       String cusipCopy = (String)args[2];
                       ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).insertShipment(orderIdCopy, invoiceNumberCopy, cusipCopy, requiredShares);        
                        return;
                    } catch(Throwable ex) {
                        // Every failure goes through wrapException, since OrderServiceException is
                        // not declared here.
                        throw Util.wrapException((Throwable)Util.copyObject(ex,this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public boolean isAllRecipientsBouncedBack(int noticeId, String emailId, Date orderDate) throws java.rmi.RemoteException {
        while(true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("isAllRecipientsBouncedBack",true);
                    out.write_long(noticeId);
					out.write_value(emailId, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _OrderServiceRemote_Stub.class$("java.lang.String"))));
  					out.write_value(orderDate, (java.lang.Class)(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = _OrderServiceRemote_Stub.class$("java.util.Date"))));

                    in = (InputStream)this._invoke(out);
                    // The reply holds only the boolean result. The stream is released in the
                    // finally block after it is read.
                    boolean $result = in.read_boolean();
                    return $result;
                } catch(ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                } catch(RemarshalException e) {
                    continue;
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("isAllRecipientsBouncedBack",(java.lang.Class)(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = _OrderServiceRemote_Stub.class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if (so != null) {
                    try {
						 // noticeId is a primitive and is passed uncopied. The two object
						 // arguments are copied together.
						 Object[] args =  Util.copyObjects(new Object[]{emailId, orderDate},this._orb());             
						 String emailIdCopy = (String)args[0];
						 Date orderDateCopy = (Date)args[1];
						 boolean $result = ((com.teldelor.pension.service.order.OrderServiceRemote)so.servant).isAllRecipientsBouncedBack(noticeId, emailIdCopy, orderDateCopy);
                        return $result;
                    } catch(Throwable ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(ex,this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }
}
