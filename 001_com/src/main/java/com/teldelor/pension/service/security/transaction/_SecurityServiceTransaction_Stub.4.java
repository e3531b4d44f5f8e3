package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.psr.dao.BouncebackDao;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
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
 * IIOP stub for the <code>com.teldelor.pension.service.security.transaction.SecurityServiceTransaction</code> interface.
 * 
 * @see <code>com.teldelor.pension.service.security.transaction.SecurityServiceTransaction</code>
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {

    /**
     * Cached Class objects for the types that are marshalled; each is loaded on first use by the
     * conditional expressions below and reused afterwards, so null here only means not loaded yet.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$java$util$HashMap;
    /**
     * The nested class is named with '$' because it is looked up by its binary name, not its
     * source name.
     */
    static Class class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal;


    /**
     * Determines the statement delivery mode for a user.
     * @param userName The userName of the user
     * @param currentAccessCode The current accessCode of the user
     * @return The <code>String</code> representing the 
     * 	statement delivery mode.
     * @exception EZKSecurityException Thrown if a business exception occurs
     * @exception RemoteException Thrown if a Remote exception occurs
     */
    public String determineStatementDeliveryMode(String userName, String currentAccessCode) throws RemoteException, EZKSecurityException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        // true marks a two-way call, so _invoke waits for the reply.
                        OutputStream $out = (OutputStream)_request( "determineStatementDeliveryMode", true);
                        // Arguments are written in the order of the method signature and read back
                        // in that order on the other side; swapping these two lines would silently
                        // exchange userName and currentAccessCode.
                        $out.write_value(userName, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        $out.write_value(currentAccessCode, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        $in = (InputStream)_invoke($out);
                        return (String)$in.read_value(
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        // A user exception reply starts with its repository id, and the exception
                        // value can only be read after it.
                        String _id = $in.read_string();
                        // EZKSecurityException is the only application exception this method
                        // declares, so any other id is reported as an UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)$in.read_value(
                            							class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            							 != null 
                            							? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        // The ORB asked for the request to be sent again; the finally block
                        // releases this reply, then the loop builds a new request from the start.
                        continue;
                    }
                }catch( SystemException $ex ) {
                    // ORB system failures are turned into RemoteException subclasses, so callers
                    // only see the declared exceptions.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Runs on every return, throw and continue; $in is still null here if _invoke
                    // failed before a reply arrived.
                    _releaseReply($in);
                }
            } else {
                // Same-ORB path: the servant is called directly and the arguments are never
                // marshalled.
                ServantObject $so = _servant_preinvoke("determineStatementDeliveryMode", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                if ($so == null) {
                    // No servant could be reserved for a local call; the next pass checks isLocal
                    // again and may take the remote path.
                    continue;
                }
                try {
                    return ((SecurityServiceTransaction)$so.servant).determineStatementDeliveryMode(userName, currentAccessCode); 
                } catch( Throwable ex ) {
                    // The exception is copied so the caller gets the value semantics of a remote
                    // call and never holds the object the servant threw.
                    Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                    if( exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                    // Anything other than the declared exception reaches the caller wrapped, as a
                    // remote call would report it.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every _servant_preinvoke that returned a servant must be paired with this
                    // call, also when the servant throws.
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Determines the statement delivery mode for a user in transition.
     * @param userName The userName of the user
     * @param currentAccessCode The current accessCode of the user
     * @return The <code>String</code> representing the 
     * 	statement delivery mode.
     * @exception EZKSecurityException Thrown if a business exception occurs
     * @exception RemoteException Thrown if a Remote exception occurs
     */
    public String determineStatementDeliveryModeForTransition(String userName, String currentAccessCode) throws RemoteException, EZKSecurityException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        OutputStream $out = (OutputStream)_request( "determineStatementDeliveryModeForTransition", true);
                        $out.write_value(userName, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        $out.write_value(currentAccessCode, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        $in = (InputStream)_invoke($out);
                        return (String)$in.read_value(
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)$in.read_value(
                            							class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            							 != null 
                            							? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        continue;
                    }
                }catch( SystemException $ex ) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("determineStatementDeliveryModeForTransition", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                if ($so == null) {
                    continue;
                }
                try {
                    return ((SecurityServiceTransaction)$so.servant).determineStatementDeliveryModeForTransition(userName, currentAccessCode); 
                } catch( Throwable ex ) {
                    Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                    if( exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Returns all challenge questions text as a map.
     * 
     * @return ChallengeQuestion as a HashMap
     */
    public HashMap getAllChallengeQuestionsText() throws RemoteException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        // A Java getter maps to an IDL attribute, so the operation name sent is
                        // "_get_allChallengeQuestionsText"; it must match the name the server side
                        // dispatches on.
                        $in = (InputStream)_invoke(_request("_get_allChallengeQuestionsText", true));
                        return (HashMap)$in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // This method declares no application exceptions, so every user exception
                        // id becomes an UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        continue;
                    }
                }catch( SystemException $ex ) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("_get_allChallengeQuestionsText", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                if ($so == null) {
                    continue;
                }
                try {
                    // The map is copied so changes the caller makes do not reach the servant's
                    // map; the String results above are returned as they are because strings are
                    // immutable.
                    return (HashMap)Util.copyObject(((SecurityServiceTransaction)$so.servant).getAllChallengeQuestionsText(), _orb());
                } catch( Throwable ex ) {
                    // No application exception is declared here, so every exception is copied and
                    // wrapped.
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Get the bounceback original information by id.
     * @param id
     * @return  The original bounced-back email info
     * @exception java.rmi.RemoteException Thrown if a Remote exception occurs
     */
    public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int id) throws RemoteException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request( "getBouncebackOriginal", true);
                        // A Java int goes out as an IDL long, which is also 32 bits, so every int
                        // value fits.
                        $out.write_long(id);
                        $in = (InputStream)_invoke($out);
                        return (BouncebackDao.PasswordResetEmailBouncebackOriginal)$in.read_value(
                        							class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal
                        							 != null 
                        							? class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal : (class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal = class$("com.teldelor.pension.service.psr.dao.BouncebackDao$PasswordResetEmailBouncebackOriginal")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        continue;
                    }
                }catch( SystemException $ex ) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("getBouncebackOriginal", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                if ($so == null) {
                    continue;
                }
                try {
                    // Copied like the map above, so the caller never shares the servant's object.
                    return (BouncebackDao.PasswordResetEmailBouncebackOriginal)Util.copyObject(((SecurityServiceTransaction)$so.servant).getBouncebackOriginal(id), _orb());
                } catch( Throwable ex ) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

}
