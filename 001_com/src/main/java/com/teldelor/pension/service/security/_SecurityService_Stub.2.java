package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This class provides the Remote Method invocation based stub for the remote interface 'SecurityService'.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Each Class field below starts null and is filled on first use by the conditional expressions
     * in the methods, which store the result of class$ for the named type. Later calls reuse the
     * stored value.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$security$bd$UserPartyStatus;

    /**
     * Sends addUserParty to the SecurityService. A servant in the same ORB is called directly on
     * copies of the arguments. Otherwise a request is sent over IIOP. Either way, only
     * SystemException and RemoteException reach the caller.
     */
    public void addUserParty(long bpmProcessId, long taskId, UserPartyStatus partyStatus, long modifyUserId)
        throws SystemException, RemoteException
    {
        try {
            // The loop ends only by return or throw. It runs again when no local servant is handed
            // out and when the ORB asks for the request to be sent again.
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("addUserParty",class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
                    
                    // no local servant available; try again
                    if (_so == null) {
                        // Going back to the top checks isLocal again, so the next attempt may go
                        // out as a remote request.
                        continue;
                    }
                    
                    try {
                        // The argument is copied so the local servant gets pass-by-value
                        // behaviour, as if it had come over the wire. Changes the servant makes to
                        // it do not reach the caller's object.
                        UserPartyStatus userpartystatusCopy = (UserPartyStatus)Util.copyObject(partyStatus,_orb());
                        ((SecurityService)_so.servant).addUserParty(bpmProcessId,taskId,userpartystatusCopy,modifyUserId);
                        return;
                    } catch(Throwable ex) {
                        // The exception is copied too, so the caller never holds the object the
                        // servant threw. Only the declared SystemException is rethrown as is;
                        // anything else goes through wrapException.
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }
                        
                        throw Util.wrapException(exCopy);
                    } finally {
                        // This has to pair with the _servant_preinvoke above on every path,
                        // including when an exception is thrown.
                        this._servant_postinvoke(_so);
                    }
                }
                
                // For a void call that succeeds this stays null, and _releaseReply below is then
                // given null.
                InputStream _ret = null;
                
                try {
                    try {
                        // Arguments must be written in the same order and with the same types the
                        // server reads them. A Java long goes out as a 64-bit longlong.
                        OutputStream _output = (OutputStream)this._request("addUserParty",true);
                        _output.write_longlong(bpmProcessId);
                        _output.write_longlong(taskId);
                        _output.write_value(partyStatus,class$com$teldelor$pension$service$security$bd$UserPartyStatus != null ? class$com$teldelor$pension$service$security$bd$UserPartyStatus : (class$com$teldelor$pension$service$security$bd$UserPartyStatus=class$("com.teldelor.pension.service.security.bd.UserPartyStatus")));
                        _output.write_longlong(modifyUserId);
                        this._invoke(_output);
                        return ;
                    } catch(ApplicationException _aex) {
                        _ret = (InputStream)_aex.getInputStream();
                        // The repository id comes first in the reply. Only the id of the declared
                        // SystemException is decoded into that type; any other id becomes an
                        // UnexpectedException naming it.
                        String _id = _ret.read_string();
                        
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_ret.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // The reply stream is released on every exit, including return, rethrow
                        // and resend.
                        this._releaseReply(_ret);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable undeclared$) {
            // Every throwable leaving the method is passed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO adaptiveAuthenticationVO)
        throws SystemException, RemoteException
    {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("analyze",class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
                    
                    // no local servant available; try again
                    if (_so == null) {
                        continue;
                    }
                    
                    try {
                        AdaptiveAuthenticationVO adaptiveauthenticationvoCopy = (AdaptiveAuthenticationVO)Util.copyObject(adaptiveAuthenticationVO,_orb());
                        AdaptiveAuthenticationVO _result  = ((SecurityService)_so.servant).analyze(adaptiveauthenticationvoCopy);
                        // The result is copied as well, so the caller and the local servant never
                        // share the returned object.
                        return (AdaptiveAuthenticationVO)Util.copyObject(_result,_orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        
                        if (exCopy instanceof SystemException) {
                            throw (SystemException)exCopy;
                        }
                        
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                
                InputStream _ret = null;
                
                try {
                    try {
                        OutputStream _output = (OutputStream)this._request("analyze",true);
                        _output.write_value(adaptiveAuthenticationVO,class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null ? class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO : (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO=class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                        _ret = (InputStream)this._invoke(_output);
                        AdaptiveAuthenticationVO _result = (AdaptiveAuthenticationVO)_ret.read_value(class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO != null ? class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO : (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO=class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")));
                        return _result;
                    } catch(ApplicationException _aex) {
                        _ret = (InputStream)_aex.getInputStream();
                        String _id = _ret.read_string();
                        
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)_ret.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        this._releaseReply(_ret);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends authenticateEmployeeCensusData and returns its BigDecimal result. EZKSecurityException
     * is the only application exception passed through unchanged.
     */
    public BigDecimal authenticateEmployeeCensusData(String firstName, int contractId, String lastName, Date dateOfBirth, String key)
        throws RemoteException, EZKSecurityException
    {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("authenticateEmployeeCensusData",class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
                    
                    // no local servant available; try again
                    if (_so == null) {
                        continue;
                    }
                    
                    try {
                        // The four reference arguments are copied in one call, so references they
                        // share with each other stay shared in the copies. contractId is a
                        // primitive and needs no copy.
                        Object[] _copies = (Object[])Util.copyObjects(new Object[] {
                            firstName, lastName, dateOfBirth, key
                        },_orb());
                        
                        firstName = (String)_copies[0];
                        lastName = (String)_copies[1];
                        dateOfBirth = (Date)_copies[2];
                        key = (String)_copies[3];
                        
                        BigDecimal _result  = ((SecurityService)_so.servant).authenticateEmployeeCensusData(firstName,contractId,lastName,dateOfBirth,key);
                        return (BigDecimal)Util.copyObject(_result,_orb());
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                        
                        // Unlike the other methods, EZKSecurityException is the exception passed
                        // through here, not SystemException.
                        if (exCopy instanceof EZKSecurityException) {
                            throw (EZKSecurityException)exCopy;
                        }
                        
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                
                InputStream _ret = null;
                
                try {
                    try {
                        OutputStream _output = (OutputStream)this._request("authenticateEmployeeCensusData",true);
                        _output.write_value(firstName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                        // The int goes out as a 32-bit CORBA long, while the Strings and the Date
                        // are written as values.
                        _output.write_long(contractId);
                        _output.write_value(lastName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                        _output.write_value(dateOfBirth,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date=class$("java.util.Date")));
                        _output.write_value(key,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")));
                        _ret = (InputStream)this._invoke(_output);
                        BigDecimal _result = (BigDecimal)_ret.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal=class$("java.math.BigDecimal")));
                        return _result;
                    } catch(ApplicationException _aex) {
                        _ret = (InputStream)_aex.getInputStream();
                        String _id = _ret.read_string();
                        
                        // Only this repository id is decoded into EZKSecurityException; any other
                        // id becomes an UnexpectedException.
                        if(_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (EZKSecurityException)_ret.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException=class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        this._releaseReply(_ret);
                    }
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
