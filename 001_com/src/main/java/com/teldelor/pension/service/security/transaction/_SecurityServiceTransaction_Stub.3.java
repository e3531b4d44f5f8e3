package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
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
 * Client stub for SecurityServiceTransaction. Each call goes over IIOP when the target is remote
 * and straight to the servant when it lives in this VM. In both cases only EZKSecurityException
 * reaches the caller as itself; every other failure surfaces as a RemoteException subtype or an
 * unchecked throwable.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {
    /**
     * Class objects are looked up by name on first use and cached here, so later calls skip
     * Class.forName. A race only repeats the lookup, which stores the same Class.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$util$List;

    /**
     * Sends the principal, login name, first question index and answer, and the list of other
     * questions as five values in that fixed order. A RemarshalException resends the whole
     * request; application and system exceptions are mapped before leaving.
     */
    public void changeSomeChallengeQuestions(CustomerServicePrincipal principal, String loginName,
            String firstQuestionIndex, String firstQuestionAnswer, List otherQuestions)
            throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                // Locality is re-tested on every pass of the loop, so a retry after a remarshal or
                // a refused local dispatch can switch between the remote and local paths.
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request restarts the loop
                    InputStream in = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // The second argument asks for a reply, so _invoke
                                            // blocks until the server answers or throws.
                                            OutputStream out = (OutputStream) ((ObjectImpl) this)
                                                    ._request("changeSomeChallengeQuestions", true);
                                            // The write order here must match the order the
                                            // receiving side reads. Reordering or inserting
                                            // arguments shifts every later value on the wire.
                                            out.write_value(principal,
                                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    != null
                                                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                                            out.write_value(loginName,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(firstQuestionIndex,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(firstQuestionAnswer,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            // The cast makes a non-Serializable List fail here
                                            // with ClassCastException before anything is sent. A
                                            // null list passes the cast.
                                            out.write_value((Serializable) otherQuestions,
                                                    class$java$util$List != null ? class$java$util$List
                                                    : (class$java$util$List = class$("java.util.List")));
                                            ((ObjectImpl) this)._invoke(out);
                                        } catch (ApplicationException caught) {
                                            // A declared exception from the server arrives as
                                            // ApplicationException and is decoded from its reply
                                            // stream below.
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            // A remarshal request skips straight to releasing the
                                            // reply and looping, so nothing is thrown to the
                                            // caller.
                                            remarshalEx = caught;
                                            break l4;
                                        }
                                    } catch (SystemException caught) {
                                        // Transport and ORB failures are kept and converted to a
                                        // RemoteException after the handlers below.
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    // Any other throwable still releases the reply before
                                    // propagating, so the ORB connection is not left holding it.
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(in);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return;
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(in);
                            // Restarts the loop, re-marshalling from the caller's original
                            // arguments, which were never modified here.
                            continue;
                        }
                        try {
                            try {
                                in = (InputStream) appEx.getInputStream();
                                // The reply stream starts with the repository id of the exception,
                                // and that id alone decides how the rest is read.
                                String id = in.read_string();
                                // Only this id is turned back into an EZKSecurityException. The
                                // value that follows must be read with that class, or the stream
                                // cannot be decoded.
                                if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            != null
                                            ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }
                                // Any exception id other than the one above is reported as
                                // UnexpectedException carrying the id, never as a checked
                                // application exception.
                                throw new UnexpectedException(id);
                            } catch (SystemException caught) {
                                sysEx = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._releaseReply(in);
                            throw failure;
                        }
                    }
                    try {
                        // Converts the CORBA system exception to its RMI counterpart, which is
                        // thrown after the reply is released.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._releaseReply(in);
                    throw failure;
                }
                // Same-VM call: arguments are copied before invoking the servant
                ServantObject servantObject = ((ObjectImpl) this)
                        ._servant_preinvoke("changeSomeChallengeQuestions",
                        class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null
                        ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
                        : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                // A null result means the servant cannot be used in-process right now. The loop
                // then runs again and re-tests locality rather than failing.
                if (servantObject != null) {
                    Throwable thrown;
                    Throwable failure;
                    l5: {
                        try {
                            try {
                                // All arguments are copied in one call so an object shared between
                                // two arguments stays shared in the copies. The servant sees
                                // values, as it would remotely, and its changes do not reach the
                                // caller's objects.
                                Object[] copies = Util.copyObjects(
                                        new Object[]{principal, loginName, firstQuestionIndex, firstQuestionAnswer, otherQuestions},
                                        ((ObjectImpl) this)._orb());
                                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                                String loginNameCopy = (String) copies[1];
                                String firstQuestionIndexCopy = (String) copies[2];
                                String firstQuestionAnswerCopy = (String) copies[3];
                                List otherQuestionsCopy = (List) copies[4];
                                ((SecurityServiceTransaction) servantObject.servant)
                                        .changeSomeChallengeQuestions(principalCopy, loginNameCopy,
                                                firstQuestionIndexCopy, firstQuestionAnswerCopy, otherQuestionsCopy);
                            } catch (Throwable caught) {
                                // A throwable from the servant is handled after postinvoke, in the
                                // block following this label.
                                thrown = caught;
                                break l5;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        try {
                            try {
                                return;
                            } catch (Throwable caught) {
                                thrown = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                    }
                    try {
                        // The exception is copied so the caller never holds the same instance the
                        // servant threw, matching the remote path's by-value behaviour.
                        Throwable copied = (Throwable) Util.copyObject(thrown, ((ObjectImpl) this)._orb());
                        if (copied instanceof EZKSecurityException) {
                            throw (EZKSecurityException) copied;
                        }
                        // Anything other than the declared exception is converted by wrapException
                        // into what a remote call would have produced.
                        throw Util.wrapException(copied);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    throw failure;
                }
            }
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }

    /**
     * Same protocol as changeSomeChallengeQuestions, with five values: principal, current user
     * name, new user name, old password, new password.
     */
    public void changeUserName(CustomerServicePrincipal principal, String userName, String newUsername,
            String oldPassword, String newPassword)
            throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request restarts the loop
                    InputStream in = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // The operation name must match the servant's method
                                            // name exactly, because it is the only thing that
                                            // selects the target method on the server.
                                            OutputStream out = (OutputStream) ((ObjectImpl) this)
                                                    ._request("changeUserName", true);
                                            // The three adjacent String arguments are told apart
                                            // only by position, so swapping any two still marshals
                                            // without error but delivers them in the wrong roles.
                                            out.write_value(principal,
                                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    != null
                                                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                                            out.write_value(userName,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(newUsername,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(oldPassword,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(newPassword,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            ((ObjectImpl) this)._invoke(out);
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                            break l4;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(in);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return;
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(in);
                            continue;
                        }
                        try {
                            try {
                                in = (InputStream) appEx.getInputStream();
                                String id = in.read_string();
                                // Same id mapping as the other operations. Only this repository id
                                // becomes EZKSecurityException; anything else becomes
                                // UnexpectedException.
                                if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            != null
                                            ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException caught) {
                                sysEx = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._releaseReply(in);
                            throw failure;
                        }
                    }
                    try {
                        // Converted to the RMI counterpart before leaving, as in the other
                        // operations.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._releaseReply(in);
                    throw failure;
                }
                // Same-VM call: arguments are copied before invoking the servant
                ServantObject servantObject = ((ObjectImpl) this)
                        ._servant_preinvoke("changeUserName",
                        class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null
                        ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
                        : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                if (servantObject != null) {
                    Throwable thrown;
                    Throwable failure;
                    l5: {
                        try {
                            try {
                                // Copied together for the same aliasing and isolation reasons as
                                // in changeSomeChallengeQuestions. The passwords are copied too,
                                // so the servant never holds the caller's references.
                                Object[] copies = Util.copyObjects(
                                        new Object[]{principal, userName, newUsername, oldPassword, newPassword},
                                        ((ObjectImpl) this)._orb());
                                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                                String userNameCopy = (String) copies[1];
                                String newUsernameCopy = (String) copies[2];
                                String oldPasswordCopy = (String) copies[3];
                                String newPasswordCopy = (String) copies[4];
                                ((SecurityServiceTransaction) servantObject.servant).changeUserName(principalCopy,
                                        userNameCopy, newUsernameCopy, oldPasswordCopy, newPasswordCopy);
                            } catch (Throwable caught) {
                                thrown = caught;
                                break l5;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        try {
                            try {
                                return;
                            } catch (Throwable caught) {
                                thrown = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                    }
                    try {
                        // Copied before rethrow so caller and servant never share one exception
                        // instance.
                        Throwable copied = (Throwable) Util.copyObject(thrown, ((ObjectImpl) this)._orb());
                        if (copied instanceof EZKSecurityException) {
                            throw (EZKSecurityException) copied;
                        }
                        throw Util.wrapException(copied);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    throw failure;
                }
            }
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }

    /**
     * Single String argument. The remote path marshals it as a value, and the local path hands it
     * over uncopied.
     */
    public void checkLdapUserAlreadyLockedStatus(String ssoId) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request restarts the loop
                    InputStream in = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            OutputStream out = (OutputStream) ((ObjectImpl) this)
                                                    ._request("checkLdapUserAlreadyLockedStatus", true);
                                            out.write_value(ssoId,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            ((ObjectImpl) this)._invoke(out);
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                            break l4;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(in);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return;
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(in);
                            continue;
                        }
                        try {
                            try {
                                in = (InputStream) appEx.getInputStream();
                                String id = in.read_string();
                                // Only this repository id maps to EZKSecurityException; other ids
                                // become UnexpectedException.
                                if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            != null
                                            ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException caught) {
                                sysEx = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._releaseReply(in);
                            throw failure;
                        }
                    }
                    try {
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._releaseReply(in);
                    throw failure;
                }
                // Same-VM call: the immutable String argument is passed without copying
                ServantObject servantObject = ((ObjectImpl) this)
                        ._servant_preinvoke("checkLdapUserAlreadyLockedStatus",
                        class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null
                        ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
                        : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                // A null servant sends control back to the loop head, where locality is tested
                // again.
                if (servantObject != null) {
                    Throwable thrown;
                    Throwable failure;
                    l5: {
                        try {
                            try {
                                ((SecurityServiceTransaction) servantObject.servant).checkLdapUserAlreadyLockedStatus(ssoId);
                            } catch (Throwable caught) {
                                thrown = caught;
                                break l5;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        try {
                            try {
                                return;
                            } catch (Throwable caught) {
                                thrown = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                    }
                    try {
                        // Even with an uncopied argument, the exception is copied so the caller
                        // gets its own instance.
                        Throwable copied = (Throwable) Util.copyObject(thrown, ((ObjectImpl) this)._orb());
                        if (copied instanceof EZKSecurityException) {
                            throw (EZKSecurityException) copied;
                        }
                        // Undeclared exceptions are converted the same way as in the other
                        // operations.
                        throw Util.wrapException(copied);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    throw failure;
                }
            }
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }

    /**
     * Loads a class by name for the cached Class fields above. A missing class becomes
     * NoClassDefFoundError, so callers need no checked-exception handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            // Only the message of the ClassNotFoundException is carried over; its stack trace is
            // not attached.
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
}
