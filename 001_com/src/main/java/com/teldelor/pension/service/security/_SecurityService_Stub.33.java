package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.math.BigDecimal;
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
 * Client-side RMI-IIOP stub for SecurityService. Each method either marshals a request to a remote
 * object or, when Util.isLocal reports a co-located servant, calls the servant directly. In the
 * local case it copies values through the ORB so callers see the same pass-by-value behavior as a
 * remote call.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * These Class fields start null and are filled on first use by the conditional lookups in each
     * method, then reused.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
    static Class class$java$lang$Integer;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO;

    public boolean isRMUser(long long1) throws SystemException, RemoteException {
        // Retries the call whenever the ORB asks for a remarshal or the local servant is unavailable.
        while(true) {
            InputStream okStream;
            boolean value = false;
            if(!Util.isLocal(this)) {
                okStream = null;
                try {
                    try {
                        // The operation name must match the server's operation name exactly. The
                        // true flag asks the ORB to wait for a reply.
                        org.omg.CORBA.portable.OutputStream out = this._request("isRMUser", true);
                        out.write_longlong(long1);
                        okStream = (InputStream)this._invoke(out);
                        value = okStream.read_boolean();

                        return value;
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        // Only this repository id is turned back into a SystemException. Any other
                        // application exception id reaches the caller as an UnexpectedException.
                        if(!id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw new UnexpectedException(id);
                        }

                        throw (SystemException)okStream.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } catch(RemarshalException remarshalEx) {
                        // The ORB asked for the request to be sent again. The finally block
                        // releases the reply before the loop builds a fresh request.
                        continue;
                    } finally {
                        // Runs on every exit path, including return and continue, so each reply
                        // stream is released before another attempt.
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    // CORBA system exceptions are mapped to RemoteException types, so callers only
                    // see exceptions declared on the interface.
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                // A null result means the local servant cannot be used for this call. The loop
                // then goes round again and may take the remote path instead.
                ServantObject so = this._servant_preinvoke("isRMUser", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                if(so != null) {
                    try {
                        // The argument is a primitive long, so it is passed without copying.
                        value = ((SecurityService)so.servant).isRMUser(long1);
                    } catch(Throwable thrown) {
                        // The exception is copied through the ORB, as it would be after
                        // marshalling. Only a SystemException is rethrown as itself; anything else
                        // is wrapped.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if(copied instanceof SystemException) {
                            throw (SystemException)copied;
                        }
                        throw Util.wrapException(copied);
                    } finally {
                        // Every successful preinvoke must be matched by a postinvoke, which is why
                        // this sits in finally.
                        this._servant_postinvoke(so);
                    }

                    return value;
                }
            }
        }
    }

    public boolean isRegistrationAtRiskPeriod(AtRiskDetailsInputVO atRiskDetailsInputVO1) throws RemoteException {
        while(true) {
            InputStream okStream;
            if(!Util.isLocal(this)) {
                okStream = null;
                try {
                    try {
                        OutputStream out = (OutputStream)this._request("isRegistrationAtRiskPeriod", true);
                        out.write_value(atRiskDetailsInputVO1, (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null?class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO:(class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO"))));
                        okStream = (InputStream)this._invoke(out);
                        boolean result = okStream.read_boolean();

                        return result;
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        // This operation declares no application exceptions, so any id read here
                        // becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(RemarshalException remarshalEx) {
                        continue;
                    } finally {
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("isRegistrationAtRiskPeriod", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                if(so != null) {
                    try {
                        // The input is copied before the local call so the servant cannot change
                        // the caller's object, as with a remote call.
                        AtRiskDetailsInputVO inputCopy = (AtRiskDetailsInputVO)Util.copyObject(atRiskDetailsInputVO1, this._orb());
                        boolean result = ((SecurityService)so.servant).isRegistrationAtRiskPeriod(inputCopy);

                        return result;
                    } catch(Throwable thrown) {
                        throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public boolean isSecurityActivityRecordExitsByActivityType(BigDecimal bigDecimal1, Integer integer1, String string) throws RemoteException {
        while(true) {
            InputStream okStream;
            if(!Util.isLocal(this)) {
                okStream = null;
                try {
                    try {
                        OutputStream out = (OutputStream)this._request("isSecurityActivityRecordExitsByActivityType", true);
                        // Values are written in parameter order (BigDecimal, Integer, String). The
                        // server reads them positionally, so the order must not change.
                        out.write_value(bigDecimal1, (class$java$math$BigDecimal != null?class$java$math$BigDecimal:(class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                        out.write_value(integer1, (class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer"))));
                        out.write_value(string, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        okStream = (InputStream)this._invoke(out);
                        boolean result = okStream.read_boolean();

                        return result;
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(RemarshalException remarshalEx) {
                        continue;
                    } finally {
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("isSecurityActivityRecordExitsByActivityType", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                if(so != null) {
                    try {
                        // All three arguments are copied in one call. Arguments that refer to the
                        // same object therefore stay shared in the copies, as they would after
                        // marshalling.
                        Object[] copies = Util.copyObjects(new Object[]{bigDecimal1, integer1, string}, this._orb());
                        BigDecimal decimalCopy = (BigDecimal)copies[0];
                        Integer integerCopy = (Integer)copies[1];
                        String stringCopy = (String)copies[2];
                        boolean result = ((SecurityService)so.servant).isSecurityActivityRecordExitsByActivityType(decimalCopy, integerCopy, stringCopy);

                        return result;
                    } catch(Throwable thrown) {
                        throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public SecurityProfileValueObject ivrChangePIN(String string, String string1, String string2, String string3, String string4) throws RemoteException, EZKSecurityException {
        while(true) {
            InputStream okStream;
            if(!Util.isLocal(this)) {
                okStream = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("ivrChangePIN", true);
                        // The five strings are written in parameter order, and the server reads
                        // them positionally. Reordering them would swap values on the server side.
                        out.write_value(string, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string1, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string2, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string3, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(string4, (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))));
                        okStream = (InputStream)this._invoke(out);
                        SecurityProfileValueObject profile = (SecurityProfileValueObject)okStream.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null?class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject:(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                        SecurityProfileValueObject result = profile;

                        return result;
                    } catch(ApplicationException appEx) {
                        okStream = (InputStream)appEx.getInputStream();
                        String id = okStream.read_string();
                        // EZKSecurityException is the only application exception this operation
                        // maps back to its own type.
                        if(!id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw new UnexpectedException(id);
                        }

                        throw (EZKSecurityException)okStream.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null?class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } catch(RemarshalException remarshalEx) {
                        continue;
                    } finally {
                        this._releaseReply(okStream);
                    }
                } catch(org.omg.CORBA.SystemException corbaEx) {
                    throw Util.mapSystemException(corbaEx);
                }
            } else {
                ServantObject so = this._servant_preinvoke("ivrChangePIN", (class$com$teldelor$pension$service$security$SecurityService != null?class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));

                // When the local servant is unavailable, the loop retries and may take the remote
                // path.
                if(so == null) {
                    continue;
                }

                try {
                    // The strings are immutable, so the arguments are passed as they are. Only the
                    // returned profile is copied, keeping the caller's result separate from the
                    // servant's object.
                    SecurityProfileValueObject profile = (SecurityProfileValueObject)Util.copyObject(((SecurityService)so.servant).ivrChangePIN(string, string1, string2, string3, string4), this._orb());
                    SecurityProfileValueObject result = profile;

                    return result;
                } catch(Throwable thrown) {
                    Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                    // Only EZKSecurityException is rethrown as itself; any other throwable is
                    // wrapped by Util.wrapException.
                    if(copied instanceof EZKSecurityException) {
                        throw (EZKSecurityException)copied;
                    }
                    throw Util.wrapException(copied);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }
}
