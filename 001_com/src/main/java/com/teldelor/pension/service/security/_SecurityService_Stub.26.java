package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for SecurityService. Each call goes over IIOP when the servant is remote
// and straight to the servant, with copied arguments and results, when it is local.
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Each class$ field caches the Class for one type and is filled on first use; null only means
     * it has not been looked up yet.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO;

    /**
     * Arguments are marshalled in declared order, and the int goes out as a 32-bit IDL long. The
     * receiving side must read them in the same order and with the same widths.
     */
    public String getUserNameByAuthenticationInfo(String text, int number, String secondText, Date date, String thirdText) throws EZKSecurityException, SystemException, RemoteException, SecurityServiceException {
        InputStream inputStream = null;
        try {
            while (true) {
                // isLocal is checked again on every pass, so a retried call can switch between the
                // remote and local paths.
                if (!Util.isLocal((Stub)this)) {
                    // This is reset on every attempt so the finally block never releases a reply
                    // stream left over from an earlier pass.
                    inputStream = null;
                    try {
                        try {
                            // The 'true' requests a reply; an ApplicationException can only be
                            // read because of it.
                            OutputStream outputStream = (OutputStream)((ObjectImpl)this)._request("getUserNameByAuthenticationInfo", true);
                            outputStream.write_value(text, _SecurityService_Stub.class$java$lang$String != null ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                            // write_long carries only 32 bits; a Java long parameter would need
                            // write_longlong instead.
                            outputStream.write_long(number);
                            outputStream.write_value(secondText, _SecurityService_Stub.class$java$lang$String != null ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                            outputStream.write_value(date, _SecurityService_Stub.class$java$util$Date != null ? _SecurityService_Stub.class$java$util$Date : (_SecurityService_Stub.class$java$util$Date = _SecurityService_Stub.class$("java.util.Date")));
                            outputStream.write_value(thirdText, _SecurityService_Stub.class$java$lang$String != null ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                            // _invoke blocks until the reply comes back. It throws
                            // ApplicationException for a declared user exception and
                            // RemarshalException when the request must be sent again.
                            inputStream = (InputStream)((ObjectImpl)this)._invoke((org.omg.CORBA.portable.OutputStream)outputStream);
                            return (String)inputStream.read_value((_SecurityService_Stub.class$java$lang$String != null) ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                        }
                        catch (ApplicationException ex) {
                            inputStream = (InputStream)ex.getInputStream();
                            // The repository ID is read before the exception body because the
                            // stream holds the ID first.
                            final String id = ((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_string();
                            // These IDs follow the Java-to-IDL name mapping, so they must change
                            // whenever an exception class or its package is renamed.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (_SecurityService_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            // This is the application SystemException, not
                            // org.omg.CORBA.SystemException, which is handled further down.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }
                            if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value((_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_SecurityService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub.class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            // An ID that matches no declared exception is raised as
                            // UnexpectedException carrying that ID.
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException remarshalException) {
                            // The whole request is rebuilt and sent again. The loop has no retry
                            // limit.
                            continue;
                        }
                        finally {
                            ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
                        }
                    }
                    catch (org.omg.CORBA.SystemException corbaException) {
                        // CORBA system exceptions reach the caller as the RemoteException subtype
                        // that Util.mapSystemException picks.
                        throw Util.mapSystemException(corbaException);
                    }
                }
                // A null result means the servant cannot be used in-process right now. The loop
                // then tries again and may take the remote path.
                final ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getUserNameByAuthenticationInfo", (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null) {
                    continue;
                }
                try {
                    // Only the object arguments are copied, which keeps pass-by-value behaviour:
                    // the servant cannot change the caller's Date. The int needs no copy.
                    final Object[] copied = (Object[])Util.copyObjects(new Object[] { text, secondText, date, thirdText }, ((ObjectImpl)this)._orb());
                    text = (String)copied[0];
                    secondText = (String)copied[1];
                    date = (Date)copied[2];
                    thirdText = (String)copied[3];
                    // The String result is returned without a copy.
                    return ((SecurityService)so.servant).getUserNameByAuthenticationInfo(text, number, secondText, date, thirdText);
                }
                catch (Throwable thrown) {
                    // The exception is copied so the caller never shares an object with the
                    // servant. Only the three declared checked types are rethrown as they are.
                    final Throwable copiedThrown = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
                    if (copiedThrown instanceof EZKSecurityException) {
                        throw (EZKSecurityException)copiedThrown;
                    }
                    if (copiedThrown instanceof SystemException) {
                        throw (SystemException)copiedThrown;
                    }
                    if (copiedThrown instanceof SecurityServiceException) {
                        throw (SecurityServiceException)copiedThrown;
                    }
                    // Anything not declared goes through Util.wrapException.
                    throw Util.wrapException(copiedThrown);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Every exception leaving the method passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * The method declares only RemoteException, so every ApplicationException ID ends as
     * UnexpectedException.
     */
    public String getUserNameByProfileId(final long profileId) throws RemoteException {
        InputStream inputStream = null;
        try {
            while (true) {
                if (!Util.isLocal((Stub)this)) {
                    inputStream = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream outputStream = ((ObjectImpl)this)._request("getUserNameByProfileId", true);
                            // The Java long goes out as a 64-bit IDL long long.
                            outputStream.write_longlong(profileId);
                            inputStream = (InputStream)((ObjectImpl)this)._invoke(outputStream);
                            return (String)inputStream.read_value((_SecurityService_Stub.class$java$lang$String != null) ? _SecurityService_Stub.class$java$lang$String : (_SecurityService_Stub.class$java$lang$String = _SecurityService_Stub.class$("java.lang.String")));
                        }
                        catch (ApplicationException ex) {
                            inputStream = (InputStream)ex.getInputStream();
                            final String id = ((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_string();
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException remarshalException) {
                            // The request is sent again from the start, the same as in
                            // getUserNameByAuthenticationInfo.
                            continue;
                        }
                        finally {
                            ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
                        }
                    }
                    catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    }
                }
                final ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getUserNameByProfileId", (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null) {
                    continue;
                }
                try {
                    // The only argument is a primitive and the result is a String, so nothing is
                    // copied before the call or after it returns.
                    return ((SecurityService)so.servant).getUserNameByProfileId(profileId);
                }
                catch (Throwable thrown) {
                    // Every servant exception is copied and then passed to Util.wrapException,
                    // because no checked application exception is declared.
                    throw Util.wrapException((Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb()));
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Both ids are sent as IDL long long, first id then second. Swapping the two would still
     * marshal but would pass the values the wrong way round.
     */
    public RelationshipManagerVO getUserParty(final long firstId, final long secondId) throws SystemException, RemoteException {
        InputStream inputStream = null;
        try {
            while (true) {
                if (!Util.isLocal((Stub)this)) {
                    inputStream = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream outputStream = ((ObjectImpl)this)._request("getUserParty", true);
                            outputStream.write_longlong(firstId);
                            outputStream.write_longlong(secondId);
                            inputStream = (InputStream)((ObjectImpl)this)._invoke(outputStream);
                            return (RelationshipManagerVO)inputStream.read_value((_SecurityService_Stub.class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO : (_SecurityService_Stub.class$com$teldelor$pension$service$security$valueobject$RelationshipManagerVO = _SecurityService_Stub.class$("com.teldelor.pension.service.security.valueobject.RelationshipManagerVO")));
                        }
                        catch (ApplicationException ex) {
                            inputStream = (InputStream)ex.getInputStream();
                            // SystemException is the only user exception declared here.
                            final String id = inputStream.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)inputStream.read_value((_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _SecurityService_Stub.class$com$teldelor$pension$exception$SystemException : (_SecurityService_Stub.class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException remarshalException) {
                            continue;
                        }
                        finally {
                            ((ObjectImpl)this)._releaseReply((org.omg.CORBA.portable.InputStream)inputStream);
                        }
                    }
                    catch (org.omg.CORBA.SystemException corbaException) {
                        throw Util.mapSystemException(corbaException);
                    }
                }
                final ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getUserParty", (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService != null) ? _SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService : (_SecurityService_Stub.class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub.class$("com.teldelor.pension.service.security.SecurityService")));
                if (so == null) {
                    continue;
                }
                try {
                    // The arguments are primitives and need no copy.
                    final RelationshipManagerVO value = ((SecurityService)so.servant).getUserParty(firstId, secondId);
                    // The value object is copied so the caller gets the same detached instance it
                    // would get over the wire.
                    return (RelationshipManagerVO)Util.copyObject((Object)value, ((ObjectImpl)this)._orb());
                }
                catch (Throwable thrown) {
                    // The exception is copied before the instanceof checks, so the type tests look
                    // at the copy rather than the original.
                    final Throwable copiedThrown = (Throwable)Util.copyObject((Object)thrown, ((ObjectImpl)this)._orb());
                    if (copiedThrown instanceof SystemException) {
                        throw (SystemException)copiedThrown;
                    }
                    throw Util.wrapException(copiedThrown);
                }
                finally {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
}
