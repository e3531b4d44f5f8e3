/*
 * Proxy that lets a caller invoke an employee-parameter entity, and the standard EJB object
 * operations, through CORBA using RMI-IIOP marshalling. Every method picks one of two paths with
 * Util.isLocal. On the remote path it names the operation, writes arguments into a request stream,
 * invokes, reads any reply, turns application exceptions back into Java exceptions by their
 * repository id and converts CORBA system exceptions into RemoteException. On the local path it
 * borrows the servant with _servant_preinvoke, copies arguments and results through the ORB so
 * callers keep by-value semantics, and always returns the servant with _servant_postinvoke. The
 * static Class fields are filled lazily through loadClass and shared by all instances.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Each business method here must match the interface it implements and the operation names the
 * receiving side dispatches on; a renamed string breaks only that one call, at run time.
 */
public class _EmployeeParameterEntityTransaction_Stub extends Stub implements
		EmployeeParameterEntityTransaction {

	/**
	 * Repository ids this stub answers to, most specific first and EJBObject second, so the
	 * reference can be narrowed to either type.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Class cache for marshalling calls: each field starts null, and the first call site that
	 * needs it stores the result of loadClass, so later calls skip the name lookup.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$java$math$BigDecimal;
	static Class class$java$lang$String;
	static Class class$javax$ejb$FinderException;
	static Class class$javax$ejb$ObjectNotFoundException;
	static Class class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

	/**
	 * A clone is returned so no caller can change the shared static array.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	// Resolves a class by name, reporting a missing class as a missing definition.
	static Class loadClass(String s) {
		Class class1;
		try {
			class1 = Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			// Turning the checked exception into an Error lets the inline cache expressions call
			// this without try blocks; only the message is carried over.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return class1;
	}

	/**
	 * Remote deletion with four by-value arguments and no result; it declares no application
	 * exception, so any user exception in the reply surfaces as UnexpectedException.
	 */
	public void deleteEmployeeParameter(
			CustomerServicePrincipal principal, BigDecimal id,
			String parameterName, String contractNumber) throws RemoteException {
		// Util.isLocal is true when the target is served by this same ORB, which permits the
		// direct servant call below; otherwise the call goes over the wire.
		if (!Util.isLocal(this)) {
			// Stays null unless an application exception hands over a reply stream, so the finally
			// block releases only a stream that was actually obtained.
			InputStream inputstream = null;
			try {
				try {
					// The true flag asks for a response, so _invoke below waits for the reply or
					// for an exception.
					org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"deleteEmployeeParameter", true);
					// Arguments go out in declaration order: principal, id, parameterName, contractNumber. The
					// receiving side reads them back in that same order, so reordering or adding a
					// write here without matching it there misreads every later value.
					outputstream
							.write_value(
									principal,
									class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
											: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					outputstream
							.write_value(id,
									class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = loadClass("java.math.BigDecimal"))
											: class$java$math$BigDecimal);
					outputstream.write_value(parameterName,
							class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
									: class$java$lang$String);
					outputstream.write_value(contractNumber,
							class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
									: class$java$lang$String);
					// The normal reply of a void operation carries no body, so the returned stream
					// is not read.
					_invoke(outputstream);
				} catch (ApplicationException applicationexception) {
					// An application exception reply begins with the exception's repository id,
					// which has to be read before any exception value.
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String exceptionId = inputstream.read_string();
					// No checked exception besides RemoteException is declared, so every id,
					// whatever it names, ends as UnexpectedException carrying that id as its
					// message.
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalexception) {
					// the request has to be sent again
					deleteEmployeeParameter(principal, id, parameterName, contractNumber);
				}
			} catch (SystemException systemexception) {
				// CORBA system exceptions such as communication failures become RemoteException
				// subclasses, so callers only ever deal with Java RMI exceptions.
				throw Util.mapSystemException(systemexception);
			} finally {
				// Runs on every exit, including the throws above, so the ORB gets the reply stream
				// back.
				_releaseReply(inputstream);
			}
		} else {
			// The interface class lets the ORB check that the servant really implements this type;
			// a null result means it cannot be used directly here.
			ServantObject servantobject = _servant_preinvoke(
					"deleteEmployeeParameter",
					class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction = loadClass("com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction"))
							: class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction);
			if (servantobject == null) {
				// no local servant available, try the call again
				deleteEmployeeParameter(principal, id, parameterName, contractNumber);
				return;
			}
			try {
				// All four arguments are copied in one call so that arguments sharing an object
				// still share it after copying, as they would after marshalling, and the servant
				// cannot change the caller's objects.
				Object copies[] = Util.copyObjects(new Object[] { principal,
						id, parameterName, contractNumber }, _orb());
				principal = (CustomerServicePrincipal) copies[0];
				id = (BigDecimal) copies[1];
				parameterName = (String) copies[2];
				contractNumber = (String) copies[3];
				((EmployeeParameterEntityTransaction) servantobject.servant)
						.deleteEmployeeParameter(principal, id, parameterName,
								contractNumber);
			} catch (Throwable throwable) {
				// The throwable is copied first so the caller gets its own instance, then
				// Util.wrapException turns it into what a remote caller would see, such as
				// UnexpectedException for an undeclared checked exception.
				throw Util.wrapException((Throwable) Util.copyObject(throwable,
						_orb()));
			} finally {
				// Pairs with _servant_preinvoke and must run even when the servant throws, or the
				// servant stays held.
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Attribute-style EJBObject getter whose operation name is "_get_EJBHome" rather than the Java
	 * method name.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inputstream = null;
			try {
				try {
					// Without arguments the request goes out unchanged, and _invoke returns the
					// reply stream holding the home reference.
					inputstream = _invoke(_request("_get_EJBHome", true));
					// Passing the EJBHome class makes the ORB return a reference already usable as
					// EJBHome, so the cast holds.
					return (EJBHome) inputstream
							.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome"))
									: class$javax$ejb$EJBHome);
				} catch (ApplicationException applicationexception) {
					inputstream = applicationexception.getInputStream();
					String exceptionId = inputstream.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalexception) {
					return getEJBHome();
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			// The type given here is EJBObject, not the business interface, because getEJBHome is
			// declared on EJBObject.
			ServantObject servantobject = _servant_preinvoke(
					"_get_EJBHome",
					class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject"))
							: class$javax$ejb$EJBObject);
			if (servantobject == null) {
				return getEJBHome();
			}
			try {
				// The home reference is passed through the ORB copy so the caller receives it as a
				// remote call would deliver it.
				return (EJBHome) Util.copyObject(
						((EJBObject) servantobject.servant).getEJBHome(),
						_orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable,
						_orb()));
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Lookup that returns one parameter value as a String; besides RemoteException it can throw
	 * FinderException or ObjectNotFoundException, each rebuilt from the reply by repository id.
	 */
	public String getEmployeeParameterValue(BigDecimal id, String parameterName)
			throws FinderException, ObjectNotFoundException, RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getEmployeeParameterValue", true);
					outputstream
							.write_value(
									id,
									class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = loadClass("java.math.BigDecimal"))
											: class$java$math$BigDecimal);
					outputstream.write_value(parameterName,
					class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
							: class$java$lang$String);
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
					// RMI-IIOP sends String as a value type, so it is read with read_value and the
					// String class.
					return (String) inputstream
							.read_value(class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
									: class$java$lang$String);
				} catch (ApplicationException applicationexception) {
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String exceptionId = inputstream.read_string();
					// Exact id comparison picks the exception class: a reply with id
					// "IDL:javax/ejb/ObjectNotFoundEx:1.0" is read as ObjectNotFoundException,
					// while any id not matched here becomes UnexpectedException.
					if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) inputstream
								.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException"))
										: class$javax$ejb$FinderException);
					} else if (exceptionId.equals("IDL:javax/ejb/ObjectNotFoundEx:1.0")) {
						throw (ObjectNotFoundException) inputstream
								.read_value(class$javax$ejb$ObjectNotFoundException == null ? (class$javax$ejb$ObjectNotFoundException = loadClass("javax.ejb.ObjectNotFoundException"))
										: class$javax$ejb$ObjectNotFoundException);
					} else {
						throw new UnexpectedException(exceptionId);
					}
				} catch (RemarshalException remarshalexception) {
					// The retry builds a fresh request from the same two arguments and returns its
					// result.
					return getEmployeeParameterValue(id, parameterName);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			ServantObject servantobject = _servant_preinvoke(
					"getEmployeeParameterValue",
					class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction = loadClass("com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction"))
							: class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction);
			if (servantobject == null) {
				return getEmployeeParameterValue(id, parameterName);
			}
			try {
				// Copies of id and parameterName keep any servant-side changes away from the caller's
				// objects.
				Object copies[] = Util.copyObjects(new Object[] { id, parameterName },
						_orb());
				id = (BigDecimal) copies[0];
				parameterName = (String) copies[1];
				return ((EmployeeParameterEntityTransaction) servantobject.servant)
						.getEmployeeParameterValue(id, parameterName);
			} catch (Throwable throwable) {
				// Copied before the type checks, so a rethrown declared exception is still the
				// caller's own instance.
				throwable = (Throwable) Util.copyObject(throwable, _orb());
				// Declared checked exceptions are rethrown as they are; anything else goes through
				// Util.wrapException.
				if (throwable instanceof FinderException) {
					throw (FinderException) throwable;
				}
				if (throwable instanceof ObjectNotFoundException) {
					throw (ObjectNotFoundException) throwable;
				} else {
					throw Util.wrapException(throwable);
				}
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Returns a Handle that can later be used to reach this same entity again.
	 */
	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				try {
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(
							"_get_handle", true));
					// A Handle may arrive as an object reference or as a serialized value;
					// read_abstract_interface accepts either form.
					return (Handle) inputstream
							.read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = loadClass("javax.ejb.Handle"))
									: class$javax$ejb$Handle);
				} catch (ApplicationException applicationexception) {
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String exceptionId = inputstream.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalexception) {
					return getHandle();
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			ServantObject servantobject = _servant_preinvoke(
					"_get_handle",
					class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject"))
							: class$javax$ejb$EJBObject);
			if (servantobject == null) {
				return getHandle();
			}
			try {
				// The handle from the servant is copied so the caller does not share the servant's
				// instance.
				return (Handle) Util
						.copyObject(
								((EJBObject) servantobject.servant).getHandle(),
								_orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable,
						_orb()));
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * The primary key is typed as Object, so no fixed class can describe it on the wire.
	 */
	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inputstream = null;
			try {
				try {
					inputstream = _invoke(_request("_get_primaryKey", true));
					// Util.readAny reads a CORBA any and turns it into the Java object it holds,
					// whatever key class the entity uses.
					return Util.readAny(inputstream);
				} catch (ApplicationException applicationexception) {
					inputstream = applicationexception.getInputStream();
					String exceptionId = inputstream.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalexception) {
					return getPrimaryKey();
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			ServantObject servantobject = _servant_preinvoke(
					"_get_primaryKey",
					class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject"))
							: class$javax$ejb$EJBObject);
			if (servantobject == null) {
				return getPrimaryKey();
			}
			try {
				// The key is copied so that changes the caller makes to it cannot reach the
				// servant's key object.
				return Util
						.copyObject(
								((EJBObject) servantobject.servant)
										.getPrimaryKey(), _orb());
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable,
						_orb()));
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Sends five by-value arguments in the order principal, id, parameterName, parameterValue,
	 * contractNumber; the receiving side must read them in that order.
	 */
	public void insertEmployeeParameterValue(
			CustomerServicePrincipal principal, BigDecimal id,
			String parameterName, String parameterValue, String contractNumber) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inputstream = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"insertEmployeeParameterValue", true);
					outputstream
							.write_value(
									principal,
									class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
											: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					outputstream
							.write_value(id,
									class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = loadClass("java.math.BigDecimal"))
											: class$java$math$BigDecimal);
					outputstream.write_value(parameterName,
					class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
							: class$java$lang$String);
					outputstream.write_value(parameterValue,
					class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
							: class$java$lang$String);
					outputstream.write_value(contractNumber,
					class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
							: class$java$lang$String);
					// Nothing is read from the reply; success means only that no exception came
					// back.
					_invoke(outputstream);
				} catch (ApplicationException applicationexception) {
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String exceptionId = inputstream.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalexception) {
					// A remarshal request resends all five arguments through a new call to this
					// method.
					insertEmployeeParameterValue(principal, id, parameterName, parameterValue, contractNumber);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			ServantObject servantobject = _servant_preinvoke(
					"insertEmployeeParameterValue",
					class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction = loadClass("com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction"))
							: class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction);
			if (servantobject == null) {
				insertEmployeeParameterValue(principal, id, parameterName, parameterValue, contractNumber);
				return;
			}
			try {
				// The same sharing-preserving copy as in deleteEmployeeParameter, here for five
				// arguments.
				Object copies[] = Util.copyObjects(new Object[] {
						principal, id, parameterName, parameterValue, contractNumber }, _orb());
				principal = (CustomerServicePrincipal) copies[0];
				id = (BigDecimal) copies[1];
				parameterName = (String) copies[2];
				parameterValue = (String) copies[3];
				contractNumber = (String) copies[4];
				((EmployeeParameterEntityTransaction) servantobject.servant)
						.insertEmployeeParameterValue(principal, id,
								parameterName, parameterValue, contractNumber);
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable,
						_orb()));
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Asks the target whether the given EJB object refers to the same entity; the argument travels
	 * as a remote reference, not as a value.
	 */
	public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inputstream = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream outputstream = _request(
							"isIdentical", true);
					// Util.writeRemoteObject writes the object as a CORBA reference, so the far
					// side compares identities rather than serialized copies.
					Util.writeRemoteObject(outputstream, ejbobject);
					inputstream = _invoke(outputstream);
					// The boolean travels as a CORBA primitive and is read directly, with no class
					// argument.
					return inputstream.read_boolean();
				} catch (ApplicationException applicationexception) {
					inputstream = applicationexception.getInputStream();
					String exceptionId = inputstream.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalexception) {
					return isIdentical(ejbobject);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			ServantObject servantobject = _servant_preinvoke(
					"isIdentical",
					class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject"))
							: class$javax$ejb$EJBObject);
			if (servantobject == null) {
				return isIdentical(ejbobject);
			}
			try {
				// The argument goes through the ORB copy like any other local argument before the
				// servant compares it.
				ejbobject = (EJBObject) Util.copyObject(ejbobject, _orb());
				return ((EJBObject) servantobject.servant)
						.isIdentical(ejbobject);
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable,
						_orb()));
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Deletes the entity behind this reference; only RemoveException is rebuilt from the reply,
	 * and every other id becomes UnexpectedException.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputstream = null;
			try {
				try {
					// The reply stream of the normal path is not read, because remove returns
					// nothing.
					_invoke(_request("remove", true));
				} catch (ApplicationException applicationexception) {
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String exceptionId = inputstream.read_string();
					// Only the RemoveException repository id is expected here, so this single
					// comparison decides between the two throws.
					if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) inputstream
								.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"))
										: class$javax$ejb$RemoveException);
					} else {
						throw new UnexpectedException(exceptionId);
					}
				} catch (RemarshalException remarshalexception) {
					// On remarshal the request is sent again from scratch, since remove has no
					// arguments to resend.
					remove();
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			ServantObject servantobject = _servant_preinvoke("remove",
					class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject"))
							: class$javax$ejb$EJBObject);
			if (servantobject == null) {
				remove();
				return;
			}
			try {
				((EJBObject) servantobject.servant).remove();
			} catch (Throwable throwable) {
				throwable = (Throwable) Util.copyObject(throwable, _orb());
				// A copied RemoveException reaches the caller unchanged; other throwables are
				// wrapped as on the remote path.
				if (throwable instanceof RemoveException) {
					throw (RemoveException) throwable;
				} else {
					throw Util.wrapException(throwable);
				}
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Same five arguments, wire order and error handling as insertEmployeeParameterValue; only the
	 * operation name sent differs.
	 */
	public void updateEmployeeParameterValue(
			CustomerServicePrincipal principal, BigDecimal id,
			String parameterName, String parameterValue, String contractNumber) throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream inputstream = null;
			try {
				try {
					// The operation name must equal the one the receiving side dispatches on, or
					// the call ends in a system exception.
					org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"updateEmployeeParameterValue", true);
					outputstream
							.write_value(
									principal,
									class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
											: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					outputstream
							.write_value(id,
									class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = loadClass("java.math.BigDecimal"))
											: class$java$math$BigDecimal);
					outputstream.write_value(parameterName,
					class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
							: class$java$lang$String);
					outputstream.write_value(parameterValue,
					class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
							: class$java$lang$String);
					outputstream.write_value(contractNumber,
					class$java$lang$String == null ? (class$java$lang$String = loadClass("java.lang.String"))
							: class$java$lang$String);
					_invoke(outputstream);
				} catch (ApplicationException applicationexception) {
					inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception
							.getInputStream();
					String exceptionId = inputstream.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalexception) {
					updateEmployeeParameterValue(principal, id, parameterName, parameterValue, contractNumber);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			} finally {
				_releaseReply(inputstream);
			}
		} else {
			ServantObject servantobject = _servant_preinvoke(
					"updateEmployeeParameterValue",
					class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction = loadClass("com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction"))
							: class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction);
			if (servantobject == null) {
				updateEmployeeParameterValue(principal, id, parameterName, parameterValue, contractNumber);
				return;
			}
			try {
				// Copies keep the servant from altering the caller's principal or other arguments,
				// as on the other local paths.
				Object copies[] = Util.copyObjects(new Object[] {
						principal, id, parameterName, parameterValue, contractNumber }, _orb());
				principal = (CustomerServicePrincipal) copies[0];
				id = (BigDecimal) copies[1];
				parameterName = (String) copies[2];
				parameterValue = (String) copies[3];
				contractNumber = (String) copies[4];
				((EmployeeParameterEntityTransaction) servantobject.servant)
						.updateEmployeeParameterValue(principal, id,
								parameterName, parameterValue, contractNumber);
			} catch (Throwable throwable) {
				throw Util.wrapException((Throwable) Util.copyObject(throwable,
						_orb()));
			} finally {
				// Always returns the servant borrowed above, even when the update throws.
				_servant_postinvoke(servantobject);
			}
		}
	}
}
