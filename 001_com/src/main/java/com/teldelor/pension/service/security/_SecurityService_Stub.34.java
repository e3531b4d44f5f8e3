package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each call goes over the ORB when the target is
 * remote, or straight to an in-process servant with copy semantics, so callers see the same
 * pass-by-value behaviour either way.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Class objects are looked up by name on first use and cached in these static fields, so later
     * calls skip the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;

    public SecurityProfileValueObject ivrCreatePIN(String firstArg, String secondArg, String thirdArg, String fourthArg)
        throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                // Util.isLocal is false when the servant lives in another ORB or process. In that
                // case the request is marshalled; otherwise control falls through to the servant
                // path below.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            try {
                                // The second argument asks for a reply. The operation name must
                                // equal the one the server skeleton dispatches on, or the call
                                // will not be found.
                                OutputStream out = (OutputStream)((ObjectImpl)this)._request("ivrCreatePIN", true);
                                // Arguments are written in the order the skeleton reads them.
                                // Reordering parameters here without changing the server side
                                // silently swaps values.
                                out.write_value(firstArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(secondArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(thirdArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(fourthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                in = (InputStream)((ObjectImpl)this)._invoke(out);
                                // The reply is read as a value of this exact type and must match
                                // what the server writes.
                                SecurityProfileValueObject result = (SecurityProfileValueObject)in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                                return result;
                            } catch (ApplicationException appException) {
                                in = (InputStream)appException.getInputStream();
                                // A user exception reply starts with its repository ID, and its
                                // body follows on the same stream.
                                String exceptionId = in.read_string();
                                // The IDL name ends in "Ex", not "Exception", because the
                                // Java-to-IDL mapping replaces that suffix. The comparison must
                                // use the mapped ID, not the class name.
                                if(exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }

                                // Any other user exception ID, even a valid one, reaches the
                                // caller only as an UnexpectedException carrying that ID.
                                throw new UnexpectedException(exceptionId);
                            } catch (RemarshalException remarshal) {
                                // the ORB asks for the request to be sent again
                                continue;
                            }
                        } catch (org.omg.CORBA.SystemException systemException) {
                            // CORBA system exceptions are converted into their RemoteException
                            // equivalents, so callers never see org.omg types.
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }

                // Returns null when the local servant cannot be used for this call. The loop then
                // starts again and re-checks Util.isLocal, which may now choose the remote path.
                ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("ivrCreatePIN", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // no local servant available: try again
                if(servantObject != null) {
                    // _servant_postinvoke must follow every successful _servant_preinvoke,
                    // including when the servant throws. That is why it sits in finally.
                    try {
                        try {
                            // The result is copied through the ORB so the caller never shares
                            // state with the servant, as if it had crossed the wire. String
                            // arguments are passed as is, since they are immutable.
                            SecurityProfileValueObject result = (SecurityProfileValueObject)Util.copyObject(((SecurityService)servantObject.servant).ivrCreatePIN(firstArg, secondArg, thirdArg, fourthArg), ((ObjectImpl)this)._orb());
                            return result;
                        } catch (Throwable thrown) {
                            // Exceptions are copied for the same reason as results. Only the copy
                            // is inspected or rethrown.
                            Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                            if(copied instanceof EZKSecurityException) {
                                throw (EZKSecurityException)copied;
                            }

                            // Anything other than the declared application exception is wrapped,
                            // so undeclared checked exceptions surface as RemoteException.
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the body, including the declared RemoteException and
            // EZKSecurityException, passes through rethrow$. Its handling decides what the caller
            // finally receives.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as ivrCreatePIN, with the operation name "ivrResetPIN" and four string
     * arguments in this order.
     */
    public SecurityProfileValueObject ivrResetPIN(String firstArg, String secondArg, String thirdArg, String fourthArg)
        throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            try {
                                // On the remote path this name selects the server operation, so it
                                // must stay in step with the method on the servant.
                                OutputStream out = (OutputStream)((ObjectImpl)this)._request("ivrResetPIN", true);
                                out.write_value(firstArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(secondArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(thirdArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(fourthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                in = (InputStream)((ObjectImpl)this)._invoke(out);
                                SecurityProfileValueObject result = (SecurityProfileValueObject)in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                                return result;
                            } catch (ApplicationException appException) {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if(exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (RemarshalException remarshal) {
                                // the ORB asks for the request to be sent again
                                continue;
                            }
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }

                ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("ivrResetPIN", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // no local servant available: try again
                if(servantObject != null) {
                    try {
                        try {
                            SecurityProfileValueObject result = (SecurityProfileValueObject)Util.copyObject(((SecurityService)servantObject.servant).ivrResetPIN(firstArg, secondArg, thirdArg, fourthArg), ((ObjectImpl)this)._orb());
                            return result;
                        } catch (Throwable thrown) {
                            Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                            if(copied instanceof EZKSecurityException) {
                                throw (EZKSecurityException)copied;
                            }

                            throw Util.wrapException(copied);
                        }
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as ivrCreatePIN, but with five string arguments. All five are written on the
     * remote path and passed on the local one, in the same order.
     */
    public SecurityProfileValueObject ivrValidatePINorWebPassword(String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg)
        throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            try {
                                OutputStream out = (OutputStream)((ObjectImpl)this)._request("ivrValidatePINorWebPassword", true);
                                out.write_value(firstArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(secondArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(thirdArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                out.write_value(fourthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                // The fifth argument is the only one the other two operations do
                                // not send, and it must stay last to line up with the skeleton.
                                out.write_value(fifthArg, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                                in = (InputStream)((ObjectImpl)this)._invoke(out);
                                SecurityProfileValueObject result = (SecurityProfileValueObject)in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                                return result;
                            } catch (ApplicationException appException) {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if(exceptionId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (RemarshalException remarshal) {
                                // the ORB asks for the request to be sent again
                                continue;
                            }
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }

                ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("ivrValidatePINorWebPassword", class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // no local servant available: try again
                if(servantObject != null) {
                    try {
                        try {
                            // The servant receives all five arguments in declaration order,
                            // mirroring what the remote path writes.
                            SecurityProfileValueObject result = (SecurityProfileValueObject)Util.copyObject(((SecurityService)servantObject.servant).ivrValidatePINorWebPassword(firstArg, secondArg, thirdArg, fourthArg, fifthArg), ((ObjectImpl)this)._orb());
                            return result;
                        } catch (Throwable thrown) {
                            Throwable copied = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                            if(copied instanceof EZKSecurityException) {
                                throw (EZKSecurityException)copied;
                            }

                            throw Util.wrapException(copied);
                        }
                    } finally {
                        ((ObjectImpl)this)._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
