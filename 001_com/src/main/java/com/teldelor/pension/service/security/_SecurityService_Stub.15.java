package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for SecurityService. Every method sends the call through the ORB when the
 * target is remote, or calls the servant directly when it is in the same process, and both routes
 * must look the same to the caller.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$java$lang$Long;
    
    public ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal customerServicePrincipal, String roleName, String contractNumber, Date date) throws RemoteException,EZKSecurityException {
        
        // Util.isLocal decides the route. Remote calls marshal their arguments; local calls copy
        // them instead, so the servant never shares the caller's objects.
        if( ! Util.isLocal(this) ) {
            InputStream _in = null;
            try {
                try {
                    // The operation name must match what the server dispatches on, and true means
                    // a reply is expected.
                    OutputStream _out = (OutputStream)_request( "getChallengeQuestionIds", true );
                    // Arguments are written in parameter order, and the server reads them back in
                    // that same order, so reordering these writes breaks the call.
                    _out.write_value( customerServicePrincipal, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class );
                    _out.write_value( roleName, java.lang.String.class );
                    _out.write_value( contractNumber, java.lang.String.class );
                    _out.write_value( date, java.util.Date.class );
                    _in = (InputStream)_invoke(_out);
                    ChallengeQuestionsValueObject _ob = (ChallengeQuestionsValueObject)_in.read_value(com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject.class);
                    return _ob;
                } catch (ApplicationException _ax) {
                    // A user exception arrives as its repository id followed by the exception
                    // body. The id must be read first to know which type to read next.
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    // Only this exact id maps to EZKSecurityException. Any other id is raised as
                    // UnexpectedException.
                    if ( _id.equals( "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0" ) )
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value( 
                        com.teldelor.pension.service.security.transaction.EZKSecurityException.class);
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return getChallengeQuestionIds(customerServicePrincipal,roleName,contractNumber,date);
                }
            } catch (org.omg.CORBA.SystemException _ex ) {
                // CORBA system exceptions are turned into RemoteException subclasses, so callers
                // only see the declared exception types.
                throw Util.mapSystemException(_ex);
            } finally {
                // _in is still null if _request or _invoke failed; the reply is released on every
                // exit path.
                _releaseReply( _in);
            }
        } else {
            // Returns null when the local servant cannot be used. The call then starts over, with
            // no limit on how many times it retries.
            ServantObject _so = _servant_preinvoke("getChallengeQuestionIds",com.teldelor.pension.service.security.SecurityService.class);
            // no local servant available: start over
            if( _so == null )
                return getChallengeQuestionIds(customerServicePrincipal,roleName,contractNumber,date);
            try {
                // Copying all arguments in one call keeps shared references between them, giving
                // the same by-value rules as a remote call.
                Object[] _args = Util.copyObjects( new java.lang.Object[] { customerServicePrincipal,roleName,contractNumber,date },_orb());
                customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_args[0];
                roleName = (java.lang.String)_args[1];
                contractNumber = (java.lang.String)_args[2];
                date = (java.util.Date)_args[3];
                ChallengeQuestionsValueObject _ret = ((SecurityService)_so.servant).getChallengeQuestionIds(customerServicePrincipal,roleName,contractNumber,date);
                // The result is copied as well, so the caller cannot change the servant's state
                // through it.
                return (com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject)Util.copyObject( _ret, _orb() );
            } catch (Throwable _ex) {
                // The thrown exception is copied as well before it is checked and rethrown.
                _ex = (Throwable)Util.copyObject(_ex,_orb());
                // The declared checked exception is passed through as is. Everything else is
                // wrapped the way a remote caller would receive it.
                if( _ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException )
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_ex;
                else throw Util.wrapException(_ex);
            } finally {
                // Must always pair with _servant_preinvoke, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }
    
    public List getChallengeQuestionsListForEmployee(CustomerServicePrincipal customerServicePrincipal, String userName, String ezkInd) throws RemoteException,EZKSecurityException {
        
        if( ! Util.isLocal(this) ) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request( "getChallengeQuestionsListForEmployee", true );
                    _out.write_value( customerServicePrincipal, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal.class );
                    _out.write_value( userName, java.lang.String.class );
                    _out.write_value( ezkInd, java.lang.String.class );
                    _in = (InputStream)_invoke(_out);
                    List _ob = (List)_in.read_value(java.util.List.class);
                    return _ob;
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    if ( _id.equals( "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0" ) )
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value( 
                        com.teldelor.pension.service.security.transaction.EZKSecurityException.class);
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return getChallengeQuestionsListForEmployee(customerServicePrincipal,userName,ezkInd);
                }
            } catch (org.omg.CORBA.SystemException _ex ) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply( _in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getChallengeQuestionsListForEmployee",com.teldelor.pension.service.security.SecurityService.class);
            // no local servant available: start over
            if( _so == null )
                return getChallengeQuestionsListForEmployee(customerServicePrincipal,userName,ezkInd);
            try {
                Object[] _args = Util.copyObjects( new java.lang.Object[] { customerServicePrincipal,userName,ezkInd },_orb());
                customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_args[0];
                userName = (java.lang.String)_args[1];
                ezkInd = (java.lang.String)_args[2];
                List _ret = ((SecurityService)_so.servant).getChallengeQuestionsListForEmployee(customerServicePrincipal,userName,ezkInd);
                return (java.util.List)Util.copyObject( _ret, _orb() );
            } catch (Throwable _ex) {
                _ex = (Throwable)Util.copyObject(_ex,_orb());
                if( _ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException )
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_ex;
                else throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * This method declares no application exception, so any user exception in the reply becomes
     * UnexpectedException.
     */
    public UserInfo getContactByProfileId(Long profileId) throws RemoteException {
        
        if( ! Util.isLocal(this) ) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request( "getContactByProfileId", true );
                    _out.write_value( profileId, java.lang.Long.class );
                    _in = (InputStream)_invoke(_out);
                    UserInfo _ob = (UserInfo)_in.read_value(com.teldelor.pension.service.security.valueobject.UserInfo.class);
                    return _ob;
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return getContactByProfileId(profileId);
                }
            } catch (org.omg.CORBA.SystemException _ex ) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply( _in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getContactByProfileId",com.teldelor.pension.service.security.SecurityService.class);
            // no local servant available: start over
            if( _so == null )
                return getContactByProfileId(profileId);
            try {
                // The single argument is copied with copyObject instead of copyObjects.
                profileId = (java.lang.Long)Util.copyObject( profileId,_orb());
                UserInfo _ret = ((SecurityService)_so.servant).getContactByProfileId(profileId);
                return (com.teldelor.pension.service.security.valueobject.UserInfo)Util.copyObject( _ret, _orb() );
            } catch (Throwable _ex) {
                _ex = (Throwable)Util.copyObject(_ex,_orb());
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
