package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;

import java.io.Serializable;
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

/**
 * Client stub for FundServiceRemote over RMI-IIOP. Each method marshals a request when the target
 * is remote, or calls the servant in-process while keeping pass-by-value semantics.
 */
public class _FundServiceRemote_Stub extends Stub implements
		FundServiceRemote {
	public String[] _ids() {
		try {
			// Returns a clone so callers cannot alter the shared static ID array.
			return (String[]) _type_ids.clone();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The most specific interface comes first, followed by the EJBObject interface it extends.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.fund.FundServiceRemote:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	private Serializable cast_array(Object o) {
		return (Serializable) o;
	}

	public String checkContractStatusForGivenContract(String contractNumber,
			Date date) throws SystemException, RemoteException {
		try {
			// The loop repeats only on RemarshalException or a null servant; every other path
			// returns or throws.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						// The second argument, true, asks for a reply; the result is read from the
						// stream _invoke returns.
						OutputStream out = (OutputStream) _request(
								"checkContractStatusForGivenContract", true);
						// Class objects are looked up once and cached in static fields. Concurrent
						// first calls only repeat the lookup and store the same Class.
						if (class$java$lang$String == null)
							class$java$lang$String = class$("java.lang.String");
						// Arguments must be written in the declared parameter order,
						// contractNumber then date, because the receiving side reads them in that
						// order.
						out.write_value(contractNumber, class$java$lang$String);
						if (class$java$util$Date == null)
							class$java$util$Date = class$("java.util.Date");
						out.write_value(date, class$java$util$Date);
						in = (InputStream) _invoke(out);
						if (class$java$lang$String == null)
							class$java$lang$String = class$("java.lang.String");
						String result = (String) in
								.read_value(class$java$lang$String);
						return result;
					} catch (ApplicationException applicationException) {
						try {
							in = (InputStream) applicationException
									.getInputStream();
							// The reply carries the exception's repository ID. Only the
							// SystemException ID is unmarshalled as that type. Any other ID is
							// raised as UnexpectedException with the ID as its message.
							String exceptionId = in.read_string();
							if (exceptionId
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								if (class$com$teldelor$pension$exception$SystemException == null) {
									class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException");
								}
								throw ((SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// the request has to be sent again
						continue;
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						// Releases the reply stream whether the call returned a value or an
						// exception was read from it.
						_releaseReply(in);
					}
				}
				ServantObject servantObject = _servant_preinvoke(
						"checkContractStatusForGivenContract",
						class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
				// A null servant means the local call could not be set up. The loop goes round
				// again and re-checks Util.isLocal instead of failing.
				if (servantObject == null)
					continue;
				try {
					// Copying both arguments in one call keeps any sharing between them. Date is
					// mutable, so without the copy the servant could change the caller's object.
					Object[] copies = Util.copyObjects(new Object[] {
							contractNumber, date }, _orb());
					String contractNumberCopy = (String) copies[0];
					Date dateCopy = (Date) copies[1];
					return ((FundServiceRemote) servantObject.servant)
							.checkContractStatusForGivenContract(
									contractNumberCopy, dateCopy);
				} catch (Throwable thrown) {
					// Exceptions are copied for the same reason as arguments. Only the declared
					// SystemException is rethrown as itself; anything else goes through
					// Util.wrapException.
					Throwable copy = (Throwable) Util.copyObject(thrown,
							_orb());
					if ((copy instanceof SystemException)) {
						throw ((SystemException) copy);
					}
					throw Util.wrapException(copy);
				} finally {
					// This must run in finally so every successful _servant_preinvoke is balanced,
					// including when the servant throws.
					_servant_postinvoke(servantObject);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * ClassNotFoundException is turned into NoClassDefFoundError, an unchecked Error, so callers
	 * need no extra throws clause.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class class$javax$ejb$EJBHome;

	static Class class$javax$ejb$EJBObject;

	static Class class$javax$ejb$RemoveException;

	static Class class$javax$ejb$Handle;

	static Class class$java$util$Date;

	static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;

	static Class class$java$util$LinkedHashMap;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$service$fund$FundServiceRemote;

	static Class class$java$util$HashMap;

	static Class class$java$lang$String;

	static Class class$java$lang$Integer;

	static Class class$java$util$Collection;

	static Class class$java$util$Map;

	static Class class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria;

	static Class class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance;

	static Class class$java$util$List;

	static Class class$java$util$Set;

	static Class class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO;

	static Class array$Ljava$lang$String;

	static Class array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory;

	static Class class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails;

	static Class class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails;

	static Class array$B;

	static Class class$com$teldelor$pension$service$fund$valueobject$UserAccess;

	static Class class$java$util$EnumMap;

	static Class class$com$teldelor$pension$service$fund$valueobject$Access404a5;

	static Class class$com$teldelor$pension$service$fund$valueobject$Fund;

	static Class class$com$teldelor$pension$service$fund$valueobject$FundMetrics;

	static Class class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO;

	static Class class$com$teldelor$pension$service$fund$ireport$Contract;

	static Class class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates;

	static Class class$java$util$HashSet;

	static Class class$com$teldelor$pension$service$fund$valueobject$FundShortListVO;

	static Class class$com$teldelor$pension$service$fund$valueobject$LookupDescription;

	public String evaluateFSW(String input) throws SystemException,
			RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request(
								"evaluateFSW", true);
						if (class$java$lang$String == null)
							class$java$lang$String = class$("java.lang.String");
						out.write_value(input, class$java$lang$String);
						in = (InputStream) _invoke(out);
						if (class$java$lang$String == null)
							class$java$lang$String = class$("java.lang.String");
						String result = (String) in
								.read_value(class$java$lang$String);
						return result;
					} catch (ApplicationException applicationException) {
						try {
							in = (InputStream) applicationException
									.getInputStream();
							String exceptionId = in.read_string();
							if (exceptionId
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								if (class$com$teldelor$pension$exception$SystemException == null)
									class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException");
								throw ((SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// the request has to be sent again
						continue;
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(in);
					}
				}
				ServantObject servantObject = _servant_preinvoke(
						"evaluateFSW",
						class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
				if (servantObject == null)
					continue;
				try {
					// The String argument and result are passed without copying because String is
					// immutable.
					return ((FundServiceRemote) servantObject.servant)
							.evaluateFSW(input);
				} catch (Throwable thrown) {
					Throwable copy = (Throwable) Util.copyObject(thrown,
							_orb());
					if ((copy instanceof SystemException)) {
						throw ((SystemException) copy);
					}
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public LookupDescription familyFundHideToCloseNB() throws SystemException,
			RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						in = (InputStream) _invoke(_request(
								"familyFundHideToCloseNB", true));
						if (class$com$teldelor$pension$service$fund$valueobject$LookupDescription == null)
							class$com$teldelor$pension$service$fund$valueobject$LookupDescription = class$("com.teldelor.pension.service.fund.valueobject.LookupDescription");
						LookupDescription description = (LookupDescription) in
								.read_value(class$com$teldelor$pension$service$fund$valueobject$LookupDescription);
						return description;
					} catch (ApplicationException applicationException) {
						try {
							in = (InputStream) applicationException
									.getInputStream();
							String exceptionId = in.read_string();
							if (exceptionId
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								if (class$com$teldelor$pension$exception$SystemException == null)
									class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException");
								throw ((SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// the request has to be sent again
						continue;
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(in);
					}
				}
				ServantObject servantObject = _servant_preinvoke(
						"familyFundHideToCloseNB",
						class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
				if (servantObject == null)
					continue;
				try {
					// The result is copied so the caller never holds the servant's own
					// LookupDescription, matching what a remote call would return.
					return (LookupDescription) Util.copyObject(
							((FundServiceRemote) servantObject.servant)
									.familyFundHideToCloseNB(), _orb());
				} catch (Throwable thrown) {
					Throwable copy = (Throwable) Util.copyObject(thrown,
							_orb());
					if ((copy instanceof SystemException)) {
						throw ((SystemException) copy);
					}
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
