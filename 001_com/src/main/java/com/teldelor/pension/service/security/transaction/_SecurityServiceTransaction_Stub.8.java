package com.teldelor.pension.service.security.transaction;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityServiceTransaction. Each method either sends the call over IIOP or, when
 * the target servant lives in this ORB, calls it directly. Both paths keep pass-by-value
 * behaviour.
 */
public class _SecurityServiceTransaction_Stub extends Stub
	implements SecurityServiceTransaction
{
    public SecurityProfileValueObject getSecurityProfile(String s, String s1, String s2)
            throws RemoteException, EZKSecurityException
    {
        try
        {
            // The loop ends only by a return or a throw. It repeats when the ORB asks for a
            // remarshal or when the local servant cannot be obtained, and each pass checks again
            // whether the target is local.
            do
            {
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    InputStream inputstream1 = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getSecurityProfile", true);
                            // Arguments must be written in the order the server reads them, so
                            // reordering these writes breaks unmarshalling. Strings go through
                            // write_value, so a null argument is carried rather than rejected.
                            outputstream.write_value(s, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            outputstream.write_value(s1, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            outputstream.write_value(s2, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            inputstream1 = (InputStream)_invoke(outputstream);
                            // The reply body is read before the finally block releases the reply
                            // stream.
                            SecurityProfileValueObject securityprofilevalueobject = (SecurityProfileValueObject)inputstream1.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject == null ? (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")) : class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject));
                            return securityprofilevalueobject;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream1 = (InputStream)applicationexception.getInputStream();
                            String s3 = inputstream1.read_string();
                            // Only the EZKSecurityEx repository id is turned back into the
                            // declared checked exception. Any other user exception id is thrown as
                            // UnexpectedException carrying that id.
                            if(s3.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                                throw (EZKSecurityException)inputstream1.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                            throw new UnexpectedException(s3);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // The ORB has asked for the request to be sent again. The finally
                            // block releases the reply first, then the loop builds a fresh request
                            // from the same arguments.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // ORB system exceptions reach the caller as RemoteException subclasses,
                        // matching the throws clause.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // This runs on every exit, including when no reply was ever read and the
                        // stream is still null.
                        _releaseReply(inputstream1);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("getSecurityProfile", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                // A null servant means the direct call is not possible right now. Looping back
                // rechecks isLocal and may fall through to the remote path instead.
                if(servantobject == null)
                    continue;
                try
                {
                    // Only the result is copied here, so the caller never holds the same instance
                    // the servant returned.
                    SecurityProfileValueObject securityProfileValueObject = (SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)servantobject.servant).getSecurityProfile(s, s1, s2), _orb());
                    return securityProfileValueObject;
                }
                catch(Throwable throwable1)
                {
                    // The exception is copied before it is inspected, so the caller gets its own
                    // instance. EZKSecurityException is rethrown as is; anything else goes through
                    // Util.wrapException to its client-side form.
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    if(throwable2 instanceof EZKSecurityException)
                        throw (EZKSecurityException)throwable2;
                    throw Util.wrapException(throwable2);
                }
                finally
                {
                    // This pairs with _servant_preinvoke on every exit path, including exceptions.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public PasscodeVO getStepupPasscode()
        throws RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            // The stepupPasscode property is requested as the _get_stepupPasscode
                            // operation, and this request sends no arguments.
                            inputstream = (InputStream)_invoke(_request("_get_stepupPasscode", true));
                            PasscodeVO passcodevo2 = (PasscodeVO)inputstream.read_value((class$com$teldelor$pension$service$security$transaction$PasscodeVO == null ? (class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO")) : class$com$teldelor$pension$service$security$transaction$PasscodeVO));
                            return passcodevo2;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // This method declares no application exceptions, so any user
                            // exception from the server becomes UnexpectedException holding its
                            // repository id.
                            throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("_get_stepupPasscode", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                // The local call uses the same operation name as the remote request.
                if(servantobject == null)
                    continue;
                try
                {
                    PasscodeVO passcodevo = (PasscodeVO)Util.copyObject(((SecurityServiceTransaction)servantobject.servant).getStepupPasscode(), _orb());
                    return passcodevo;
                }
                catch(Throwable throwable1)
                {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    // No exception type passes through unchanged here; everything is wrapped,
                    // because only RemoteException is declared.
                    throw Util.wrapException(throwable2);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public String getUserNameByAuthenticationInfo(String s, int i, String s1, Date date, String s2)
            throws RemoteException, EZKSecurityException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    InputStream inputstream1 = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getUserNameByAuthenticationInfo", true);
                            outputstream.write_value(s, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            // The int travels as an IDL long (32 bits), with no type information
                            // and no null. For the same reason it is left out of the local copy
                            // and passed straight through.
                            outputstream.write_long(i);
                            outputstream.write_value(s1, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            // The Date is sent as a value and may be null.
                            outputstream.write_value(date, (class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date));
                            outputstream.write_value(s2, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            inputstream1 = (InputStream)_invoke(outputstream);
                            // The returned user name is read as a String value, so a null result
                            // survives the round trip.
                            String s5 = (String)inputstream1.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            return s5;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream1 = (InputStream)applicationexception.getInputStream();
                            String s4 = inputstream1.read_string();
                            if(s4.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                                throw (EZKSecurityException)inputstream1.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                            throw new UnexpectedException(s4);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream1);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("getUserNameByAuthenticationInfo", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                if(servantobject == null)
                    continue;
                try
                {
                    // The object arguments are copied in a single call so that any references
                    // shared between them stay shared in the copies. The servant therefore never
                    // sees the caller's instances.
                    Object aobj3[] = Util.copyObjects(new Object[] {
                        s, s1, date, s2
                    }, _orb());
                    // Array positions follow the order built above: index 0 is s, 1 is s1, 2 is
                    // date and 3 is s2.
                    s = (String)aobj3[0];
                    s1 = (String)aobj3[1];
                    date = (Date)aobj3[2];
                    s2 = (String)aobj3[3];
                    String s6 = ((SecurityServiceTransaction)servantobject.servant).getUserNameByAuthenticationInfo(s, i, s1, date, s2);
                    return s6;
                }
                catch(Throwable throwable1)
                {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    // Same exception rule as getSecurityProfile: only EZKSecurityException keeps
                    // its type.
                    if(throwable2 instanceof EZKSecurityException)
                        throw (EZKSecurityException)throwable2;
                    throw Util.wrapException(throwable2);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public int getWebRegistrationTandCId(String s, BigDecimal bigdecimal)
        throws RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    org.omg.CORBA.portable.InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getWebRegistrationTandCId", true);
                            outputstream.write_value(s, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            // BigDecimal is sent as a value after the String, in the same order
                            // the parameters are declared.
                            outputstream.write_value(bigdecimal, (class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal));
                            inputstream = (InputStream)_invoke(outputstream);
                            // The int result is read as an IDL long to match how it was written.
                            int i1 = inputstream.read_long();
                            return i1;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            // No application exceptions are declared, so every user exception id
                            // becomes UnexpectedException.
                            throw new UnexpectedException(s1);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("getWebRegistrationTandCId", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                if(servantobject == null)
                    continue;
                try
                {
                    // The String and BigDecimal are copied before the servant sees them. The
                    // copies replace the parameters, so the servant never receives the caller's
                    // objects.
                    Object aobj2[] = Util.copyObjects(new Object[] {
                        s, bigdecimal
                    }, _orb());
                    s = (String)aobj2[0];
                    bigdecimal = (BigDecimal)aobj2[1];
                    int j1 = ((SecurityServiceTransaction)servantobject.servant).getWebRegistrationTandCId(s, bigdecimal);
                    return j1;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * These Class references are filled in on first use by the conditional expressions in the
     * methods above; null means not yet looked up. Each one is shared by every method that
     * marshals that type.
     */
    static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;
    static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$java$util$Date;
    static Class class$java$math$BigDecimal;
}
