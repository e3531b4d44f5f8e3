/*
 * Client-side RMI-IIOP stub that forwards each call on the ParticipantBenefitBaseTransaction
 * remote interface, and the EJBObject methods it inherits, either straight to a servant in the
 * same ORB or over the wire as a CORBA request. Every method runs the same retry loop. If
 * Util.isLocal reports a colocated target, it borrows the servant through _servant_preinvoke,
 * calls it, and deep-copies results and exceptions with Util.copyObject so callers keep
 * pass-by-value behaviour. Otherwise it marshals the arguments with _request, sends them with
 * _invoke, and unmarshals the reply, mapping ORB failures to RemoteException. The Class fields are
 * shared, lazily filled caches used to tell the value streams which type to read or write.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate behind this reference supplies _request,
 * _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb, which every method
 * below uses in that fixed pairing.
 */
public class _ParticipantBenefitBaseTransaction_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction
{
	/**
	 * Repository ids of the interfaces this reference supports: the business interface first, then
	 * javax.ejb.EJBObject. The ORB compares them when narrowing, so the business id must match
	 * what the server-side tie reports.
	 */
	private static final String[] _type_ids =
		{ "RMI:com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction:0000000000000000",
		  "RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * Each of these fields holds a Class loaded by name through class$ the first time a method
	 * needs it and reused afterwards. A race between threads at most loads the same Class twice
	 * and stores an identical value.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction;
	static Class class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus;
	static Class class$com$teldelor$pension$service$account$valueobject$GiflMarketValue;

	/**
	 * Resolves a class by its fully qualified name for the caches above. A missing class is
	 * rethrown as NoClassDefFoundError, which is unchecked, so the remote methods need no extra
	 * throws clause for it.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			// Only the message of the ClassNotFoundException is carried over, not the exception
			// itself as a cause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Hands out a copy of the static id array, so a caller that alters the returned array cannot
	 * change the ids seen by every other stub instance.
	 */
	public String[] _ids()
	{ return _type_ids.clone(); }

	/**
	 * Fetches a BenefitBaseBatchStatus for one String argument. An AccountException raised by the
	 * bean reaches the caller as itself, and any other failure reaches it as a RemoteException.
	 */
	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String s) throws RemoteException, AccountException {
            // The loop ends only by a return or a throw. A local call that could not get a
            // servant, or a remote call that must be remarshalled, restarts from the top, so the
            // local-versus-remote choice is made again each time round.
            for (;;) {
                // True when the target object is served by this same ORB. The call can then skip
                // marshalling and invoke the bean object directly.
                if (Util.isLocal(this)) {
                    // Asks the delegate for the servant behind this reference, naming the
                    // operation and the interface the servant must implement. The interface Class
                    // is fetched lazily into its cache field on first use.
                    ServantObject servantobject = _servant_preinvoke("getBenefitBaseBatchStatusData", (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                            != null 
                                                            ? class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                            : (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction = 
                                                             class$("com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction"))));
                    // A null result means the servant cannot be used for a colocated call right
                    // now. The code then falls through to the continue below and checks again
                    // rather than calling anything.
                    if (servantobject != null)
                        try {
                            // The servant's return value is deep-copied through the ORB. The
                            // caller therefore gets its own object, as it would after a real
                            // remote call, and changes on either side do not leak into the other.
                            BenefitBaseBatchStatus benefitbasebatchstatus 
                                                       = (BenefitBaseBatchStatus)Util.copyObject(((ParticipantBenefitBaseTransaction)servantobject.servant)
                                                                   .getBenefitBaseBatchStatusData(s), 
                                                                  _orb());
                            return benefitbasebatchstatus;
                        } catch (Throwable throwable) {
                            // Exceptions are copied for the same reason as results. Only after
                            // copying is the type tested, so the instanceof check below sees the
                            // copy that will actually be thrown.
                            Throwable throwable2 = (Throwable)Util.copyObject(throwable, _orb());
                            // AccountException is the only checked application exception this
                            // method declares, so it is rethrown unchanged. Anything else is
                            // wrapped by Util.wrapException, which yields a RemoteException for
                            // checked or system failures.
                            if (throwable2 instanceof AccountException)
                                throw (AccountException)throwable2;
                            else
                                throw Util.wrapException(throwable2);
                        }
                    finally {
                            // Runs on return, on a throw, and on every other exit from the try, so
                            // each successful _servant_preinvoke is paired with exactly one
                            // release of the servant.
                            _servant_postinvoke(servantobject);
                           }
                    // no local servant available; check again
                    continue;
                }
 
                // Declared outside the inner try so the finally block below can release whichever
                // reply stream was obtained. That is the normal reply or the exception reply read
                // in the ApplicationException branch, or null if neither was reached.
                InputStream inputstream = null;
                try {
                    try {
                        // The second argument true asks for a response, since the caller waits for
                        // a return value or an exception.
                        OutputStream outputstream = (OutputStream)_request("getBenefitBaseBatchStatusData", true);
                        // The String is written as a value type rather than as a plain IDL string,
                        // which keeps null representable on the wire.
                        outputstream.write_value(s, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // Sends the request and blocks for the reply. A user exception on the
                        // server surfaces here as ApplicationException, and a system failure as
                        // SystemException.
                        inputstream = (InputStream)_invoke(outputstream);
                        // The result is read as a value of the lazily cached
                        // BenefitBaseBatchStatus class. The reply must carry exactly that value
                        // for the cast to hold.
                        BenefitBaseBatchStatus benefitbasebatchstatus2 
                                                   = (BenefitBaseBatchStatus)inputstream.read_value((class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus 
                                                          != null 
                                                          ? class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus 
                                                          : (class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus = 
                                                           class$("com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus"))));
                        return benefitbasebatchstatus2;
                    } catch (ApplicationException applicationexception) {
                        // The exception reply arrives on its own stream. It is stored in
                        // inputstream so the finally block releases it as well.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // The exception reply starts with the repository id of the thrown
                        // exception, and that id alone decides which Java type to read next.
                        String s1 = inputstream.read_string();
                        // Only the repository id this stub associates with AccountException is
                        // unmarshalled into a typed exception. Any other id becomes an
                        // UnexpectedException carrying that id as its message, since no other
                        // checked exception is declared.
                        if (s1.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)inputstream.read_value((class$com$teldelor$pension$service$account$AccountException 
                                                                                                != null 
                                                                                                ? class$com$teldelor$pension$service$account$AccountException 
                                                                                                : (class$com$teldelor$pension$service$account$AccountException = 
                                                                                                 class$("com.teldelor.pension.service.account.AccountException"))));
                        else
                            throw new UnexpectedException(s1);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    // CORBA system exceptions such as communication or object-not-exist failures
                    // are turned into the matching java.rmi RemoteException subclass. A caller
                    // therefore never sees an org.omg type.
                    throw Util.mapSystemException(systemexception);
                } finally {
                    // Releasing the reply on every exit, including the continue for a remarshal,
                    // hands the stream back to the ORB before the next attempt or before control
                    // leaves the method.
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Returns the home of this bean. The local path copies the home object, and the remote path
	 * reads it as an object reference narrowed to EJBHome.
	 */
	public EJBHome getEJBHome() throws RemoteException  {
            for (;;) {
                if (Util.isLocal(this)) {
                    // EJBObject getters are dispatched under the IDL attribute form _get_ plus the
                    // property name, and the servant is checked against EJBObject, not the
                    // business interface.
                    ServantObject servantobject = _servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject != null 
                                                                                                          ? class$javax$ejb$EJBObject 
                                                                                                          : (class$javax$ejb$EJBObject = 
                                                                                                           class$("javax.ejb.EJBObject"))));
                    if (servantobject != null)
                        try {
                            // Copying an EJBHome through the ORB yields another reference to the
                            // same home, keeping the local result consistent with the remote one.
                            EJBHome ejbhome = (EJBHome)Util.copyObject(((EJBObject)servantobject.servant)
                                                  .getEJBHome(), 
                                                                   _orb());
                            return ejbhome;
                        } catch (Throwable throwable) {
                            // EJBHome getter declares no checked exception except RemoteException,
                            // so every copied throwable goes through Util.wrapException.
                            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                            throw Util.wrapException(throwable1);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                        }
                    // no local servant available; check again
                    continue;
                }
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    try {
                        // No arguments follow the operation name, so the request is sent as soon
                        // as it is created.
                        org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBHome", true);
                        inputstream = _invoke(outputstream);
                        // read_Object with the EJBHome class returns a stub typed to that
                        // interface, so the cast succeeds without a separate
                        // PortableRemoteObject.narrow call.
                        EJBHome ejbhome2 = (EJBHome)inputstream.read_Object((class$javax$ejb$EJBHome 
                                                                                              != null 
                                                                                              ? class$javax$ejb$EJBHome 
                                                                                              : (class$javax$ejb$EJBHome = 
                                                                                               class$("javax.ejb.EJBHome"))));
                        return ejbhome2;
                    } catch (ApplicationException applicationexception) {
                        // Any user exception here is unexpected, because the getter declares none.
                        // The id is read only to build the message of the UnexpectedException
                        // below.
                        inputstream = applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    // Same mapping as for the business methods: a CORBA SystemException becomes a
                    // RemoteException subclass.
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Returns a serializable Handle for this bean, either copied from the local servant or
	 * unmarshalled from the reply.
	 */
	public Handle getHandle() throws RemoteException {
            for (;;) {
                if (Util.isLocal(this)) {
                    // Operation _get_handle, again checked against EJBObject, since getHandle
                    // comes from that interface.
                    ServantObject servantobject = _servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject != null 
                                                                                                            ? class$javax$ejb$EJBObject 
                                                                                                            : (class$javax$ejb$EJBObject = 
                                                                                                             class$("javax.ejb.EJBObject"))));
                    if (servantobject != null)
                        try {
                            // The Handle is copied so the caller cannot change the servant's own
                            // instance.
                            Handle handle = (Handle)Util.copyObject(((EJBObject)servantobject.servant)
                                                    .getHandle(), 
                                                                _orb());
                            return handle;
                        } catch (Throwable throwable) {
                            Throwable throwable2 = (Throwable)Util.copyObject(throwable, _orb());
                            throw Util.wrapException(throwable2);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                        }
                    // no local servant available; check again
                    continue;
                }
                InputStream inputstream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
                        inputstream = (InputStream)_invoke(outputstream);
                        // Handle is marshalled as an abstract interface. The reply may carry it as
                        // either an object reference or a value, and read_abstract_interface
                        // accepts both and returns an instance of the given class.
                        Handle handle2 = (Handle)inputstream.read_abstract_interface((class$javax$ejb$Handle 
                                                                                                  != null 
                                                                                                  ? class$javax$ejb$Handle 
                                                                                                  : (class$javax$ejb$Handle = 
                                                                                                   class$("javax.ejb.Handle"))));
                        return handle2;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // The repository id read here only labels the UnexpectedException, because
                        // getHandle has no declared application exception.
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Fetches ParticipantGiflData for two String arguments. The flow matches
	 * getBenefitBaseBatchStatusData except for the extra argument and the result type.
	 */
	public ParticipantGiflData getParticipantGiflData(String s, String s1) throws RemoteException, AccountException   {
            for (;;) {
                if (Util.isLocal(this)) {
                    ServantObject servantobject = _servant_preinvoke("getParticipantGiflData", (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                            != null 
                                                            ? class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                            : (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction = 
                                                             class$("com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction"))));
                    if (servantobject != null)
                        try {
                            // Both arguments are passed to the local servant without copying. Only
                            // the result is copied back through the ORB.
                            ParticipantGiflData participantgiflData 
                                                      = (ParticipantGiflData)Util.copyObject(((ParticipantBenefitBaseTransaction)servantobject.servant)
                                                                                                 .getParticipantGiflData(s, s1), 
                                                                                             _orb());
                            return participantgiflData;
                        } catch (Throwable throwable) {
                            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                            // As in the other business methods, only AccountException keeps its
                            // type. All other copied throwables become RemoteException through
                            // wrapException.
                            if (throwable1 instanceof AccountException)
                                throw (AccountException)throwable1;
                            else
                                throw Util.wrapException(throwable1);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                        }
                    // no local servant available; check again
                    continue;
                }
                InputStream inputstream = null;
                try {
                    try {
                        // Operation names on the wire are the plain Java method names, because
                        // none of them clash with IDL keywords or overloads.
                        OutputStream outputstream = (OutputStream)_request("getParticipantGiflData", true);
                        // Arguments must be written in declaration order, s then s1, because the
                        // server-side tie reads them back positionally.
                        outputstream.write_value(s, (class$java$lang$String 
                                                                    != null 
                                                                    ? class$java$lang$String 
                                                                    : (class$java$lang$String = 
                                                                     class$("java.lang.String"))));
                        // Second String argument, written the same way as the first so either one
                        // may be null.
                        outputstream.write_value(s1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        inputstream = (InputStream)_invoke(outputstream);
                        // The reply value is read as the lazily cached ParticipantGiflData class.
                        ParticipantGiflData participantgiflData2 
                                                   = (ParticipantGiflData)inputstream.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData 
                                                                                                         != null 
                                                                                                         ? class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData 
                                                                                                         : (class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData = 
                                                                                                          class$("com.teldelor.pension.service.account.valueobject.ParticipantGiflData"))));
                        return participantgiflData2;
                    } catch (ApplicationException applicationexception) {
 
                        // The exception reply replaces the normal reply stream, so the finally
                        // block releases the stream that is really open.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s2 = inputstream.read_string();
                        // The same repository-id test as the other business methods. A matching id
                        // unmarshals an AccountException from the rest of the stream.
                        if (s2.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)inputstream.read_value(class$com$teldelor$pension$service$account$AccountException 
                                                                                                          != null 
                                                                                                          ? class$com$teldelor$pension$service$account$AccountException 
                                                                                                          : (class$com$teldelor$pension$service$account$AccountException = 
                                                                                                           class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s2);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Fetches a GiflMarketValue for two String arguments, with the same local and remote paths and
	 * exception handling as getParticipantGiflData.
	 */
	public GiflMarketValue getParticipantGiflMarketValue(String s, String s1) throws RemoteException, AccountException   {
            for (;;) {
                if (Util.isLocal(this)) {
                    ServantObject servantobject = _servant_preinvoke("getParticipantGiflMarketValue", 
                                                            (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                                                                != null 
                                                                                                ? class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                                                                : (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction = 
                                                                                                 class$("com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction"))));
                    if (servantobject != null)
                        try {
                            // The returned GiflMarketValue is deep-copied so the caller's instance
                            // is not shared with the servant.
                            GiflMarketValue giflmarketvalue 
                                                 = (GiflMarketValue)Util.copyObject(((ParticipantBenefitBaseTransaction)servantobject.servant)
                                                                                        .getParticipantGiflMarketValue(s, s1), 
                                                                                    _orb());
                            return giflmarketvalue;
                        } catch (Throwable throwable) {
                            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                            // The copied throwable is tested after copying, so an AccountException
                            // reaches the caller with its declared type.
                            if (throwable1 instanceof AccountException)
                                throw (AccountException)throwable1;
                            else
                                throw Util.wrapException(throwable1);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                        }
                    // no local servant available; check again
                    continue;
                }
                InputStream inputstream = null;
                try {
                    try {
                        // A response is required, since the method returns a value.
                        OutputStream outputstream = (OutputStream)_request("getParticipantGiflMarketValue", true);
                        outputstream.write_value(s, (class$java$lang$String 
                                                                     != null 
                                                                     ? class$java$lang$String 
                                                                     : (class$java$lang$String = 
                                                                      class$("java.lang.String"))));
                        // Second argument, written after the first to match the order the server
                        // reads.
                        outputstream.write_value(s1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        inputstream = (InputStream)_invoke(outputstream);
                        // The market value is unmarshalled as the lazily cached GiflMarketValue
                        // class.
                        GiflMarketValue giflmarketvalue2 
                                                  = (GiflMarketValue)inputstream.read_value((class$com$teldelor$pension$service$account$valueobject$GiflMarketValue 
                                                                                 != null 
                                                                                 ? class$com$teldelor$pension$service$account$valueobject$GiflMarketValue 
                                                                                 : (class$com$teldelor$pension$service$account$valueobject$GiflMarketValue = 
                                                                                  class$("com.teldelor.pension.service.account.valueobject.GiflMarketValue"))));
                        return giflmarketvalue2;
                    } catch (ApplicationException applicationexception) {
 
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s2 = inputstream.read_string();
                        // Any repository id other than the one mapped to AccountException is
                        // reported as UnexpectedException, with that id as its message.
                        if (s2.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)inputstream.read_value(class$com$teldelor$pension$service$account$AccountException 
                                                                                                  != null 
                                                                                                  ? class$com$teldelor$pension$service$account$AccountException 
                                                                                                  : (class$com$teldelor$pension$service$account$AccountException = 
                                                                                                   class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s2);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Returns a boolean for two String arguments. Unlike the other business methods, the local
	 * path does not copy the result.
	 */
	public boolean getParticipantGiflStatusFromApollo(String s, String s1) throws RemoteException, AccountException {
            for (;;) {
                if (Util.isLocal(this)) {
                    ServantObject servantobject = _servant_preinvoke("getParticipantGiflStatusFromApollo", 
                                                            (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                                                                != null 
                                                                                                ? class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction 
                                                                                                : (class$com$teldelor$pension$service$account$transaction$ParticipantBenefitBaseTransaction = 
                                                                                                 class$("com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction"))));
                    if (servantobject != null)
                        try {
                            // A primitive boolean has no identity to share, so the servant's
                            // result is returned directly without Util.copyObject.
                            boolean piflag = ((ParticipantBenefitBaseTransaction)servantobject.servant)
                                                  .getParticipantGiflStatusFromApollo(s, s1);
                            return piflag;
                        } catch (Throwable throwable) {
                            // Exceptions still go through copyObject, because they are objects the
                            // servant could go on using.
                            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                            if (throwable1 instanceof AccountException)
                                throw (AccountException)throwable1;
                            else
                                throw Util.wrapException(throwable1);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                        }
                    // no local servant available; check again
                    continue;
                }
 
                InputStream inputstream = null;
                try {
                    try {
                        // Same request layout as the other two-argument methods: the name, then s,
                        // then s1, each as a String value.
                        OutputStream outputstream = (OutputStream)_request("getParticipantGiflStatusFromApollo", true);
                        outputstream.write_value(s, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        outputstream.write_value(s1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        inputstream = (InputStream)_invoke(outputstream);
                        // The result is read as a plain IDL boolean, with no value-type header,
                        // matching how a primitive return is marshalled.
                        boolean flag2 = inputstream.read_boolean();
                        return flag2;
                    } catch (ApplicationException applicationexception) {
 
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s2 = inputstream.read_string();
                        // An AccountException reply is rebuilt from the stream. Other ids become
                        // UnexpectedException.
                        if (s2.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)inputstream.read_value(class$com$teldelor$pension$service$account$AccountException 
                                                                                                  != null 
                                                                                                  ? class$com$teldelor$pension$service$account$AccountException 
                                                                                                  : (class$com$teldelor$pension$service$account$AccountException = 
                                                                                                   class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s2);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Returns the bean's primary key as an Object. Its concrete type is unknown here, so it is
	 * marshalled as a CORBA any.
	 */
	public Object getPrimaryKey() throws RemoteException {
            for (;;) {
                if (Util.isLocal(this)) {
                    // The operation is _get_primaryKey, the attribute form of getPrimaryKey,
                    // checked against EJBObject.
                    ServantObject servantobject = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null 
                                                                                                        ? class$javax$ejb$EJBObject 
                                                                                                        : (class$javax$ejb$EJBObject = 
                                                                                                         class$("javax.ejb.EJBObject"))));
                    if (servantobject != null)
                        try {
                            // copyObject is applied to an Object of unknown type. The copy has the
                            // same runtime class as the key the servant returned.
                            Object obj = Util.copyObject(((EJBObject)servantobject.servant)
                                                    .getPrimaryKey(), 
                                                             _orb());
                            return obj;
                        } catch (Throwable throwable) {
                            Throwable throwable2 = (Throwable)Util.copyObject(throwable, _orb());
                            throw Util.wrapException(throwable2);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                     
                              }
                    // no local servant available; check again
                    continue;
                }
 
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    try {
                        // The request carries no arguments and expects a reply holding the key.
                        org.omg.CORBA.portable.OutputStream outputstream = _request("_get_primaryKey", true);
                        inputstream = _invoke(outputstream);
                        // Util.readAny reads the type code sent with the value first, so any key
                        // class the reply describes can be returned.
                        Object obj2 = Util.readAny(inputstream);
                        return obj2;
                    } catch (ApplicationException applicationexception) {
                        inputstream = applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Asks whether the given EJBObject refers to the same bean as this stub. The argument is sent
	 * as a remote reference.
	 */
	public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
            for (;;) {
                if (Util.isLocal(this)) {
                    ServantObject servantobject = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null 
                                                                                                        ? class$javax$ejb$EJBObject 
                                                                                                        : (class$javax$ejb$EJBObject = 
                                                                                                         class$("javax.ejb.EJBObject"))));
                    if (servantobject != null)
                        try {
                            // The argument is copied before the colocated servant sees it, so
                            // local calls keep the same isolation a real remote call would give.
                            // Assigning to the parameter keeps the original from reaching the
                            // servant.
                            ejbobject = (EJBObject)Util.copyObject(ejbobject, _orb());
                            // Dispatches to the EJBObject servant's isIdentical with the copied
                            // reference and returns its boolean unchanged.
                            boolean flag = ((EJBObject)servantobject.servant)
                                               .isIdentical(ejbobject);
                            return flag;
                        } catch (Throwable throwable) {
                            Throwable throwable2 = (Throwable)Util.copyObject(throwable, _orb());
                            throw Util.wrapException(throwable2);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                        }
                    // no local servant available; check again
                    continue;
                }
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                        // writeRemoteObject marshals the EJBObject as an object reference rather
                        // than as a value, so the server compares references, not serialized
                        // state.
                        Util.writeRemoteObject(outputstream, ejbobject);
                        inputstream = _invoke(outputstream);
                        // The answer is read as a bare IDL boolean.
                        boolean flag2 = inputstream.read_boolean();
                        return flag2;
                    } catch (ApplicationException applicationexception) {
                        inputstream = applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }

	/**
	 * Removes the bean. A RemoveException from the bean keeps its type, and other failures surface
	 * as RemoteException.
	 */
	public void remove() throws RemoteException, RemoveException {
            for (;;) {
                if (Util.isLocal(this)) {
                    ServantObject servantobject = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null 
                                                                                                    ? class$javax$ejb$EJBObject 
                                                                                                    : (class$javax$ejb$EJBObject = 
                                                                                                     class$("javax.ejb.EJBObject"))));
                    // Nothing is returned, so only exceptions need copying on this path.
                    if (servantobject != null)
                        try {
                            ((EJBObject)servantobject.servant).remove();
                            // Returning here still runs the finally block, so the servant is
                            // released before the method exits.
                            return;
                        } catch (Throwable throwable) {
                            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                            // RemoveException is the one checked exception remove declares, so it
                            // is rethrown as itself. Everything else is wrapped.
                            if (throwable1 instanceof RemoveException)
                                throw (RemoveException)throwable1;
                            else
                                throw Util.wrapException(throwable1);
                        }
                        finally {
                            _servant_postinvoke(servantobject);
                           }
                    // no local servant available; check again
                    continue;
                }
 
                InputStream inputstream = null;
                try {
                    try {
                        // A response is still requested even though remove returns void. The
                        // caller then learns whether the removal succeeded or threw.
                        org.omg.CORBA.portable.OutputStream outputstream = _request("remove", true);
                        // The reply stream of a successful call is not kept, because there is
                        // nothing to read from it. inputstream stays null in that case when the
                        // finally block runs.
                        _invoke(outputstream);
                        return;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // Only the repository id this stub maps to RemoveException is unmarshalled
                        // as that type. Any other id is reported as UnexpectedException with the
                        // id as its message.
                        if (s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputstream.read_value(class$javax$ejb$RemoveException 
                                                                                                  != null 
                                                                                                  ? class$javax$ejb$RemoveException 
                                                                                                  : (class$javax$ejb$RemoveException = 
                                                                                                   class$("javax.ejb.RemoveException")));
                        else
                            throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalexception) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException systemexception) {
                    // As in every method here, ORB system failures leave the stub only as a
                    // RemoteException.
                    throw Util.mapSystemException(systemexception);
                } finally {
                    _releaseReply(inputstream);
                }
            }
    }
}
