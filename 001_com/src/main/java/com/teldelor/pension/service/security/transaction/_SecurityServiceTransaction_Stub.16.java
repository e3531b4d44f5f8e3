package com.teldelor.pension.service.security.transaction;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client side of SecurityServiceTransaction over RMI-IIOP. Each method sends a CORBA request when
 * the target is remote. When it is local, it calls the servant in the same ORB and keeps
 * pass-by-value behaviour.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction
{
    /**
     * Cached Class objects, null until first use and then filled from the named class. Every use
     * goes through the null check, so the lookup happens once per field.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$security$entity$Challenge;

    /**
     * The arguments go out in the order userId, challenge, answer, retry. The receiving skeleton
     * reads them in that same order, so reordering either side breaks the call.
     */
    public void validateChallengeAnswers(java.lang.String userId, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer, boolean retry) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // a remarshalled request or a missing local servant makes the call start over
        while (true) {
            if (!Util.isLocal(this)) {
                OutputStream _request = null;
                InputStream _is = null;

                // A RemarshalException is swallowed by the empty catch below, and the loop sends
                // the whole request again. The finally block releases the reply before the retry.
                try {
                    // The operation name must match the server's name exactly. The true means a
                    // reply is expected, so exceptions come back to this caller.
                    _request = (OutputStream) _request("validateChallengeAnswers", true);
                    // Strings and Challenge go out as value types, so a null argument can be sent.
                    _request.write_value(userId, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _request.write_value(challenge, 
                                 (class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge"))));
                    _request.write_value(answer, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // retry is a primitive and is written unboxed, after the three values.
                    _request.write_boolean(retry);
                    // The method returns void, so the reply stream is not kept and _is stays null
                    // on success.
                    _invoke(_request);
                    return;
                } catch( ApplicationException _ex ) {
                    try {
                        _is = (InputStream) _ex.getInputStream();
                        // A user exception's reply starts with its repository id, and the
                        // exception value follows it.
                        String _exId = _is.read_string();

                        // Only this id becomes the checked EZKSecurityException. The id must match
                        // the one the server writes for that exception.
                        if (_exId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            EZKSecurityException _ezkse = (EZKSecurityException) _is.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            throw _ezkse;
                        } else {
                            // Any other id surfaces as an UnexpectedException, which is a
                            // RemoteException, holding the id as its message.
                            throw new UnexpectedException(_exId);
                        }
                    } catch( SystemException _sysEx ) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch( RemarshalException _rm ) {
                } catch( SystemException _sysEx ) {
                    // CORBA system errors reach the caller as RemoteException subclasses via the
                    // RMI-IIOP mapping.
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                // A null servant means the local call cannot go ahead, so the loop starts over and
                // Util.isLocal is asked again.
                ServantObject _so = _servant_preinvoke("validateChallengeAnswers", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
                if( _so == null ) {
                    continue;
                }
                try {
                    // Arguments are copied in one call so the servant never changes the caller's
                    // objects. It also keeps any references shared between arguments shared in the
                    // copies. retry needs no copy.
                    Object _args[] = Util.copyObjects(new Object[] { userId, challenge, answer }, _orb());
                    java.lang.String userId_copy = (java.lang.String) _args[0];
                    com.teldelor.pension.service.security.entity.Challenge challenge_copy = (com.teldelor.pension.service.security.entity.Challenge) _args[1];
                    java.lang.String answer_copy = (java.lang.String) _args[2];
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant).validateChallengeAnswers(userId_copy, challenge_copy, answer_copy, retry);
                    return;
                } catch( Throwable _ex ) {
                    // The thrown object is copied too, so the caller does not share state with the
                    // servant's exception.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) _exCopy;
                    }
                    // Everything other than EZKSecurityException goes through Util.wrapException,
                    // so it is not rethrown unchanged.
                    throw Util.wrapException(_exCopy);
                } finally {
                    // Runs on every exit after a non-null preinvoke, including throws, so each
                    // preinvoke is paired with a postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same protocol as validateChallengeAnswers, without the retry flag. The order userName,
     * challenge, answer must match the server's read order.
     */
    public void validateChallengeAnswersForUserName(java.lang.String userName, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // a remarshalled request or a missing local servant makes the call start over
        while (true) {
            if (!Util.isLocal(this)) {
                OutputStream _request = null;
                InputStream _is = null;

                try {
                    _request = (OutputStream) _request("validateChallengeAnswersForUserName", true);
                    _request.write_value(userName, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _request.write_value(challenge, 
                                 (class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge"))));
                    _request.write_value(answer, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _invoke(_request);
                    return;
                } catch( ApplicationException _ex ) {
                    try {
                        _is = (InputStream) _ex.getInputStream();
                        String _exId = _is.read_string();

                        if (_exId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            EZKSecurityException _ezkse = (EZKSecurityException) _is.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            throw _ezkse;
                        } else {
                            throw new UnexpectedException(_exId);
                        }
                    } catch( SystemException _sysEx ) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch( RemarshalException _rm ) {
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("validateChallengeAnswersForUserName", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
                if( _so == null ) {
                    continue;
                }
                try {
                    Object _args[] = Util.copyObjects(new Object[] { userName, challenge, answer }, _orb());
                    java.lang.String userName_copy = (java.lang.String) _args[0];
                    com.teldelor.pension.service.security.entity.Challenge challenge_copy = (com.teldelor.pension.service.security.entity.Challenge) _args[1];
                    java.lang.String answer_copy = (java.lang.String) _args[2];
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant).validateChallengeAnswersForUserName(userName_copy, challenge_copy, answer_copy);
                    return;
                } catch( Throwable _ex ) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Remote calls return the String read from the reply. Local calls return the servant's result
     * directly.
     */
    public String validateContract(String contract) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // a remarshalled request or a missing local servant makes the call start over
        while (true) {
            if (!Util.isLocal(this)) {
                OutputStream _request = null;
                InputStream _is = null;

                try {
                    // The suffix is the IDL form of the String parameter, as carried by overloaded
                    // names in the Java-to-IDL mapping. The local lookup below must use the same
                    // name.
                    _request = (OutputStream) _request("validateContract__CORBA_WStringValue", true);
                    _request.write_value(contract, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // Unlike the void methods, the reply stream is kept here because the result is
                    // read from it, and finally releases it.
                    _is = (InputStream) _invoke(_request);
                    String _result = (String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return _result;
                } catch( ApplicationException _ex ) {
                    try {
                        _is = (InputStream) _ex.getInputStream();
                        String _exId = _is.read_string();

                        if (_exId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            EZKSecurityException _ezkse = (EZKSecurityException) _is.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            throw _ezkse;
                        } else {
                            throw new UnexpectedException(_exId);
                        }
                    } catch( SystemException _sysEx ) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch( RemarshalException _rm ) {
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("validateContract__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
                if( _so == null ) {
                    continue;
                }
                try {
                    String _result;

                    // contract and the result are not copied. Java Strings are immutable, so
                    // sharing them cannot leak changes either way.
                    _result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant).validateContract(contract);
                    return _result;
                } catch( Throwable _ex ) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
  }
