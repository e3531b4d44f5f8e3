package com.teldelor.pension.service.order;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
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
 * Client-side RMI-IIOP stub for OrderServiceRemote. Each method uses one of two paths. When the
 * target is in another ORB, it marshals the call over IIOP. When the target is colocated, it calls
 * the servant directly, but on copies of the arguments so that pass-by-value behaves the same
 * either way.
 */
public class _OrderServiceRemote_Stub
    extends Stub
    implements OrderServiceRemote
{

    public void prepareAnsSendJMSMessage(Event event0)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        try
        {
            // The loop restarts the whole call after a RemarshalException, or when the ORB gives
            // no local servant. Every other outcome returns or throws.
            while(true)
            {
                // isLocal is checked again on each pass, so a retry can switch from the local path
                // to the remote path.
                if(!Util.isLocal(this))
                {
                    // This stays null unless an application-exception reply was read. The finally
                    // block releases whatever reply stream this holds.
                    InputStream inputstream = null;
                    try
                    {
                        // The operation name must match the one the server skeleton dispatches on.
                        // The true flag requests a two-way call that waits for a reply.
                        OutputStream outputstream = (OutputStream)((ObjectImpl)this)._request("prepareAnsSendJMSMessage", true);
                        // The Class is looked up once and cached in the static field. A concurrent
                        // first lookup only stores the same Class again.
                        Class class1 = class$com$teldelor$pension$event$Event != null ? class$com$teldelor$pension$event$Event : (class$com$teldelor$pension$event$Event = class$("com.teldelor.pension.event.Event"));
                        outputstream.write_value(event0, class1);
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // The reply starts with the repository id of the thrown exception.
                            // That id decides which type gets unmarshalled.
                            String s = inputstream.read_string();
                            // Only this id maps to the declared SystemException. Any other id
                            // reaches the caller as UnexpectedException.
                            if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            {
                                Class class2 = class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"));
                                throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class2);
                            } else
                            {
                                throw new UnexpectedException(s);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            // CORBA system exceptions raised while reading the reply are mapped to
                            // their RemoteException equivalents.
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward.
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                // The ORB returns null when it cannot give a local servant for this operation. In
                // that case the loop retries.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("prepareAnsSendJMSMessage", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    // The argument is copied through the ORB so the servant cannot change the
                    // caller's object, matching remote pass-by-value.
                    Event event1 = (Event)Util.copyObject(event0, ((ObjectImpl)this)._orb());
                    ((OrderServiceRemote)servantobject.servant).prepareAnsSendJMSMessage(event1);
                    return;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied too, so the caller never shares an object graph with
                    // the servant.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    // Only declared exceptions are rethrown as they are. Everything else becomes a
                    // client-side exception through wrapException.
                    if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same two-path pattern as prepareAnsSendJMSMessage, with OrderServiceException as the only
     * declared application exception.
     */
    public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData qdiabatchandshipmentdata)
        throws OrderServiceException, RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        OutputStream outputstream = (OutputStream)((ObjectImpl)this)._request("processQdiaXmlGeneratedStatus", true);
                        Class class1 = class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData != null ? class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData : (class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData = class$("com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData"));
                        outputstream.write_value(qdiabatchandshipmentdata, class1);
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // Any repository id other than this one becomes UnexpectedException.
                            if(s.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
                            {
                                Class class2 = class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"));
                                throw (OrderServiceException)inputstream.read_value(class2);
                            } else
                            {
                                throw new UnexpectedException(s);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("processQdiaXmlGeneratedStatus", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    QDIABatchAndShipmentData qdiabatchandshipmentdata1 = (QDIABatchAndShipmentData)Util.copyObject(qdiabatchandshipmentdata, ((ObjectImpl)this)._orb());
                    ((OrderServiceRemote)servantobject.servant).processQdiaXmlGeneratedStatus(qdiabatchandshipmentdata1);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwable1 instanceof OrderServiceException)
                        throw (OrderServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * remove is declared on EJBObject, so the local servant is looked up and called through that
     * interface. There are no arguments to copy.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        ((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("remove", true));
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // RemoveException is the only application exception this call
                            // unmarshals.
                            if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            {
                                Class class1 = class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"));
                                throw (RemoveException)inputstream.read_value(class1);
                            } else
                            {
                                throw new UnexpectedException(s);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                // Here the expected type is EJBObject, not OrderServiceRemote, because remove is
                // declared there.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if(servantobject == null)
                    continue;
                try
                {
                    ((EJBObject)servantobject.servant).remove();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwable1 instanceof RemoveException)
                        throw (RemoveException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * No application exceptions are declared, so every application-exception reply and every
     * servant exception reaches the caller as a RemoteException type.
     */
    public void triggerSixtyDayNotificationEvent(String s, int i, Date date)
        throws RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA.portable.InputStream inputstream = null;
                    try
                    {
                        OutputStream outputstream = (OutputStream)((ObjectImpl)this)._request("triggerSixtyDayNotificationEvent", true);
                        Class class1 = class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"));
                        outputstream.write_value(s, class1);
                        // An IDL long is 32 bits, so a Java int fits exactly. For example, 60 goes
                        // over the wire as four bytes.
                        outputstream.write_long(i);
                        Class class2 = class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"));
                        outputstream.write_value(date, class2);
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            // With no declared exceptions to match, the repository id is passed on
                            // only as the message of UnexpectedException.
                            throw new UnexpectedException(s1);
                        }
                        catch(SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("triggerSixtyDayNotificationEvent", class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    // Both object arguments are copied in a single call so that any shared
                    // references between them are kept. The int is primitive and is passed without
                    // copying.
                    Object aobj[] = new Object[2];
                    aobj[0] = s;
                    aobj[1] = date;
                    aobj = Util.copyObjects(aobj, ((ObjectImpl)this)._orb());
                    String s2 = (String)aobj[0];
                    Date date1 = (Date)aobj[1];
                    ((OrderServiceRemote)servantobject.servant).triggerSixtyDayNotificationEvent(s2, i, date1);
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$java$util$Date;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static Class class$com$teldelor$pension$event$Event;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$order$valueobject$QDIABatchAndShipmentData;
}
