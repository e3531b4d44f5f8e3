/*
 * Client-side proxy for the contract bean's remote interface over RMI-IIOP. Each interface method
 * either marshals its arguments into a CORBA request and unmarshals the reply, or, when the bean
 * lives in the same ORB, calls the servant directly on copies of its arguments. Both paths sit
 * inside a retry loop that starts over when the ORB asks for remarshalling or when local dispatch
 * is refused. Declared checked exceptions (FinderException, RemoveException) are recognised by
 * repository id on the remote path and by type on the local one, and most other failures reach the
 * caller as RemoteException. Class objects needed for marshalling are looked up by name on first
 * use and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the CORBA stub base, which supplies the delegate-based request, invoke and servant calls
 * used below, and implements the bean interface so callers hold it as a ContractEntity. Instances
 * keep no state of their own; the link to the target object lives in the delegate the ORB
 * attaches.
 */
public class _ContractEntity_Stub extends Stub implements ContractEntity {
	
	/**
	 * Repository ids this reference answers to, most specific first: the bean interface, then the
	 * EJBObject interface it extends. The ORB compares them against a target type when a reference
	 * is narrowed, so they must name the same interfaces the server side implements.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.account.entity.ContractEntity:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Class objects passed to the marshalling calls, one per type written or read. Each starts
	 * null and is filled by classForName the first time a method needs it, then reused by later
	 * calls on any stub instance; the null test in front of every use performs this lazy load.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class stringClass;
	static Class contractEntityClass;
	static Class finderExceptionClass;
	static Class contractInterestRateArrayClass;
	static Class contractFundArrayClass;
	static Class contractFundClass;
	static Class contractMoneyTypeArrayClass;
	static Class additionalContractDataClass;
	static Class contractSTPDataClass;
	static Class dateClass;
	static Class stringArrayClass;
	static Class contractMoneySourceClass;
	static Class contractMoneyTypeClass;
	static Class contractMoneyTypeHistoryClass;
	static Class contractBankingInstructionDataClass;

	/**
	 * Creates an unconnected stub; the ORB must attach a delegate, as it does when a reference is
	 * unmarshalled or narrowed to this type, before any method here is used.
	 */
	public _ContractEntity_Stub() {
	}

	/**
	 * Returns the repository ids listed above for the ORB's type checks.
	 */
	public String[] _ids() {
		try {
			// Hands out a copy, so a caller that changes the returned array cannot alter the
			// shared static list seen by every stub.
			return _type_ids.clone();
		} catch (Throwable throwable) {
			// Any throwable from the clone is passed on unchanged through rethrow, without
			// wrapping, even though this method declares no checked exceptions.
			throw rethrow(throwable);
		}
	}

	/**
	 * Widens an argument to Serializable so it can go to the write_value overload that takes a
	 * Serializable and a class; updateContractData uses it for its String array. An object that is
	 * not Serializable fails here with ClassCastException.
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}

	/**
	 * Loads a class by name with Class.forName for the lazy fields above; array types are named in
	 * the JVM binary form, a leading bracket and L before the element class name.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException classnotfoundexception) {
			// A missing class becomes NoClassDefFoundError, an unchecked error, so it can leave
			// the interface methods, which declare only RemoteException and the EJB exceptions.
			// The original message is kept; the original exception is not attached as a cause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Sends four values to the bean and returns nothing. Like every interface method here it first
	 * asks whether the servant is in this ORB: if not, it marshals the arguments into a request;
	 * if so, it calls the servant on copies of them. Its only checked exception is
	 * RemoteException, so any application exception from the server is reported as
	 * UnexpectedException.
	 */
	public void deleteSTPData(String s, ContractMoneySource contractmoneysource, ContractMoneyType contractmoneytype, ContractMoneyTypeHistory contractmoneytypehistory) throws RemoteException {
		// Retry loop: remarshalling and refused local dispatch both jump back here with continue,
		// and a finished call leaves through the break below.
		do {
			// Util.isLocal asks the stub's delegate whether the servant is in this JVM and ORB;
			// the answer is taken fresh on each pass of the loop, so a retry can switch from one
			// path to the other.
			if (!Util.isLocal(this)) {
				// Stays null unless an application exception supplies a reply stream, because this
				// void call ignores the normal reply; the finally block hands it back either way.
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						// Opens a request for the named operation; true asks for a reply, so
						// completion and server exceptions come back. The cast to the CORBA 2.3
						// stream gives access to write_value for value types.
						OutputStream _os = (OutputStream) _request("deleteSTPData", true);
						// Arguments are written in declaration order, each with its class, and the
						// server reads them in that same order, so the sequence of these writes
						// has to match the interface's parameter list.
						_os.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(contractmoneysource, contractMoneySourceClass != null ? contractMoneySourceClass : (contractMoneySourceClass = classForName("com.teldelor.pension.service.account.entity.ContractMoneySource")));
						_os.write_value(contractmoneytype, contractMoneyTypeClass != null ? contractMoneyTypeClass : (contractMoneyTypeClass = classForName("com.teldelor.pension.service.account.entity.ContractMoneyType")));
						_os.write_value(contractmoneytypehistory, contractMoneyTypeHistoryClass != null ? contractMoneyTypeHistoryClass : (contractMoneyTypeHistoryClass = classForName("com.teldelor.pension.service.account.entity.ContractMoneyTypeHistory")));
						// Sends the request and waits; the reply stream it returns is discarded
						// since there is no result to read.
						_invoke(_os);
					} catch (ApplicationException _ax) {
						// An ApplicationException means the server raised a user exception; its
						// reply stream starts with that exception's repository id, which is read
						// first to decide how to decode the rest.
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						// This operation declares no application exceptions, so any id that
						// arrives is reported as UnexpectedException with the id as its message,
						// and the exception body is left unread.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// The ORB raises RemarshalException when the request must be sent again,
						// for instance after a location forward; continue rebuilds the whole
						// request from the unchanged arguments.
						continue;
					}
				} catch (SystemException _sx) {
					// CORBA system exceptions, whether raised while sending or while decoding, are
					// turned by Util.mapSystemException into the matching RemoteException type.
					throw Util.mapSystemException(_sx);
				} finally {
					// Returns the reply stream to the ORB on every exit from the remote branch,
					// including return, throw and continue.
					_releaseReply(_is);
				}
			} else {
				// On the local path the ORB is asked for the servant, given the operation name and
				// the interface that declares the method as the expected type. ContractEntity is
				// named here, while the EJBObject methods further down pass EJBObject.
				ServantObject _so = _servant_preinvoke("deleteSTPData", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				// A null servant means local dispatch was refused for this call; the loop starts
				// again and may take the remote path on the next pass.
				if (_so == null)
					continue;
				try {
					// Util.copyObjects copies all arguments in one pass so the servant never
					// shares mutable objects with the caller, keeping pass-by-value semantics, and
					// an object referenced by two arguments stays shared in the copies. The copies
					// are read back by index in the order they were packed.
					Object aobj[] = Util.copyObjects(new Object[] { s, contractmoneysource, contractmoneytype, contractmoneytypehistory }, _orb());
					String s1 = (String) aobj[0];
					ContractMoneySource contractmoneysource1 = (ContractMoneySource) aobj[1];
					ContractMoneyType contractmoneytype1 = (ContractMoneyType) aobj[2];
					ContractMoneyTypeHistory contractmoneytypehistory1 = (ContractMoneyTypeHistory) aobj[3];
					((ContractEntity) _so.servant).deleteSTPData(s1, contractmoneysource1, contractmoneytype1, contractmoneytypehistory1);
				} catch (Throwable throwable) {
					// The thrown object is copied too, so the caller does not end up holding state
					// owned by the servant.
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					// Util.wrapException turns anything this method does not declare into the
					// RemoteException form a remote caller would see; it returns that exception,
					// which is thrown here.
					throw Util.wrapException(throwable1);
				} finally {
					// Paired with the successful preinvoke above, releasing the servant whether
					// the call returned or threw.
					_servant_postinvoke(_so);
				}
			}
			// Reached once either path has completed; void methods need this explicit exit, while
			// methods with results leave through return.
			break;
		} while (true);
	}

	/**
	 * A no-argument getter declaring only RemoteException is an attribute in the IIOP mapping, so
	 * it travels as _get_additionalContractData rather than under its Java name. The result is
	 * read as a value of its class on the remote path and copied on the local path.
	 */
	public AdditionalContractData getAdditionalContractData() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						// With no arguments, the request is sent as soon as it is opened, and the
						// returned reply stream is kept for reading the result.
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_additionalContractData", true));
						// read_value decodes the returned object as a value of the class given,
						// and the cast narrows it to AdditionalContractData.
						AdditionalContractData additionalcontractdata = (AdditionalContractData) _is.read_value(additionalContractDataClass != null ? additionalContractDataClass : (additionalContractDataClass = classForName("com.teldelor.pension.service.account.entity.AdditionalContractData")));
						// Returning from inside the try still runs the finally block, so the reply
						// is released after the value has been read.
						return additionalcontractdata;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// The same operation name is used locally as remotely, so both paths name the call
				// identically.
				ServantObject _so = _servant_preinvoke("_get_additionalContractData", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					AdditionalContractData addcontractdata = ((ContractEntity) _so.servant).getAdditionalContractData();
					// The bean's result is copied before it reaches the caller, so later changes
					// by either side do not reach the other.
					return (AdditionalContractData) Util.copyObject(addcontractdata, _orb());
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Unlike the attribute getters, this method declares FinderException, so it is sent under its
	 * own Java name and FinderException is recognised on both paths; any other application
	 * exception is reported as UnexpectedException.
	 */
	public String getCategory() throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getCategory", true));
						String s = (String) _is.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						return s;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						// IDL:javax/ejb/FinderEx:1.0 is the repository id a FinderException
						// travels under; on a match the exception body following the id is decoded
						// and thrown as a real FinderException.
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getCategory", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					// The String result is returned without a copy; strings cannot be changed, so
					// neither side can alter it through the other.
					String s2 = ((ContractEntity) _so.servant).getCategory();
					return s2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					// The copied exception is tested by type: a FinderException reaches the caller
					// as itself, matching the remote path, and everything else is wrapped.
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes a String key and returns one ContractFund, with FinderException declared; the key is
	 * written into the request before it is sent.
	 */
	public ContractFund getContractFund(String s) throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("getContractFund", true);
						// The argument must be written after the request is opened and before
						// _invoke, which sends whatever the stream holds.
						_os.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						// Here _invoke receives the filled stream and returns the reply stream,
						// from which the result is then read.
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						ContractFund contractfund1 = (ContractFund) _is.read_value(contractFundClass != null ? contractFundClass : (contractFundClass = classForName("com.teldelor.pension.service.account.entity.ContractFund")));
						return contractfund1;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getContractFund", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					// The String argument reaches the servant uncopied, unlike the object
					// arguments of the update methods, since a string cannot be changed by the
					// servant.
					ContractFund contractfund = ((ContractEntity) _so.servant).getContractFund(s);
					return (ContractFund) Util.copyObject(contractfund, _orb());
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Returns an array of ContractFund, read on the remote path as one value of the array class,
	 * which decodes the length and the elements together.
	 */
	public ContractFund[] getContractFunds() throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getContractFunds", true));
						// The class name is the JVM binary name of a ContractFund array, loaded
						// once and then reused from its field.
						ContractFund acontractfund[] = (ContractFund[]) _is.read_value(contractFundArrayClass != null ? contractFundArrayClass : (contractFundArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.ContractFund;")));
						ContractFund acontractfund1[] = acontractfund;
						return acontractfund1;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getContractFunds", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					ContractFund acontractfund2[] = ((ContractEntity) _so.servant).getContractFunds();
					// The whole array is copied, elements included, so the caller cannot change
					// the bean's array or its entries.
					ContractFund acontractfund3[] = (ContractFund[]) Util.copyObject(acontractfund2, _orb());
					return acontractfund3;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same pattern as getContractFunds for an array of ContractInterestRate: one value read
	 * remotely, the array copied locally, and FinderException passed through on both paths.
	 */
	public ContractInterestRate[] getContractInterestRates() throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getContractInterestRates", true));
						ContractInterestRate acontractinterestrate[] = (ContractInterestRate[]) _is.read_value(contractInterestRateArrayClass != null ? contractInterestRateArrayClass : (contractInterestRateArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.ContractInterestRate;")));
						ContractInterestRate acontractinterestrate1[] = acontractinterestrate;
						return acontractinterestrate1;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getContractInterestRates", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					ContractInterestRate acontractinterestrate2[] = ((ContractEntity) _so.servant).getContractInterestRates();
					ContractInterestRate acontractinterestrate3[] = (ContractInterestRate[]) Util.copyObject(acontractinterestrate2, _orb());
					return acontractinterestrate3;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * A getter with no checked exception beyond RemoteException, so it goes out as the attribute
	 * _get_contractMoneyTypes, and any application exception becomes UnexpectedException.
	 */
	public ContractMoneyType[] getContractMoneyTypes() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_contractMoneyTypes", true));
						ContractMoneyType acontractmoneytype[] = (ContractMoneyType[]) _is.read_value(contractMoneyTypeArrayClass != null ? contractMoneyTypeArrayClass : (contractMoneyTypeArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.ContractMoneyType;")));
						ContractMoneyType acontractmoneytype1[] = acontractmoneytype;
						return acontractmoneytype1;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_contractMoneyTypes", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					ContractMoneyType acontractmoneytype2[] = ((ContractEntity) _so.servant).getContractMoneyTypes();
					// Copied before return, as in getContractFunds, so caller and bean hold
					// separate arrays.
					ContractMoneyType acontractmoneytype3[] = (ContractMoneyType[]) Util.copyObject(acontractmoneytype2, _orb());
					return acontractmoneytype3;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Attribute getter sent as _get_contractNumber; the String result is read as a value remotely
	 * and returned as is locally.
	 */
	public String getContractNumber() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_contractNumber", true));
						String s = (String) _is.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						return s;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_contractNumber", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					String s2 = ((ContractEntity) _so.servant).getContractNumber();
					return s2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Attribute getter returning a ContractSTPData value, sent as _get_contractSTPData and copied
	 * on the local path.
	 */
	public ContractSTPData getContractSTPData() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_contractSTPData", true));
						ContractSTPData contractstpdata1 = (ContractSTPData) _is.read_value(contractSTPDataClass != null ? contractSTPDataClass : (contractSTPDataClass = classForName("com.teldelor.pension.service.account.entity.ContractSTPData")));
						return contractstpdata1;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_contractSTPData", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					ContractSTPData contractstpdata = ((ContractEntity) _so.servant).getContractSTPData();
					return (ContractSTPData) Util.copyObject(contractstpdata, _orb());
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Inherited EJBObject method returning the bean's home. The reply holds an object reference
	 * rather than a value, so the plain CORBA input stream suffices and no 2.3 cast is used.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					try {
						_is = _invoke(_request("_get_EJBHome", true));
						// read_Object with the EJBHome class turns the received reference into a
						// stub of that interface for the caller.
						EJBHome ejbhome = (EJBHome) _is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
						return ejbhome;
					} catch (ApplicationException _ax) {
						_is = _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// Local dispatch names EJBObject as the expected type, since getEJBHome is
				// declared there.
				ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					EJBHome ejbhome2 = ((EJBObject) _so.servant).getEJBHome();
					// The home passes through Util.copyObject like other results, which copies or
					// connects it for the caller rather than handing over the servant's own
					// object.
					return (EJBHome) Util.copyObject(ejbhome2, _orb());
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Like getCategory: sent by name because it declares FinderException, which is decoded by
	 * repository id remotely and passed through by type locally.
	 */
	public String getFundPackageSeries() throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getFundPackageSeries", true));
						String s = (String) _is.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						return s;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getFundPackageSeries", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					String s2 = ((ContractEntity) _so.servant).getFundPackageSeries();
					return s2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Returns the EJB handle, an abstract interface in the IIOP mapping, so the reply may carry
	 * either a value or an object reference.
	 */
	public Handle getHandle() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
						// read_abstract_interface reads the marker saying which form follows,
						// decodes that form, and the result is cast to Handle.
						Handle handle = (Handle) _is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
						return handle;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					Handle handle2 = ((EJBObject) _so.servant).getHandle();
					return (Handle) Util.copyObject(handle2, _orb());
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes a String and returns a String; having an argument makes it an operation rather than an
	 * attribute, so it is sent as getPlanTypeCode.
	 */
	public String getPlanTypeCode(String s) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("getPlanTypeCode", true);
						_os.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						// The same cached String class serves both the argument and the result.
						String s1 = (String) _is.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						return s1;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getPlanTypeCode", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					String s3 = ((ContractEntity) _so.servant).getPlanTypeCode(s);
					return s3;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * The primary key is typed as Object, which travels as a CORBA any; the remote path decodes it
	 * with Util.readAny and the local path copies whatever the servant returns.
	 */
	public Object getPrimaryKey() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					try {
						_is = _invoke(_request("_get_primaryKey", true));
						// Util.readAny reads the type code and then the value it describes, so the
						// key comes back as a Java object of the type the server sent.
						Object obj = Util.readAny(_is);
						return obj;
					} catch (ApplicationException _ax) {
						_is = _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					Object obj2 = ((EJBObject) _so.servant).getPrimaryKey();
					return Util.copyObject(obj2, _orb());
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Sent by name because of its declared FinderException; otherwise the same as
	 * getFundPackageSeries, returning the String uncopied on the local path.
	 */
	public String getProductId() throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getProductId", true));
						String s = (String) _is.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						return s;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getProductId", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					String s2 = ((ContractEntity) _so.servant).getProductId();
					return s2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same shape as getProductId: a String result, with FinderException recognised on both paths.
	 */
	public String getSubsidiaryCode() throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getSubsidiaryCode", true));
						String s = (String) _is.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						return s;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getSubsidiaryCode", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					String s2 = ((ContractEntity) _so.servant).getSubsidiaryCode();
					return s2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Boolean attribute getter declaring only RemoteException; a primitive result needs no class
	 * lookup and no copying.
	 */
	public boolean isContractWithTeldelor() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					try {
						// isContractWithTeldelor declares only RemoteException, so it maps to the
						// attribute contractWithTeldelor and is called by its "_get_" name.
						_is = _invoke(_request("_get_contractWithTeldelor", true));
						// A boolean reply is read directly with read_boolean, not as a value type.
						boolean flag = _is.read_boolean();
						return flag;
					} catch (ApplicationException _ax) {
						_is = _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_contractWithTeldelor", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					boolean flag2 = ((ContractEntity) _so.servant).isContractWithTeldelor();
					return flag2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Boolean result with FinderException declared, so it is sent by name rather than as a _get_
	 * attribute; the boolean is read directly remotely and returned as is locally.
	 */
	public boolean isDefinedBenefitContract() throws FinderException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("isDefinedBenefitContract", true));
						boolean flag = _is.read_boolean();
						return flag;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
							throw (FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isDefinedBenefitContract", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					boolean flag2 = ((ContractEntity) _so.servant).isDefinedBenefitContract();
					return flag2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					if (throwable1 instanceof FinderException)
						throw (FinderException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Takes a String and returns a boolean, with only RemoteException declared.
	 */
	public boolean isEligible(String s) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("isEligible", true);
						_os.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						// The reply stream is cast to the 2.3 type, though only read_boolean is
						// called on it.
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						boolean flag = _is.read_boolean();
						return flag;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isEligible", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					boolean flag2 = ((ContractEntity) _so.servant).isEligible(s);
					return flag2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Inherited EJBObject check of whether another bean reference names the same bean. The
	 * argument is a remote reference, so it is written as an object reference rather than a value.
	 */
	public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
						// Util.writeRemoteObject writes the argument as a CORBA object reference
						// for the server side to compare.
						Util.writeRemoteObject(_os, ejbobject);
						_is = _invoke(_os);
						boolean flag = _is.read_boolean();
						return flag;
					} catch (ApplicationException _ax) {
						_is = _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					// The argument passes through Util.copyObject before the servant sees it, as
					// other local arguments do.
					EJBObject ejbobject1 = (EJBObject) Util.copyObject(ejbobject, _orb());
					boolean flag2 = ((EJBObject) _so.servant).isIdentical(ejbobject1);
					return flag2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Same shape as isEligible: one String argument, a boolean reply, and no application exception
	 * besides UnexpectedException.
	 */
	public boolean isTPAEligible(String s) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("isTPAEligible", true);
						_os.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						boolean flag = _is.read_boolean();
						return flag;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isTPAEligible", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					boolean flag2 = ((ContractEntity) _so.servant).isTPAEligible(s);
					return flag2;
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} while (true);
	}

	/**
	 * Inherited EJBObject removal of the bean; it returns nothing and declares RemoveException,
	 * which is decoded by its repository id on the remote path.
	 */
	public void remove() throws RemoteException, RemoveException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						// A successful removal returns an empty reply, which is not kept.
						_invoke(_request("remove", true));
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						// IDL:javax/ejb/RemoveEx:1.0 is the id a RemoveException travels under; a
						// match decodes and throws it, and any other id becomes
						// UnexpectedException.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw (RemoveException) _is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				// Local removal goes through the EJBObject interface, naming EJBObject as the
				// expected type.
				ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					((EJBObject) _so.servant).remove();
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					// A copied RemoveException reaches the caller as itself; anything else is
					// wrapped into a RemoteException.
					if (throwable1 instanceof RemoveException)
						throw (RemoveException) throwable1;
					else
						throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			// Leaves the retry loop once the removal has completed on either path.
			break;
		} while (true);
	}

	/**
	 * No arguments, no result and only RemoteException; because it is not a getter, it is sent
	 * under its Java name.
	 */
	public void updateContractAllVwRothInd() throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					try {
						// Only completion matters here, so the reply is not read.
						_invoke(_request("updateContractAllVwRothInd", true));
					} catch (ApplicationException _ax) {
						_is = _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("updateContractAllVwRothInd", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					((ContractEntity) _so.servant).updateContractAllVwRothInd();
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		} while (true);
	}

	/**
	 * Sends one ContractBankingInstructionData value to the bean and returns nothing.
	 */
	public void updateContractBankingInstructionData(ContractBankingInstructionData contractbankinginstructiondata) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("updateContractBankingInstructionData", true);
						// The value is written with its class as the expected type, the same class
						// the server uses to read it.
						_os.write_value(contractbankinginstructiondata, contractBankingInstructionDataClass != null ? contractBankingInstructionDataClass : (contractBankingInstructionDataClass = classForName("com.teldelor.pension.service.account.entity.ContractBankingInstructionData")));
						_invoke(_os);
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("updateContractBankingInstructionData", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					// A single argument is copied with copyObject rather than copyObjects, so the
					// servant receives its own instance.
					ContractBankingInstructionData contractbankinginstructiondata1 = (ContractBankingInstructionData) Util.copyObject(contractbankinginstructiondata, _orb());
					((ContractEntity) _so.servant).updateContractBankingInstructionData(contractbankinginstructiondata1);
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		} while (true);
	}

	/**
	 * Sends nine values, six Strings, a Date, a String and a String array in that order, and
	 * returns nothing.
	 */
	public void updateContractData(String s, String s1, String s2, String s3, String s4, String s5, Date date, String s6, String as[]) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("updateContractData", true);
						_os.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(s1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(s2, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(s3, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(s4, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(s5, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						// Date is mutable, so it travels as a value here and is copied on the
						// local path, where the servant receives its own instance.
						_os.write_value(date, dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
						_os.write_value(s6, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						// The String array goes through cast_array to reach the Serializable
						// overload of write_value, with the String array class as its type.
						_os.write_value(cast_array(as), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
						_invoke(_os);
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("updateContractData", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					// All nine arguments are copied together; the Date and the array are the
					// mutable ones whose copies keep the servant from changing the caller's
					// objects.
					Object aobj[] = Util.copyObjects(new Object[] { s, s1, s2, s3, s4, s5, date, s6, as }, _orb());
					String s7 = (String) aobj[0];
					String s8 = (String) aobj[1];
					String s9 = (String) aobj[2];
					String s10 = (String) aobj[3];
					String s11 = (String) aobj[4];
					String s12 = (String) aobj[5];
					Date date1 = (Date) aobj[6];
					String s13 = (String) aobj[7];
					// Index 8 holds the String array; each cast must match the slot used when the
					// array was built, so adding an argument means renumbering these reads.
					String as1[] = (String[]) aobj[8];
					((ContractEntity) _so.servant).updateContractData(s7, s8, s9, s10, s11, s12, date1, s13, as1);
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		} while (true);
	}

	/**
	 * Sends six values mixing Strings with three contract money objects, in the order String,
	 * String, source, type, String, history.
	 */
	public void updateContractSTPData(String s, String s1, ContractMoneySource contractmoneysource, ContractMoneyType contractmoneytype, String s2, ContractMoneyTypeHistory contractmoneytypehistory) throws RemoteException {
		do {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("updateContractSTPData", true);
						_os.write_value(s, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(s1, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						// Each object argument is written with its own cached class, while the
						// String class is reused for all three string arguments.
						_os.write_value(contractmoneysource, contractMoneySourceClass != null ? contractMoneySourceClass : (contractMoneySourceClass = classForName("com.teldelor.pension.service.account.entity.ContractMoneySource")));
						_os.write_value(contractmoneytype, contractMoneyTypeClass != null ? contractMoneyTypeClass : (contractMoneyTypeClass = classForName("com.teldelor.pension.service.account.entity.ContractMoneyType")));
						_os.write_value(s2, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
						_os.write_value(contractmoneytypehistory, contractMoneyTypeHistoryClass != null ? contractMoneyTypeHistoryClass : (contractMoneyTypeHistoryClass = classForName("com.teldelor.pension.service.account.entity.ContractMoneyTypeHistory")));
						_invoke(_os);
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("updateContractSTPData", contractEntityClass != null ? contractEntityClass : (contractEntityClass = classForName("com.teldelor.pension.service.account.entity.ContractEntity")));
				if (_so == null)
					continue;
				try {
					// The six arguments are copied together, keeping any object shared between
					// arguments shared in the copies.
					Object aobj[] = Util.copyObjects(new Object[] { s, s1, contractmoneysource, contractmoneytype, s2, contractmoneytypehistory }, _orb());
					String s3 = (String) aobj[0];
					String s4 = (String) aobj[1];
					ContractMoneySource contractmoneysource1 = (ContractMoneySource) aobj[2];
					ContractMoneyType contractmoneytype1 = (ContractMoneyType) aobj[3];
					String s5 = (String) aobj[4];
					ContractMoneyTypeHistory contractmoneytypehistory1 = (ContractMoneyTypeHistory) aobj[5];
					((ContractEntity) _so.servant).updateContractSTPData(s3, s4, contractmoneysource1, contractmoneytype1, s5, contractmoneytypehistory1);
				} catch (Throwable throwable) {
					Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
					throw Util.wrapException(throwable1);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			break;
		} while (true);
	}

	/**
	 * Lets a checked Throwable leave a method that does not declare it: the cast to the type
	 * variable T is erased at run time, so the original object is thrown unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable t) throws T
			{
		// Never returns normally; the RuntimeException return type lets callers write throw
		// rethrow(t), so Java's flow rules treat the call site as ending in a throw.
		throw (T) t;
			}

}
