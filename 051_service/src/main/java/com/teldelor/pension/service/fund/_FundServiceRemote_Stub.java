package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
			return _type_ids.clone();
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
						return (String) in
								.read_value(class$java$lang$String);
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
						return (String) in
								.read_value(class$java$lang$String);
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
						return (LookupDescription) in
								.read_value(class$com$teldelor$pension$service$fund$valueobject$LookupDescription);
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

    /**
     * Sends fundOnlySet, variant and userAccess and returns the Access404a5 built by the servant.
     * A server-side SystemException reaches the caller as SystemException. Other failures arrive
     * as RemoteException subclasses.
     */
    @Override
    public com.teldelor.pension.service.fund.valueobject.Access404a5 get404a5Permissions(
            Set fundOnlySet, int variant, UserAccess userAccess)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Retried when the request has to be remarshalled or no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "get404a5Permissions", true);
                    _out
                            .write_value(
                                    (java.io.Serializable) fundOnlySet,
                                    class$java$util$Set != null ? class$java$util$Set
                                            : (class$java$util$Set = class$("java.util.Set")));
                    // The order Set, int, UserAccess is the wire format. It must match the order
                    // the server reads the request in, or the values are misread. The int goes out
                    // as a 32-bit CORBA long.
                    _out.write_long(variant);

                    _out
                            .write_value(
                                    userAccess,
                                    class$com$teldelor$pension$service$fund$valueobject$UserAccess != null ? class$com$teldelor$pension$service$fund$valueobject$UserAccess
                                            : (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess")));

                    // Sends the request and blocks for the reply. A declared exception on the
                    // server comes back as ApplicationException, and a redirect comes back as
                    // RemarshalException.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return ((com.teldelor.pension.service.fund.valueobject.Access404a5) _in
                            .read_value(class$com$teldelor$pension$service$fund$valueobject$Access404a5 != null ? class$com$teldelor$pension$service$fund$valueobject$Access404a5
                                    : (class$com$teldelor$pension$service$fund$valueobject$Access404a5 = class$("com.teldelor.pension.service.fund.valueobject.Access404a5"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                            .getInputStream();
                    // The first item in an exception reply is its repository id. Only the id shown
                    // below is mapped back to SystemException. Any other id becomes
                    // UnexpectedException carrying that id, so the caller can still see what was
                    // thrown.
                    String _id = _in.read_string();

                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    // CORBA system exceptions (communication, marshalling and the like) are
                    // converted to their java.rmi equivalents for the caller.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    // This also runs on the remarshal path, which returns nothing and falls back
                    // into the loop to send the request again.
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "get404a5Permissions",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // A null servant means this call cannot be served in-process right now. The loop
                // goes round and checks Util.isLocal again.
                if (_so == null)
                    continue;
                try {
                    // Only the object arguments are copied; variant is a primitive and is passed
                    // as is. Copying both objects in one copyObjects call keeps any object they
                    // share shared in the copies.
                    Object _arguments[] = new Object[2];
                    _arguments[0] = fundOnlySet;
                    _arguments[1] = userAccess;
                    Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(
                            _arguments, _orb());
                    fundOnlySet = (Set) _arg_copies[0];
                    userAccess = (UserAccess) _arg_copies[1];
                    // The result is copied as well, so the caller never holds a reference into the
                    // servant's own objects.
                    return (Access404a5) Util
                            .copyObject(
                                    ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant)
                                            .get404a5Permissions(fundOnlySet,
                                                    variant, userAccess), _orb());
                } catch (Throwable _ex) {
                    // The thrown object is copied for the same reason before it is rethrown.
                    // Anything other than SystemException goes through Util.wrapException, which
                    // turns it into the exception a remote caller would have seen.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    // Every preinvoke that returned a servant must be matched by this postinvoke,
                    // including when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    } // get404a5Permissions

    /**
     * Same call pattern as get404a5Permissions. Both the date and the DAO are passed by value, so
     * the server works on its own copy of the DAO's state, not the caller's object. The result is
     * read as a HashMap, so it must deserialize to that type.
     */
    public java.util.HashMap getAllAssetClasses(java.util.Date date,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "getAllAssetClasses", true);
                    // The order Date then HistoricalIreportDAO must match the order the server
                    // reads the arguments in.
                    _out.write_value(date, class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date = class$("java.util.Date")));
                    _out
                            .write_value(
                                    historicalIreportDAO,
                                    class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
                                            : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return ((java.util.HashMap) _in
                            .read_value(class$java$util$HashMap != null ? class$java$util$HashMap
                                    : (class$java$util$HashMap = class$("java.util.HashMap"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                            .getInputStream();
                    String _id = _in.read_string();

                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getAllAssetClasses",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // No local servant available for this call; loop and decide again between remote
                // and local.
                if (_so == null)
                    continue;
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = date;
                    _arguments[1] = historicalIreportDAO;
                    Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(
                            _arguments, _orb());
                    date = (java.util.Date) _arg_copies[0];
                    historicalIreportDAO = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO) _arg_copies[1];
                    // The returned map is copied before the caller gets it, so changes on either
                    // side do not reach the other.
                    return ((java.util.HashMap) Util
                            .copyObject(
                                    (Object) ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant)
                                            .getAllAssetClasses(date,
                                                    historicalIreportDAO), _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getAllAssetClasses

    /**
     * Same call pattern again, with endDate and the DAO passed by value and the result read as a
     * Map.
     */
    public java.util.Map getAllCurrentAsOfDatesMapForHistoricalIreports(
            java.util.Date endDate,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "getAllCurrentAsOfDatesMapForHistoricalIreports", true);
                    // Argument order endDate then DAO is part of the wire format for this
                    // operation.
                    _out.write_value(endDate, class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date = class$("java.util.Date")));
                    _out
                            .write_value(
                                    historicalIreportDAO,
                                    class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
                                            : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    return ((java.util.Map) _in.read_value(class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))));

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                            .getInputStream();
                    // Only the repository id checked below maps back to SystemException. Any other
                    // id becomes UnexpectedException.
                    String _id = _in.read_string();

                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in
                                .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getAllCurrentAsOfDatesMapForHistoricalIreports",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // No local servant available for this call; loop and decide again between remote
                // and local.
                if (_so == null)
                    continue;
                try {
                    Object _arguments[] = new Object[2];
                    _arguments[0] = endDate;
                    _arguments[1] = historicalIreportDAO;
                    Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(
                            _arguments, _orb());
                    endDate = (java.util.Date) _arg_copies[0];
                    historicalIreportDAO = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO) _arg_copies[1];
                    return ((java.util.Map) Util
                            .copyObject(
                                    (Object) ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant)
                                            .getAllCurrentAsOfDatesMapForHistoricalIreports(
                                                    endDate, historicalIreportDAO),
                                    _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    else
                        throw Util.wrapException(_exCopy);
                } finally {
                    // Releases the servant obtained by preinvoke, on both the return and the throw
                    // path.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

	/**
	 * Each method chooses between a remote IIOP request and a direct in-process call to the
	 * servant, depending on Util.isLocal.
	 */
	public java.util.LinkedHashMap getAllFundClasses(java.util.Date filterDate,
			com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			// retried after a remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// true asks for a reply. The return value and any exception travel
							// back in that reply.
							OutputStream out = (OutputStream) _request(
									"getAllFundClasses", true);
							// The arguments are written in declaration order, filterDate then
							// ireportDAO, and the receiving side reads them in the same order.
							// Reordering or inserting a write changes the wire format for this
							// operation.
							out
									.write_value(
											filterDate,
											(class$java$util$Date != null ? class$java$util$Date
													: (class$java$util$Date = class$("java.util.Date"))));
							out
									.write_value(
											ireportDAO,
											(class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
													: (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO"))));
							in = (InputStream) _invoke(out);
							return (java.util.LinkedHashMap) in
									.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
											: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// An application error reply starts with the repository id string,
							// followed by the exception value. Only the SystemEx id is decoded.
							// Any other id is reported as UnexpectedException.
							String _id = in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							// The request has to be sent again, so the whole marshal and invoke
							// sequence is repeated.
							continue;
						} finally {
							// Runs on every exit path, including a return or a continue. in is
							// still null if _invoke failed before a reply arrived.
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// This catches CORBA system exceptions, which are not the application
						// SystemException of the same simple name. Util maps them to a
						// RemoteException.
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so = _servant_preinvoke("getAllFundClasses",
						(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				// A null servant means the call cannot be made in-process right now. The loop
				// restarts, and the isLocal check runs again.
				if (so == null)
					continue;
				try {
					// Both arguments are copied in one call so that an object shared between them
					// stays shared in the copies. This keeps pass-by-value semantics when the
					// servant is in the same process.
					Object[] _args = Util.copyObjects(new java.lang.Object[] {
							filterDate, ireportDAO }, _orb());
					java.util.Date filterDate_copy = (java.util.Date) _args[0];
					com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO_copy = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO) _args[1];
					java.util.LinkedHashMap result = ((com.teldelor.pension.service.fund.FundServiceRemote) so.servant)
							.getAllFundClasses(filterDate_copy, ireportDAO_copy);
					// The result is copied so the caller never shares objects with the servant,
					// just as if it had been unmarshalled from a remote reply.
					return (java.util.LinkedHashMap) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable ex) {
					// The exception is copied for the same reason. The copy, not the original,
					// decides which branch below is taken.
					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					// Any other Throwable goes through Util.wrapException, which either returns a
					// RemoteException or throws an Error or RuntimeException directly.
					throw Util.wrapException(exCopy);
				} finally {
					// Always paired with the successful _servant_preinvoke above, whether the call
					// returns or throws.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			// Every Throwable that escapes the retry loop is passed to rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public java.util.LinkedHashMap getAllFundFamilyNamesWithCode()
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			// retried after a remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						// This operation takes no arguments, so the request is sent without
						// writing any values to it.
						try {
							in = (InputStream) _invoke(_request(
									"getAllFundFamilyNamesWithCode", true));
							return (java.util.LinkedHashMap) in
									.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
											: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							continue;
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so = _servant_preinvoke(
						"getAllFundFamilyNamesWithCode",
						(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (so == null)
					continue;
				try {
					// There are no arguments to copy, but the result still is.
					java.util.LinkedHashMap result = ((com.teldelor.pension.service.fund.FundServiceRemote) so.servant)
							.getAllFundFamilyNamesWithCode();
					return (java.util.LinkedHashMap) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public HashMap getAllFundFootnotes(Date filterDate,
			HistoricalIreportDAO ireportDAO) throws SystemException,
			RemoteException {
		try {
			// retried after a remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request(
									"getAllFundFootnotes", true);
							out
									.write_value(
											filterDate,
											(class$java$util$Date != null ? class$java$util$Date
													: (class$java$util$Date = class$("java.util.Date"))));
							out
									.write_value(
											ireportDAO,
											(class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
													: (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO"))));
							in = (InputStream) _invoke(out);
							return (HashMap) in
									.read_value(class$java$util$HashMap != null ? class$java$util$HashMap
											: (class$java$util$HashMap = class$("java.util.HashMap")));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							continue;
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so = _servant_preinvoke("getAllFundFootnotes",
						(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (so == null)
					continue;
				try {
					// Same copy semantics as getAllFundClasses, with a HashMap result.
					Object[] _args = Util.copyObjects(new java.lang.Object[] {
							filterDate, ireportDAO }, _orb());
					Date filterDate_copy = (Date) _args[0];
					HistoricalIreportDAO ireportDAO_copy = (HistoricalIreportDAO) _args[1];
					HashMap result = ((FundServiceRemote) so.servant)
							.getAllFundFootnotes(filterDate_copy, ireportDAO_copy);
					return (HashMap) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


    public HashMap getAllFundMetrics(Date date, HistoricalIreportDAO dao)
            throws SystemException, RemoteException {
        // Util.isLocal chooses between marshalling the call over IIOP and calling a servant in
        // this JVM directly.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)this._request("getAllFundMetrics", true);
                _out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(dao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                _in = (InputStream)this._invoke(_out);
                return (HashMap)_in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                // Only the repository id of the application SystemException is turned back into a
                // typed exception. Any other id surfaces as an UnexpectedException carrying that
                // id.
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                return getAllFundMetrics(date, dao);
            } catch (org.omg.CORBA.SystemException ex) {
                // This catches the ORB's org.omg.CORBA.SystemException, not the application
                // SystemException of the same simple name. It is converted to a RemoteException.
                throw Util.mapSystemException(ex);
            } finally {
                // This runs on every exit, even when no reply was read and _in is still null.
                this._releaseReply(_in);
            }
        } else {
            // The expected type passed here is the remote interface, because the servant is cast
            // to it below.
            ServantObject _so = this._servant_preinvoke("getAllFundMetrics", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            // A null ServantObject means the servant cannot be called in-process. Calling the
            // method again re-checks Util.isLocal, so the call may go the remote way instead.
            if (_so == null) {
                return getAllFundMetrics(date, dao);
            }
            try {
                // Both arguments are copied in one call, so an object shared between them stays
                // shared in the copies. The servant never gets the caller's own instances, which
                // keeps the by-value behaviour of the remote path.
                Object[] _args = Util.copyObjects(new Object[]{ date, dao}, this._orb());
                date = (Date)_args[0];
                dao = (HistoricalIreportDAO)_args[1];

                HashMap _result = ((FundServiceRemote)_so.servant).getAllFundMetrics(date, dao);
                // The result is copied so the caller and the servant never hold the same map.
                return (HashMap)Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                // The exception is copied like a return value. The application SystemException is
                // rethrown as declared, and anything else goes through Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                // This must pair with _servant_preinvoke on every exit, including when the servant
                // throws.
                this._servant_postinvoke(_so);
            }
        }
    }

    public HashMap getAllFundsData(Date date, HistoricalIreportDAO dao)
            throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)this._request("getAllFundsData", true);
                _out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(dao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                _in = (InputStream)this._invoke(_out);
                return (HashMap)_in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // The whole request is rebuilt and sent again with the same arguments.
                return getAllFundsData(date, dao);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getAllFundsData", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null) {
                return getAllFundsData(date, dao);
            }
            try {
                Object[] _args = Util.copyObjects(new Object[]{ date, dao}, this._orb());
                date = (Date)_args[0];
                dao = (HistoricalIreportDAO)_args[1];

                HashMap _result = ((FundServiceRemote)_so.servant).getAllFundsData(date, dao);
                return (HashMap)Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    public Map getAllFundsRemotely()
            throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                // There are no arguments to write, so the request stream goes straight to _invoke.
                _in = (InputStream)this._invoke(this._request("getAllFundsRemotely", true));
                return (Map)_in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getAllFundsRemotely();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getAllFundsRemotely", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null) {
                return getAllFundsRemotely();
            }
            try {
                Map _result = ((FundServiceRemote)_so.servant).getAllFundsRemotely();
                return (Map)Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    public String getAllFundsTest(Date date)
            throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)this._request("getAllFundsTest", true);
                _out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _in = (InputStream)this._invoke(_out);
                return (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getAllFundsTest(date);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getAllFundsTest", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote  = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null) {
                return getAllFundsTest(date);
            }
            try {
                // There is only one argument here, so copyObject is used instead of copyObjects.
                date = (Date)Util.copyObject(date, this._orb());

                String _result = ((FundServiceRemote)_so.servant).getAllFundsTest(date);
                // Unlike the other methods, the String result is returned without a copy, since
                // the caller cannot change a String.
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                if (exCopy instanceof SystemException) throw (SystemException)exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Passes both arguments by value. A local caller gets back a copy of the map, never the
     * servant's own instance.
     */
    public HashMap getAllInvestemtnGroups(java.util.Date reportDate,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws SystemException, java.rmi.RemoteException {
        try {
            // Loops until a reply, a mapped exception or a servant call ends the method. Each pass
            // asks again whether the object is local, because that answer may change between
            // retries.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The operation name must match the one the skeleton dispatches on.
                            // The true flag asks for a reply, which the read below needs.
                            OutputStream out = (OutputStream)_request("getAllInvestemtnGroups", true);
                            // Arguments are written in declaration order. The receiver reads them
                            // back in that same order, so reordering them breaks the call.
                            out.write_value(
                                reportDate,
                                null != class$java$util$Date ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            out.write_value(
                                historicalIreportDAO,
                                null != class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                            _in = (InputStream)_invoke(out);
                            return (HashMap)_in.read_value(null != class$java$util$HashMap ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        } catch (ApplicationException ex) {
                            // The reply stream for a user exception starts with its repository id,
                            // so the id must be read before the value.
                            _in = (InputStream) ex.getInputStream();
                            
                            String id = _in.read_string();

                            // Only this exact id is turned back into a SystemException. Any other
                            // id reaches the caller as UnexpectedException carrying that id.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                com.teldelor.pension.exception.SystemException ourEx = (com.teldelor.pension.exception.SystemException) _in
                                        .read_value( null != class$com$teldelor$pension$exception$SystemException ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                                throw ourEx;
                            } else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException _rx) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions from the transport become RemoteException
                        // subclasses, keeping the RMI contract of the interface.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on every exit, including retries. _in is still null if the failure
                        // came before a reply, as the CORBA release call allows.
                        _releaseReply(_in);
                    }
                }

                // Null means the servant cannot be used locally here. The loop then starts over
                // and may take the remote path.
                ServantObject _so = _servant_preinvoke("getAllInvestemtnGroups",
                        null != class$com$teldelor$pension$service$fund$FundServiceRemote ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;

                try {
                    // Copies both arguments in one call so that any sharing between them is kept
                    // in the copies. The servant can then change neither of the caller's objects.
                    Object[] copies = Util.copyObjects(new Object[] {
                            reportDate, historicalIreportDAO }, _orb());
                    java.util.Date reportDate_copy = (Date) copies[0];
                    com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO_copy = (HistoricalIreportDAO) copies[1];
                    HashMap _result = ((FundServiceRemote) _so.servant)
                            .getAllInvestemtnGroups(reportDate_copy,
                                    historicalIreportDAO_copy);
                    // Copies the result on the way out, giving the same isolation a remote caller
                    // gets.
                    return (HashMap) Util.copyObject(_result, _orb());
                } catch (com.teldelor.pension.exception.SystemException ex) {
                    // Must come before the Throwable catch. Otherwise the declared exception would
                    // be wrapped instead of thrown as itself, after being copied like any other
                    // value.
                    throw (com.teldelor.pension.exception.SystemException) Util
                            .copyObject(ex, _orb());
                } catch (java.lang.Throwable ex) {
                    // Any other throwable is copied and then wrapped by Util.wrapException, so
                    // undeclared failures reach the caller as RMI exceptions.
                    java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex,
                            _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    // Pairs with _servant_preinvoke on every exit from the local call.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$ before it reaches the
            // caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote/local pattern with one argument. The reply is read as a Map, and locally the
     * lone argument is copied with copyObject.
     */
    public java.util.Map getAllMarketIndexFootnote(java.util.Date reportDate) 
	throws SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)_request("getAllMarketIndexFootnote", true);
                            out.write_value(
                                reportDate,
                                null != class$java$util$Date ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _in = (InputStream)_invoke(out);
                            return (java.util.Map)_in.read_value(null != class$java$util$Map ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        } catch (ApplicationException ex) {
                            _in = (InputStream) ex.getInputStream();
                            
                            String id = _in.read_string();

                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                com.teldelor.pension.exception.SystemException ourEx = (com.teldelor.pension.exception.SystemException) _in
                                        .read_value( null != class$com$teldelor$pension$exception$SystemException ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                                throw ourEx;
                            } else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException _rx) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }

                ServantObject _so = _servant_preinvoke("getAllMarketIndexFootnote",
                        null != class$com$teldelor$pension$service$fund$FundServiceRemote ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;

                try {
                    java.util.Date reportDate_copy = (java.util.Date) Util.copyObject(
                            reportDate, _orb());
                    Map _result = ((FundServiceRemote) _so.servant)
                            .getAllMarketIndexFootnote(reportDate_copy);
                    
                    return (Map) Util.copyObject(_result, _orb());
                    
                } catch (com.teldelor.pension.exception.SystemException ex) {
                    throw (com.teldelor.pension.exception.SystemException) Util
                            .copyObject(ex, _orb());       
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex,
                            _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as getAllInvestemtnGroups. Only the operation name and the servant method
     * differ, and the two must stay in step.
     */
    public HashMap getAllMarketIndexIbPerformanceData(java.util.Date reportDate,
            com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO)
            throws SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)_request("getAllMarketIndexIbPerformanceData", true);
                            out.write_value(
                                reportDate,
                                null != class$java$util$Date ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            out.write_value(
                                historicalIreportDAO,
                                null != class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                            _in = (InputStream)_invoke(out);
                            return (HashMap)_in.read_value(null != class$java$util$HashMap ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        } catch (ApplicationException ex) {
                            _in = (InputStream) ex.getInputStream();
                            
                            String id = _in.read_string();

                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {

                                com.teldelor.pension.exception.SystemException ourEx = (com.teldelor.pension.exception.SystemException) _in
                                        .read_value( null != class$com$teldelor$pension$exception$SystemException ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));

                                throw ourEx;
                            } else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException _rx) {
                            // retry the request
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }

                ServantObject _so = _servant_preinvoke("getAllMarketIndexIbPerformanceData",
                        null != class$com$teldelor$pension$service$fund$FundServiceRemote ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;

                try {
                    Object[] copies = Util.copyObjects(new Object[] {
                            reportDate, historicalIreportDAO }, _orb());
                    java.util.Date reportDate_copy = (Date) copies[0];
                    com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIreportDAO_copy = (HistoricalIreportDAO) copies[1];
                    HashMap _result = ((FundServiceRemote) _so.servant)
                            .getAllMarketIndexIbPerformanceData(reportDate_copy,
                                    historicalIreportDAO_copy);
                    return (HashMap) Util.copyObject(_result, _orb());
                } catch (com.teldelor.pension.exception.SystemException ex) {
                    throw (com.teldelor.pension.exception.SystemException) Util
                            .copyObject(ex, _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex,
                            _orb());
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public HashMap getAllMarketIndexPerformanceDate(Date date, HistoricalIreportDAO historicalireportdao)
        throws SystemException, RemoteException
    {
        try
        {
            // The loop only repeats after a remarshal request, or after a local servant could not
            // be obtained. Every other path returns or throws.
            do
            {
                // This is checked again on each pass, so a retry may take the other path.
                if(!Util.isLocal(this))
                {
                    OutputStream outputstream = null;
                    InputStream inputstream = null;
                    try
                    {
                        // The true flag asks for a reply. The operation name must match what the
                        // server side dispatches on.
                        outputstream = (OutputStream)_request("getAllMarketIndexPerformanceDate", true);
                        // Arguments are written in declaration order, date first and the DAO
                        // second. The receiving side reads them in the same order, so reordering
                        // breaks the call.
                        outputstream.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        outputstream.write_value(historicalireportdao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                        HashMap hashmap;
                        inputstream = (InputStream)_invoke(outputstream);
                        hashmap = (HashMap)inputstream.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        return hashmap;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // The repository ID comes first in the exception stream, and the
                            // exception value follows it.
                            String exceptionId = inputstream.read_string();
                            // Only this ID is turned back into SystemException. Any other ID
                            // becomes an UnexpectedException carrying that ID.
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(exceptionId);
                        }
                        catch(org.omg.CORBA.SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    // the request has to be sent again
                    catch(RemarshalException remarshalexception) { }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        // CORBA system exceptions reach callers as RemoteException subtypes, never
                        // in raw form.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // This also runs when the request failed before a reply arrived, so
                        // inputstream can still be null here.
                        _releaseReply(inputstream);
                    }
                    // Reached only after a RemarshalException, so the same request is built and
                    // sent again.
                    continue;
                }
                // A null result means the servant cannot be called locally. The loop then tries
                // again rather than failing.
                ServantObject servantobject = _servant_preinvoke("getAllMarketIndexPerformanceDate", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    HashMap result;
                    // Both arguments are copied in one call, so the servant works on copies and
                    // cannot change the caller's objects. A reference shared between the two
                    // arguments stays shared in the copies.
                    Object copies[] = Util.copyObjects(new Object[] {
                        date, historicalireportdao
                    }, _orb());
                    date = (Date)copies[0];
                    historicalireportdao = (HistoricalIreportDAO)copies[1];
                    // The result is copied too, so the caller gets by-value semantics just as on
                    // the remote path.
                    result = (HashMap)Util.copyObject(((FundServiceRemote)servantobject.servant).getAllMarketIndexPerformanceDate(date, historicalireportdao), _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    // A thrown exception is copied like a return value before it is rethrown.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    // The declared SystemException passes through unchanged. Anything else is
                    // wrapped by Util.wrapException.
                    if(copied instanceof SystemException)
                        throw (SystemException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    // Every successful _servant_preinvoke must be matched here, even when the call
                    // throws.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public HashMap getAllMorningstarPerformanceData(Date date, HistoricalIreportDAO historicalireportdao)
        throws SystemException, RemoteException
    {
        try
        {
            do
            {
                // Same remote and local handling as getAllMarketIndexPerformanceDate. Only the
                // operation name and the servant method differ.
                if(!Util.isLocal(this))
                {
                    OutputStream outputstream = null;
                    InputStream inputstream = null;
                    try
                    {
                        outputstream = (OutputStream)_request("getAllMorningstarPerformanceData", true);
                        outputstream.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        outputstream.write_value(historicalireportdao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                        HashMap hashmap;
                        inputstream = (InputStream)_invoke(outputstream);
                        hashmap = (HashMap)inputstream.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        return hashmap;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String exceptionId = inputstream.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(exceptionId);
                        }
                        catch(org.omg.CORBA.SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    // the request has to be sent again
                    catch(RemarshalException remarshalexception) { }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                    continue;
                }
                ServantObject servantobject = _servant_preinvoke("getAllMorningstarPerformanceData", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    HashMap result;
                    Object copies[] = Util.copyObjects(new Object[] {
                        date, historicalireportdao
                    }, _orb());
                    date = (Date)copies[0];
                    historicalireportdao = (HistoricalIreportDAO)copies[1];
                    result = (HashMap)Util.copyObject(((FundServiceRemote)servantobject.servant).getAllMorningstarPerformanceData(date, historicalireportdao), _orb());
                    return result;
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SystemException)
                        throw (SystemException)copied;
                    else
                        throw Util.wrapException(copied);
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

    public List getAllSVGIFunds()
        throws SystemException, RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        List list;
                        // There are no arguments, so the request goes straight to _invoke without
                        // writing anything.
                        inputstream = (InputStream)_invoke(_request("getAllSVGIFunds", true));
                        list = (List)inputstream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return list;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        try
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String exceptionId = inputstream.read_string();
                            if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new UnexpectedException(exceptionId);
                        }
                        catch(org.omg.CORBA.SystemException systemexception)
                        {
                            throw Util.mapSystemException(systemexception);
                        }
                    }
                    // the request has to be sent again
                    catch(RemarshalException remarshalexception) { }
                    catch(org.omg.CORBA.SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                    continue;
                }
                ServantObject servantobject = _servant_preinvoke("getAllSVGIFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if(servantobject == null)
                    continue;
                try
                {
                    // Only the returned list is copied, because there are no arguments to copy.
                    return (List)Util.copyObject(((FundServiceRemote)servantobject.servant).getAllSVGIFunds(), _orb());
                }
                catch(Throwable throwable)
                {
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    if(copied instanceof SystemException)
                        throw (SystemException)copied;
                    else
                        throw Util.wrapException(copied);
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
     * arg0 is the Date and arg1 is the HistoricalIreportDAO sent to the service. Both are passed
     * by value.
     */
    public HashMap getAllStandardDeviationAndUnitValuesData(java.util.Date currentAsOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO historicalIReportDao) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // true asks for a reply, since this operation returns a value.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAllStandardDeviationAndUnitValuesData",true);
                    // Arguments must be written in the same order and with the same types that the
                    // server side reads them.
                    out.write_value(currentAsOfDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                    out.write_value(historicalIReportDao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO == null ? (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")) : class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The result is unmarshalled as a HashMap value type. The cast only restores
                    // the static type.
                    return (HashMap) in.read_value(class$java$util$HashMap == null ? (class$java$util$HashMap = class$("java.util.HashMap")) : class$java$util$HashMap);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The reply body starts with the repository ID of the thrown exception. The
                    // exception value follows it.
                    String id = in.read_string();
                    // Only this ID maps back to the declared checked exception. Any other ID is
                    // reported as UnexpectedException, with the ID as its message.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // On a remarshal request, the whole call is reissued with the same arguments.
                    return getAllStandardDeviationAndUnitValuesData(currentAsOfDate, historicalIReportDao);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Converts the ORB failure into a RemoteException so that callers see only the
                // declared exception types.
                throw Util.mapSystemException(ex);
            } finally {
                // in is still null if the call failed before a reply arrived.
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllStandardDeviationAndUnitValuesData", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            // Null means the servant cannot be used in-process for this call. Calling the method
            // again re-checks Util.isLocal and may take the remote path.
            if (so == null) { 
                return getAllStandardDeviationAndUnitValuesData(currentAsOfDate, historicalIReportDao);
            }
            try {
                // Arguments are copied so that changes the servant makes to the Date or DAO never
                // reach the caller's objects. Both are copied in one call so that shared
                // references between them stay shared in the copies.
                Object[] copies = Util.copyObjects(new Object[]{currentAsOfDate, historicalIReportDao}, _orb());
                java.util.Date argCopy0 = (java.util.Date)copies[0];
                com.teldelor.pension.service.fund.dao.HistoricalIreportDAO argCopy1 = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO)copies[1];
                return (HashMap) Util.copyObject(((FundServiceRemote)so.servant).getAllStandardDeviationAndUnitValuesData(argCopy0, argCopy1), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                // The exception is copied before it is inspected, so the caller never holds the
                // servant's own instance.
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                // Anything other than the declared SystemException reaches the caller as a
                // RemoteException.
                throw Util.wrapException(exCopy);
            } finally {
                // Must run after every successful _servant_preinvoke, including when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the Date the service reports for arg0. A null reply is returned as null.
     */
    public java.util.Date getAsOfDate(String productId) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAsOfDate",true);
                    out.write_value(productId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (java.util.Date) in.read_value(class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getAsOfDate(productId);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAsOfDate", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            if (so == null) { 
                return getAsOfDate(productId);
            }
            try {
                // The String argument is passed without a copy because it is immutable; the result
                // is still copied.
                return (java.util.Date) Util.copyObject(((FundServiceRemote)so.servant).getAsOfDate(productId), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The Integer and String are sent as value types, so either may be null.
     */
    public Map getAssetAllocationFundsAndSuites(Integer contractNumber, String productCategoryCode) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAssetAllocationFundsAndSuites",true);
                    out.write_value(contractNumber, class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
                    out.write_value(productCategoryCode, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (Map) in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getAssetAllocationFundsAndSuites(contractNumber, productCategoryCode);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAssetAllocationFundsAndSuites", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            if (so == null) { 
                return getAssetAllocationFundsAndSuites(contractNumber, productCategoryCode);
            }
            try {
                Object[] copies = Util.copyObjects(new Object[]{contractNumber, productCategoryCode}, _orb());
                Integer argCopy0 = (Integer)copies[0];
                String argCopy1 = (String)copies[1];
                return (Map) Util.copyObject(((FundServiceRemote)so.servant).getAssetAllocationFundsAndSuites(argCopy0, argCopy1), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as the other methods, but the argument is sent as a primitive long.
     */
    public Map getAssetAllocationOptions(int contractNumber) throws com.teldelor.pension.exception.SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    // Only a primitive is written here, so the plain OutputStream is enough. The
                    // value-type methods of CORBA_2_3 are not needed.
                    org.omg.CORBA.portable.OutputStream out = _request("getAssetAllocationOptions",true);
                    // A CORBA long is 32 bits, which matches a Java int.
                    out.write_long(contractNumber);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    return (Map) in.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getAssetAllocationOptions(contractNumber);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAssetAllocationOptions", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")) : class$com$teldelor$pension$service$fund$FundServiceRemote);
            if (so == null) { 
                return getAssetAllocationOptions(contractNumber);
            }
            try {
                // The int argument is a primitive, so only the returned Map needs a copy.
                return (Map) Util.copyObject(((FundServiceRemote)so.servant).getAssetAllocationOptions(contractNumber), _orb());
            } catch (Throwable ex) {
                Throwable exCopy;
                exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

	@Override
	public HashMap getAssetCategories(Date asOfDate, HistoricalIreportDAO ihd)  throws SystemException , RemoteException {
		// Util.isLocal decides the path. If it is true but no servant is returned, the method
		// falls through and calls itself again.
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("getAssetCategories",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (so != null) {
				try {
					// copyObjects copies the arguments as one group, so a reference shared by both
					// arguments stays shared in the copies. The local servant gets value semantics
					// just as a remote one would, and cannot change the caller's objects.
					Object[] _tmp_params = Util.copyObjects(new Object[] {asOfDate,ihd}, _orb());
					Date _local_asOfDate = (Date) _tmp_params[0];
					HistoricalIreportDAO _local_ihd = (HistoricalIreportDAO) _tmp_params[1];
			        // The result is copied back for the same reason, so caller and servant never
			        // share a mutable map.
			        return (HashMap )
			                        Util.copyObject(
			                            ((FundServiceRemote) so.servant).getAssetCategories(_local_asOfDate,_local_ihd),_orb()
			                                );
			        }
				catch (Throwable ex) {
					// The exception is copied too. SystemException is the only declared checked
					// type, so it passes through unchanged, and everything else goes through
					// Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if( exCopy instanceof SystemException){
						throw ((SystemException)exCopy);
					}else{
						throw Util.wrapException(exCopy);
					}
				}
				finally {
					// Must run on every exit path so that each _servant_preinvoke is paired with a
					// postinvoke.
					_servant_postinvoke(so);
				}
			}
		} else {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// The true flag means a reply is expected. The arguments must be written in the
				// same order and with the same types that the server side reads them.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAssetCategories", true);
				_out.write_value(asOfDate,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
				_out.write_value(ihd,class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				return (HashMap) _in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
			} 
			catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// The reply to an application exception begins with its repository id. This
					// literal must match the id the server writes, or SystemException arrives as
					// UnexpectedException.
					String _id = _in.read_string();
		            if (_id.equals(
		                            "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
		            {
		                   throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		            } 
		            else 
		            {
		                   throw new UnexpectedException(_id);
		            }
			} 
			catch (RemarshalException _rx) {
				// the request is sent again below
			} 
			catch (org.omg.CORBA.SystemException _sysEx) {
				// Converts CORBA system exceptions, such as communication failures, into the
				// matching RemoteException subclass.
				throw Util.mapSystemException(_sysEx);
			}
			finally {
				// Releases the reply stream on every path, including after an application
				// exception, where _in was reassigned to the exception's stream.
				_releaseReply(_in);
			}
			// Reached only after a RemarshalException. The whole call is rebuilt and sent again
			// through a new request.
			return getAssetCategories(asOfDate,ihd);
		}
		// no local servant was available; try again
		return getAssetCategories(asOfDate,ihd);
	} 

	@Override
	public HashMap getAssetCategoryGroups(Date asOfDate,HistoricalIreportDAO ihd) throws SystemException , RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("getAssetCategoryGroups",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (so != null) {
				try {
					Object[] _tmp_params = Util.copyObjects(new Object[] {asOfDate,ihd}, _orb());
					Date _local_asOfDate = (Date) _tmp_params[0];
					HistoricalIreportDAO _local_ihd = (HistoricalIreportDAO) _tmp_params[1];
			        return (HashMap )
			                        Util.copyObject(
			                            ((FundServiceRemote) so.servant).getAssetCategoryGroups(_local_asOfDate,_local_ihd),_orb()
			                                );
			        }
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if( exCopy instanceof SystemException){
						throw ((SystemException)exCopy);
					}else{
						throw Util.wrapException(exCopy);
					}
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAssetCategoryGroups",true);
				_out.write_value(asOfDate,class$java$util$Date !=null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
				_out.write_value(ihd,class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				return (HashMap) _in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
			} 
			catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
		            if (_id.equals(
		                            "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
		            {
		                   throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		            } 
		            else 
		            {
		                   throw new UnexpectedException(_id);
		            }
			} 
			catch (RemarshalException _rx) {
				// the request is sent again below
			} 
			catch (org.omg.CORBA.SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			}
			finally {
				_releaseReply(_in);
			}
			return getAssetCategoryGroups(asOfDate,ihd);
		}
		// no local servant was available; try again
		return getAssetCategoryGroups(asOfDate,ihd);
	}

	@Override
	public Map getCompetingFunds(Date asOfDate) 
            throws SystemException , RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("getCompetingFunds",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (so != null) {
				try {
					// With a single argument, copyObject is enough because there is no aliasing
					// between arguments to preserve.
					Date _local_asOfDate = (Date)Util.copyObject(asOfDate, _orb());
		                        return (Map)
		                            Util.copyObject(
		                                ((FundServiceRemote) so.servant).getCompetingFunds(_local_asOfDate), _orb());
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if( exCopy instanceof SystemException){
						throw ((SystemException)exCopy);
					}else{
						throw Util.wrapException(exCopy);
					}
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		} 
		else 
		{
			InputStream _in = null;
			try {
				OutputStream _out = (OutputStream)_request("getCompetingFunds", true);
				_out.write_value(asOfDate,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

				_in = (InputStream)_invoke(_out);
		                // The value is read back as Map, the declared return type, while the
		                // HashMap methods read HashMap. Each read type must match what the server
		                // writes for that method.
		                return (Map) _in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
			}
			catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
		            if (_id.equals(
		                            "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
		            {
		                   throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		            } 
		            else 
		            {
		                   throw new UnexpectedException(_id);
		            }
			} 
			catch (RemarshalException _rx) {
				// the request is sent again below
			} 
			catch (org.omg.CORBA.SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			}
			finally {
				_releaseReply(_in);
			}

			return getCompetingFunds(asOfDate);
		}

		// no local servant was available; try again
		return getCompetingFunds(asOfDate);
	} 

	@Override
	public String getContractFundShortList(int contractNumber, Date asOfDate) throws SystemException , RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("getContractFundShortList",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (so != null) {
				try {
					// A primitive int is already passed by value, so it needs no ORB copy.
					int _local_contractNumber = contractNumber;
					Date _local_asOfDate = (Date)Util.copyObject(asOfDate, _orb());
			        // The String result is returned without a copy because String is immutable.
			        return ((FundServiceRemote) so.servant).getContractFundShortList(_local_contractNumber, _local_asOfDate);
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if( exCopy instanceof SystemException){
						throw ((SystemException)exCopy);
					}else{
						throw Util.wrapException(exCopy);
					}
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		} else {
			InputStream _in = null;
			try {
				OutputStream _out = (OutputStream)_request("getContractFundShortList", true);
				// An IDL long is 32 bits, which matches Java int. For example, contractNumber
				// 12345 is sent as four bytes.
				_out.write_long(contractNumber);
				_out.write_value(asOfDate,
				class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));

				_in = (InputStream)_invoke(_out);
				return (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			}
			catch (ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
		            if (_id.equals(
		                            "IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
		            {
		                   throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
		            } 
		            else 
		            {
		                   throw new UnexpectedException(_id);
		            }
			} 
			catch (RemarshalException _rx) {
				// the request is sent again below
			} 
			catch (org.omg.CORBA.SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			}
			finally {
				_releaseReply(_in);
			}
			return getContractFundShortList(contractNumber, asOfDate);
		}
		// no local servant was available; try again
		return getContractFundShortList(contractNumber, asOfDate);
	}


    // Methods from com.teldelor.pension.service.fund.FundServiceRemote

    /**
     * Get dio funds selection.
     * @param fundSuiteCode
     * @param contractNumber
     * @return Collection
     * @throws SystemException
     * @throws RemoteException
     */
    public java.util.Collection getDIOFundSuiteSelection (java.lang.Integer fundSuiteCode, java.lang.String contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // The loop only repeats when the ORB asks for a resend (RemarshalException) or the local
        // servant cannot be obtained; every other path returns or throws, so it cannot spin on a
        // normal reply.
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _instr = null;
                // Remote callers marshal through IIOP; a stub whose object lives in the same ORB
                // calls the servant directly and copies values instead.
                if (!Util.isLocal(this)) {
                    try {
                        // Arguments must be written in the order the server reads them:
                        // fundSuiteCode, then contractNumber.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getDIOFundSuiteSelection", true);
                        _out.write_value(fundSuiteCode, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _out.write_value(contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _instr = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        return (java.util.Collection) _instr.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            // The repository id decides which declared exception to unmarshal; any
                            // id not listed here becomes an UnexpectedException carrying that id.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _instr.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        // RemarshalException means the request must be built and sent again, so
                        // the whole call restarts, including the local check, instead of failing.
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        // The reply stream is released on every exit path; it may still be null if
                        // the request failed before a reply arrived.
                        _releaseReply(_instr);
                    }
                } else {
                    ServantObject  _so = _servant_preinvoke("getDIOFundSuiteSelection", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    // A null servant means the colocated object cannot take this call now; looping
                    // back re-checks isLocal and may fall through to the remote path.
                    if (_so == null) continue;
                    try {
                        // Arguments are copied together through the ORB so a colocated call keeps
                        // pass-by-value semantics and the servant cannot change the caller's
                        // objects; copying them in one call keeps any sharing between them.
                        Object[] _args = Util.copyObjects(new Object[] { fundSuiteCode, contractNumber}, _orb());
                        java.lang.Integer fundSuiteCode_copy = (java.lang.Integer)_args[0];
                        java.lang.String contractNumber_copy = (java.lang.String)_args[1];
                        java.util.Collection _result = ((FundServiceRemote)_so.servant).getDIOFundSuiteSelection(fundSuiteCode_copy, contractNumber_copy);
                        // The result is copied for the same reason, so the caller never holds the
                        // servant's own instance.
                        return (java.util.Collection) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        // The thrown exception is also copied, so it crosses the local boundary
                        // the same way a remote reply would.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // Only the declared SystemException is rethrown as is; anything else goes
                        // through wrapException to match what a remote caller would see.
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Every successful preinvoke must be matched by postinvoke, even when the
                        // servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }

    /**
     * Get the historical iReport date comparison
     * @param historicalIreportDate
     * @return Map
     * @throws SystemException
     * @throws RemoteException
     */
    public java.util.Map getDatesComparisonForHistoricalIreport (java.util.Date historicalIreportDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _instr = null;
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getDatesComparisonForHistoricalIreport", true);
                        _out.write_value(historicalIreportDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _instr = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        return (java.util.Map) _instr.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _instr.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_instr);
                    }
                } else {
                    ServantObject  _so = _servant_preinvoke("getDatesComparisonForHistoricalIreport", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) continue;
                    try {
                        // The Date is mutable, so it is copied before the servant sees it.
                        java.util.Date historicalIreportDate_copy = (java.util.Date)Util.copyObject(historicalIreportDate, _orb());
                        java.util.Map _result = ((FundServiceRemote)_so.servant).getDatesComparisonForHistoricalIreport(historicalIreportDate_copy);
                        return (java.util.Map) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }

    /**
     * Same request, reply and local-call pattern as getDIOFundSuiteSelection, with no arguments.
     */
    public java.util.List getDefaultSvgiFund () throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while(true) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _instr = null;
                if (!Util.isLocal(this)) {
                    try {
                        // No arguments are written, so the plain CORBA output stream is enough
                        // here.
                        org.omg.CORBA.portable.OutputStream _out = _request("getDefaultSvgiFund", true);
                        _instr = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        return (java.util.List) _instr.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _instr.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_instr);
                    }
                } else {
                    ServantObject  _so = _servant_preinvoke("getDefaultSvgiFund", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) continue;
                    try {
                        // Nothing is passed in, so only the result needs copying.
                        java.util.List _result = ((FundServiceRemote)_so.servant).getDefaultSvgiFund();
                        return (java.util.List) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)_exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }

    /**
     * Returns the home of this bean; CORBA system errors become RemoteException.
     */
    public javax.ejb.EJBHome getEJBHome () throws java.rmi.RemoteException
    {
        while(true) {
            try {
                org.omg.CORBA.portable.InputStream _instr = null;
                if (!Util.isLocal(this)) {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                        _instr = this._invoke(_out);
                        // EJBHome is a remote reference, so it is read with read_Object, not
                        // read_value as the serializable results in the other methods are.
                        return (javax.ejb.EJBHome) _instr.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                    } catch(ApplicationException _ex) {
                        try {
                            _instr = _ex.getInputStream();
                            java.lang.String id = _instr.read_string();
                            // This operation declares no application exceptions, so any one that
                            // arrives is reported as unexpected.
                            throw new java.rmi.UnexpectedException(id);
                        } catch(org.omg.CORBA.SystemException _sys) {
                            throw Util.mapSystemException(_sys);
                        }
                    } catch(RemarshalException _remarsh) {
                        continue;
                    } catch(org.omg.CORBA.SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        _releaseReply(_instr);
                    }
                } else {
                    // The servant is looked up against EJBObject because getEJBHome belongs to
                    // that interface, not FundServiceRemote.
                    ServantObject  _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (_so == null) continue;
                    try {
                        javax.ejb.EJBHome _result = ((EJBObject)_so.servant).getEJBHome();
                        return (javax.ejb.EJBHome) Util.copyObject(_result, _orb());
                    } catch(Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // No checked exception is declared here, so every servant failure is
                        // wrapped.
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            } catch(Throwable t) {
                throw rethrow$(t);
            }
        }
    }

	/**
	 * Sends two ints and reads back a List, which may be null if the server returns none.
	 */
	public List getEligibleTpaFirmIdsForIccAnnualNotice(int first, int second) throws SystemException, RemoteException {
		int i = first;
		int j = second;

		try {
			while (true) {
				// Each pass re-checks whether the servant is collocated. A retry can switch
				// between the remote and local paths.
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						// The operation name must match the server's dispatch name exactly. The
						// overloads of getFundFeeWaiverIndicator are told apart by suffixes such
						// as "__" and "__java_util_Date".
						org.omg.CORBA.portable.OutputStream outputStream = _request("getEligibleTpaFirmIdsForIccAnnualNotice", true);
						// write_long writes a 32-bit IDL long, matching Java int. The order first
						// then second must be the order the server reads them.
						outputStream.write_long(i);
						outputStream.write_long(j);

						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream.read_value((null != (class$java$util$List) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));

						return (List) value;

					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							// Only this one repository ID is mapped back to a declared exception.
							// Any other ID becomes an UnexpectedException that carries the ID
							// text.
							if (((exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}

					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						// This runs on every remote path, including before any reply exists, when
						// inputStream is still null.
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject = _servant_preinvoke("getEligibleTpaFirmIdsForIccAnnualNotice", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					// A null servant means the local call cannot be made now; the loop starts over
					// and re-checks isLocal.
					if (servantObject == null) {
						// no local servant; try again
						continue;
					}
					try {
						Object result = ((FundServiceRemote) servantObject.servant).getEligibleTpaFirmIdsForIccAnnualNotice(i, j);
						// The result is copied so the caller never shares an object with the
						// servant, keeping the same value semantics as the remote path.
						return (List) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						Object copied;
						// The thrown object is copied before it is inspected. Only SystemException
						// is rethrown as declared; anything else goes through Util.wrapException
						// to become a client-side exception.
						copied = Util.copyObject(throwable, _orb());
						if ((copied instanceof SystemException)) {
							throw ((SystemException) copied);
						}
						throw Util.wrapException((Throwable) copied);
					} finally {
						// This must pair with every successful _servant_preinvoke, whether the
						// call returned or threw.
						_servant_postinvoke(servantObject);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Looks up one Fund by its id string. The id is sent as a value, so null is written as a null
	 * value.
	 */
	public Fund getFundById(String fundId) throws SystemException, RemoteException {
		String str = fundId;

		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						// This cast to the CORBA_2_3 stream is needed for write_value with a class
						// argument; the int method only needs write_long on the base stream.
						OutputStream outputStream = (OutputStream) _request("getFundById", true);
						outputStream.write_value(str, (null != (class$java$lang$String) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));
						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream
								.read_value((null != (class$com$teldelor$pension$service$fund$valueobject$Fund) ? class$com$teldelor$pension$service$fund$valueobject$Fund
										: (class$com$teldelor$pension$service$fund$valueobject$Fund = class$("com.teldelor.pension.service.fund.valueobject.Fund"))));
						return (Fund) value;
					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							if ((exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject;
					Object result;
					servantObject = _servant_preinvoke("getFundById", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					if (servantObject == null) {
						// no local servant; try again
						continue;
					}

					try {
						result = ((FundServiceRemote) servantObject.servant).getFundById(str);
						return (Fund) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						result = Util.copyObject(throwable, _orb());
						if ((result instanceof SystemException)) {
							throw ((SystemException) result);
						}

						throw Util.wrapException((Throwable) result);
					} finally {
						_servant_postinvoke(servantObject);
					}

				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}

	}

	/**
	 * Fee waiver indicators with no argument; its operation name carries the "__" suffix for the
	 * no-argument overload.
	 */
	public List getFundFeeWaiverIndicator() throws SystemException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream outputStream = _request("getFundFeeWaiverIndicator__", true);
						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream.read_value((null != (class$java$util$List) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));
						return (List) value;
					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							if ((exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject;
					Object result;
					servantObject = _servant_preinvoke("getFundFeeWaiverIndicator__", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					if (servantObject == null) {
						// no local servant; try again
						continue;
					}
					try {
						result = ((FundServiceRemote) servantObject.servant).getFundFeeWaiverIndicator();
						return (List) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						result = Util.copyObject(throwable, _orb());
						if ((result instanceof SystemException)) {
							throw ((SystemException) result);
						}

						throw Util.wrapException((Throwable) result);
					} finally {
						_servant_postinvoke(servantObject);
					}

				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Fee waiver indicators for a given date; the Date goes out as a serializable value in both
	 * paths.
	 */
	public List getFundFeeWaiverIndicator(Date date) throws SystemException, RemoteException {
		Date requestDate = date;

		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						OutputStream outputStream = (OutputStream) _request("getFundFeeWaiverIndicator__java_util_Date", true);
						outputStream.write_value(requestDate, (null != (class$java$util$Date) ? class$java$util$Date
								: (class$java$util$Date = class$("java.util.Date"))));
						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream.read_value((null != (class$java$util$List) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));
						return (List) value;
					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							if ((exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject;
					Object result;
					servantObject = _servant_preinvoke("getFundFeeWaiverIndicator__java_util_Date", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					if (servantObject == null) {
						// no local servant; try again
						continue;
					}
					try {
						// The Date argument is copied before the collocated call so the servant
						// gets its own object, as it would over the wire, and cannot change the
						// caller's Date; the String and int arguments in the other methods are
						// passed as they are.
						Date copiedDate = (Date) Util.copyObject(requestDate, _orb());
						result = ((FundServiceRemote) servantObject.servant).getFundFeeWaiverIndicator(copiedDate);
						return (List) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						result = Util.copyObject(throwable, _orb());
						if ((result instanceof SystemException)) {
							throw ((SystemException) result);
						}

						throw Util.wrapException((Throwable) result);
					} finally {
						_servant_postinvoke(servantObject);
					}

				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}
  
  public Map getFundFootnoteSymbols(String s)
    throws RemoteException
  {
    // This loop runs again on a RemarshalException, or when the local servant goes away, so that
    // the remote or local path is chosen afresh.
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // This name is not overloaded, so the operation name is the plain method name. It must
          // match the name the server side dispatches on.
          OutputStream out = (OutputStream)_request("getFundFootnoteSymbols", true);
          out.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          return (Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
        }
        catch (ApplicationException ex)
        {
          // This method declares no application exceptions, so every repository ID read here is
          // reported as UnexpectedException.
          try
          {
            in = (InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException rm)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Runs on every exit. "in" is still null if the failure came before any reply arrived.
          _releaseReply(in);
        }
      }
      // A null result means the servant is no longer usable locally, so the loop retries and may
      // take the remote path.
      ServantObject _so = _servant_preinvoke("getFundFootnoteSymbols", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
      if (_so == null) {
        continue;
      }
      try
      {
        // The result is copied so the caller never shares mutable state with the servant. This
        // keeps pass-by-value behaviour the same as on the remote path.
        return (Map)Util.copyObject(((FundServiceRemote)_so.servant).getFundFootnoteSymbols(s), _orb());
      }
      catch (Throwable ex)
      {
        // The exception is copied for the same reason before it is passed on. wrapException turns
        // anything that is not declared into a form the caller can receive.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Must pair with every successful _servant_preinvoke, including when the call throws.
        _servant_postinvoke(_so);
      }
    }
  }
  
  public List getFundIdsForAdvanceFilter(FandpFilterCriteria criteria)
    throws SystemException, RemoteException
  {
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // Overloaded method, so the operation name carries the parameter types. It must stay
          // distinct from the three-argument overload.
          OutputStream out = (OutputStream)_request("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria", true);
          out.write_value(criteria, class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria != null ? class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria : (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria = class$("com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria")));
          in = (InputStream)_invoke(out);
          return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (InputStream)ex.getInputStream();
            String _id = in.read_string();
            // Only this repository ID is read back as a SystemException. Any other ID becomes
            // UnexpectedException.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            }
            throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException rm)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      ServantObject _so = _servant_preinvoke("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
      if (_so == null) {
        continue;
      }
      try
      {
        // The argument is copied so the servant cannot change the caller's criteria object.
        FandpFilterCriteria criteriaCopy = (FandpFilterCriteria)Util.copyObject(criteria, _orb());
        
        return (List)Util.copyObject(((FundServiceRemote)_so.servant).getFundIdsForAdvanceFilter(criteriaCopy), _orb());
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // SystemException is declared, so it is rethrown as-is rather than wrapped.
        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }
  
  public List getFundIdsForAdvanceFilter(FandpFilterCriteria criteria, Date date, HistoricalIreportDAO dao)
    throws SystemException, RemoteException
  {
    for (;;)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          // The arguments must be written in the order the server reads them: criteria, date, then
          // dao.
          OutputStream out = (OutputStream)_request("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria__java_util_Date__com_teldelor_pension_service_fund_dao_HistoricalIreportDAO", true);
          out.write_value(criteria, class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria != null ? class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria : (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria = class$("com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria")));
          out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
          out.write_value(dao, class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
          in = (InputStream)_invoke(out);
          return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        }
        catch (ApplicationException ex)
        {
          try
          {
            in = (InputStream)ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw ((SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            }
            throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.SystemException sysEx)
          {
            throw Util.mapSystemException(sysEx);
          }
        }
        catch (RemarshalException rm)
        {
          // the request has to be sent again
          continue;
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      ServantObject _so = _servant_preinvoke("getFundIdsForAdvanceFilter__com_teldelor_pension_service_fund_fandp_valueobject_FandpFilterCriteria__java_util_Date__com_teldelor_pension_service_fund_dao_HistoricalIreportDAO", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
      if (_so == null) {
        continue;
      }
      try
      {
        Object[] _arguments = new Object[3];
        _arguments[0] = criteria;
        _arguments[1] = date;
        _arguments[2] = dao;
        // The arguments are copied together as one array rather than one by one, so references
        // shared between them stay shared in the copies.
        Object[] _arguments_copy = Util.copyObjects(_arguments, _orb());
        
        FandpFilterCriteria criteriaCopy = (FandpFilterCriteria)_arguments_copy[0];
        
        Date dateCopy = (Date)_arguments_copy[1];
        
        HistoricalIreportDAO daoCopy = (HistoricalIreportDAO)_arguments_copy[2];
        
        return (List)Util.copyObject(((FundServiceRemote)_so.servant).getFundIdsForAdvanceFilter(criteriaCopy, dateCopy, daoCopy), _orb());
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if ((exCopy instanceof SystemException)) {
          throw ((SystemException)exCopy);
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

    public Map getFundMapById(String fundIds[]) throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            // A null servant means the local object cannot be used for this call, so the method
            // calls itself again and re-evaluates Util.isLocal.
            ServantObject servantobject = _servant_preinvoke("getFundMapById", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject != null) {
                try {
                    // copy arguments for the local servant
                    String p0Copy[] = (String[])Util.copyObject(fundIds, _orb());
                    // invoke servant object
                    Map map = ((FundServiceRemote)servantobject.servant).getFundMapById(p0Copy);
                    // copy result returned by the local servant
                    return (Map)Util.copyObject(map, _orb());
                } catch(Throwable throwable) {
                    // copy exception thrown by the local servant
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // The exception is copied before being rethrown so the caller never holds the
                    // servant's instance. Only the application SystemException propagates as is;
                    // anything else goes through Util.wrapException.
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                } finally {
                    // This must run on every path to balance _servant_preinvoke, including when
                    // the servant throws.
                    _servant_postinvoke(servantobject);
                }
            }
            // This retries through the whole method instead of falling through to the remote path
            // below.
            return getFundMapById(fundIds);
        }

        // This is declared outside the try so the finally block can release whatever reply stream
        // was obtained. It stays null if _invoke throws first.
        InputStream is = null;

        try {

            // Passing true means a reply is expected and _invoke will block for it.
            OutputStream os = (OutputStream) _request("getFundMapById",true);
            // Arguments must be written in the exact order the server reads them.
            os.write_value(cast_array(fundIds), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));

            is = (InputStream) _invoke(os);

            return (Map)is.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
        } catch(ApplicationException ApplicationException1) {
            // The inner catch handles only org.omg.CORBA.SystemException, raised while reading the
            // exception body. The application SystemException thrown here is a different class and
            // passes through to the caller.
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s = is.read_string();
                // The repository id must match exactly; any other id, including an unknown user
                // exception, becomes UnexpectedException.
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            // RemarshalException asks the stub to resend, so the full call is repeated with the
            // same arguments.
            return getFundMapById(fundIds);
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            // This hands the reply stream back to the ORB on every exit.
            _releaseReply(is);
        }
    }

    /**
     * There are no arguments, so nothing is written to the request and no copy is made before the
     * local call. The returned Date is still copied because Date is mutable.
     */
    public Date getFundMetricsCurrentAsOfDate() throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            ServantObject servantobject1 = _servant_preinvoke("getFundMetricsCurrentAsOfDate", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject1 != null) {
                try {
                    // invoke servant object
                    java.util.Date date = ((FundServiceRemote)servantobject1.servant).getFundMetricsCurrentAsOfDate();
                    // copy result returned by the local servant
                    return (Date)Util.copyObject(date, _orb());
                } catch(Throwable throwable1) {
                    // copy exception thrown by the local servant
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    if(throwable2 instanceof SystemException)
                        throw (SystemException)throwable2;
                    else
                        throw Util.wrapException(throwable2);
                } finally {
                    _servant_postinvoke(servantobject1);
                }
            }
            return getFundMetricsCurrentAsOfDate();
        }

        InputStream is = null;

        try {

            // Nothing is written to the stream before _invoke because this operation takes no
            // parameters.
            org.omg.CORBA.portable.OutputStream os = _request("getFundMetricsCurrentAsOfDate",true);

            is = (InputStream) _invoke(os);

            return (Date)is.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
        } catch(ApplicationException ApplicationException1) {
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s = is.read_string();
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            return getFundMetricsCurrentAsOfDate();
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            _releaseReply(is);
        }
    }

    /**
     * Both String arguments go to the local servant uncopied, and only the FundMetrics result is
     * copied.
     */
    public FundMetrics getFundMetricsInfo(String fundID, String fundClassID) throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            ServantObject servantobject2 = _servant_preinvoke("getFundMetricsInfo", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject2 != null) {
                try {
                    // invoke servant object
                    FundMetrics fundMetrics = ((FundServiceRemote)servantobject2.servant).getFundMetricsInfo(fundID, fundClassID);
                    // copy result returned by the local servant
                    return (FundMetrics)Util.copyObject(fundMetrics, _orb());
                } catch(Throwable throwable2) {
                    // copy exception thrown by the local servant
                    Throwable throwable3 = (Throwable)Util.copyObject(throwable2, _orb());
                    if(throwable3 instanceof SystemException)
                        throw (SystemException)throwable3;
                    else
                        throw Util.wrapException(throwable3);
                } finally {
                    _servant_postinvoke(servantobject2);
                }
            }
            return getFundMetricsInfo(fundID, fundClassID);
        }

        InputStream is = null;

        try {

            OutputStream os = (OutputStream) _request("getFundMetricsInfo",true);
            // fundID must be written before fundClassID to match the server's read order.
            os.write_value(fundID, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(fundClassID, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

            is = (InputStream) _invoke(os);

            return (FundMetrics)is.read_value((class$com$teldelor$pension$service$fund$valueobject$FundMetrics != null ? class$com$teldelor$pension$service$fund$valueobject$FundMetrics : (class$com$teldelor$pension$service$fund$valueobject$FundMetrics = class$("com.teldelor.pension.service.fund.valueobject.FundMetrics"))));
        } catch(ApplicationException ApplicationException1) {
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s = is.read_string();
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            return getFundMetricsInfo(fundID, fundClassID);
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            _releaseReply(is);
        }
    }

    public String getFundSheetURL(String fundId, String fundSheetType, String ageType, String effectiveDate) throws com.teldelor.pension.exception.SystemException, RemoteException {

        if(Util.isLocal(this)) {
            // The operation name carries the __CORBA_WStringValue suffixes. The local and remote
            // paths must use this exact string to reach the same operation.
            ServantObject servantobject3 = _servant_preinvoke("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if(servantobject3 != null) {
                try {
                    // invoke servant object
                    String s = ((FundServiceRemote)servantobject3.servant).getFundSheetURL(fundId, fundSheetType, ageType, effectiveDate);
                    // The result is returned without a copy. String is immutable, so sharing it
                    // with the caller cannot change the servant's value.
                    return s;
                } catch(Throwable throwable3) {
                    // copy exception thrown by the local servant
                    Throwable throwable4 = (Throwable)Util.copyObject(throwable3, _orb());
                    if(throwable4 instanceof SystemException)
                        throw (SystemException)throwable4;
                    else
                        throw Util.wrapException(throwable4);
                } finally {
                    _servant_postinvoke(servantobject3);
                }
            }
            return getFundSheetURL(fundId, fundSheetType, ageType, effectiveDate);
        }

        InputStream is = null;

        try {

            OutputStream os = (OutputStream) _request("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",true);
            // Four values are written in order fundId to effectiveDate, each as a String value type.
            os.write_value(fundId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(fundSheetType, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(ageType, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            os.write_value(effectiveDate, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

            is = (InputStream) _invoke(os);

            return (String)is.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
        } catch(ApplicationException ApplicationException1) {
            try {
                is = (InputStream) ApplicationException1.getInputStream();
                String s1 = is.read_string();
                if(s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new UnexpectedException(s1);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch(RemarshalException RemarshalException1) {
            return getFundSheetURL(fundId, fundSheetType, ageType, effectiveDate);
        } catch(org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            _releaseReply(is);
        }
    }

    public String getFundSheetURL(String fundId, String fundSheetType, String ageType, String effectiveDate, String languageId, String isProspectus)
        throws SystemException, RemoteException {
    
        try {
            // retried after a remarshal or when no local servant is available
            while(true) {
    
                if (!Util.isLocal(this)) {
    
                    InputStream in = null;
    
                    try {
                        String retVal = null;
                        // The overloaded getFundSheetURL is sent under a name mangled with its
                        // parameter types, so the server can tell the six- and seven-argument
                        // forms apart. The second argument asks for a reply.
                        OutputStream out =
                            (OutputStream)this._request("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                        true);
                        // Arguments are written in declaration order, and the receiving side reads
                        // them in the same order. Reordering these calls would shift every value
                        // into the wrong parameter.
                        out.write_value(fundId, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(fundSheetType, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(ageType, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(effectiveDate, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(languageId, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(isProspectus, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        in = (InputStream)this._invoke(out);
                        retVal = (String)in.read_value(class$java$lang$String == null ?
                                                       class$java$lang$String =
                                                       class$("java.lang.String") : class$java$lang$String);
                        return retVal;
    
                    } catch (ApplicationException appEx) {
    
                        try {
                            in = (InputStream)appEx.getInputStream();
                            String _id = in.read_string();
                            // The exception stream begins with a repository id, which must be read
                            // before the value itself. Only this id maps to the declared
                            // SystemException; any other id ends in UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException ==
                                                                     null ?
                                                                     class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") :
                                                                     class$com$teldelor$pension$exception$SystemException);
                            }
    
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
    
                    } catch (RemarshalException remarshalEx) {
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        // A RemarshalException is caught with an empty handler, so the loop sends
                        // the request again. A CORBA system exception is instead mapped by
                        // Util.mapSystemException into a RemoteException form.
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        // This runs on every exit from the try, including a remarshal retry. The
                        // variable in is still null when no reply stream was obtained.
                        this._releaseReply(in);
                    }
                } else {
    
                    // A null result means the servant cannot be used in-process for this call. The
                    // loop then checks isLocal again and may take the remote path.
                    ServantObject servantObject =
                        this._servant_preinvoke("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                                                class$com$teldelor$pension$service$fund$FundServiceRemote =
                                                class$("com.teldelor.pension.service.fund.FundServiceRemote") :
                                                class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (servantObject != null) {
                        try {
                            // Strings are immutable, so the arguments and the returned String are
                            // handed over without copying.
                            return ((FundServiceRemote)servantObject.servant).getFundSheetURL(fundId, fundSheetType, ageType, effectiveDate, languageId, isProspectus);
                        } catch (Throwable thrown) {
                            Throwable ex = thrown;
                            // The thrown exception is copied so the caller sees the same value
                            // semantics as a remote call. SystemException is the only declared
                            // checked type, so anything else goes through Util.wrapException.
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
                            if (ex2 instanceof SystemException)
                                throw (SystemException)ex2;
                            else
                                throw Util.wrapException(ex2);
                        } finally {
                            // This must pair with every non-null result of _servant_preinvoke,
                            // whether the servant returns or throws.
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop passes through rethrow$, whether it is declared or
            // not.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same flow as the six-argument form, with arg6 added on both paths and a
     * distinct mangled operation name.
     */
    public String getFundSheetURL(String classId, String documentName, String termStatementFlag, String loanType, String termStmtVerText, String termStmtVersion,
                                  String indicator)
        throws SystemException, RemoteException {
    
        try {
            // retried after a remarshal or when no local servant is available
            while(true) {
    
                if (!Util.isLocal(this)) {
    
                    InputStream in = null;
    
                    try {
                        String retVal = null;
                        OutputStream out =
                            (OutputStream)this._request("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                        true);
                        out.write_value(classId, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(documentName, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(termStatementFlag, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(loanType, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(termStmtVerText, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(termStmtVersion, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        out.write_value(indicator, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        in = (InputStream)this._invoke(out);
                        retVal = (String)in.read_value(class$java$lang$String == null ?
                                                       class$java$lang$String =
                                                       class$("java.lang.String") : class$java$lang$String);
                        return retVal;
    
                    } catch (ApplicationException appEx) {
    
                        try {
                            in = (InputStream)appEx.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException ==
                                                                     null ?
                                                                     class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") :
                                                                     class$com$teldelor$pension$exception$SystemException);
                            }
    
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
    
                    } catch (RemarshalException remarshalEx) {
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
    
                    ServantObject servantObject =
                        this._servant_preinvoke("getFundSheetURL__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                                class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                                                class$com$teldelor$pension$service$fund$FundServiceRemote =
                                                class$("com.teldelor.pension.service.fund.FundServiceRemote") :
                                                class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (servantObject != null) {
                        try {
                            return ((FundServiceRemote)servantObject.servant).getFundSheetURL(classId, documentName, termStatementFlag, loanType, termStmtVerText, termStmtVersion, indicator);
                        } catch (Throwable thrown) {
                            Throwable ex = thrown;
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
                            if (ex2 instanceof SystemException)
                                throw (SystemException)ex2;
                            else
                                throw Util.wrapException(ex2);
                        } finally {
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unlike getFundSheetURL, the local path here copies both the arguments and the result,
     * because HashSet, Date and FundShortListVO are mutable.
     */
    public com.teldelor.pension.service.fund.valueobject.FundShortListVO getFundShortListWeightings(String contractNumber,
                                                                                                    java.util.HashSet fundIds,
                                                                                                    java.util.Date currentAsOfDate,
                                                                                                    String userId)
        throws SystemException, RemoteException {
    
        try {
            // retried after a remarshal or when no local servant is available
            while(true) {
    
                if (!Util.isLocal(this)) {
    
                    InputStream in = null;
    
                    try {
                        FundShortListVO retVal = null;
                        // This method is not overloaded, so its plain name is the operation name.
                        OutputStream out = (OutputStream)this._request("getFundShortListWeightings", true);
                        out.write_value(contractNumber, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        // The HashSet and the Date are marshalled by value, so on the remote path
                        // the server always works on its own copies.
                        out.write_value(fundIds, class$java$util$HashSet == null ?
                                        class$java$util$HashSet = class$("java.util.HashSet") :
                                        class$java$util$HashSet);
                        out.write_value(currentAsOfDate, class$java$util$Date == null ?
                                        class$java$util$Date = class$("java.util.Date") :
                                        class$java$util$Date);
                        out.write_value(userId, class$java$lang$String == null ?
                                        class$java$lang$String = class$("java.lang.String") :
                                        class$java$lang$String);
                        in = (InputStream)this._invoke(out);
                        retVal =
                                (FundShortListVO)in.read_value(class$com$teldelor$pension$service$fund$valueobject$FundShortListVO ==
                                                               null ? class$com$teldelor$pension$service$fund$valueobject$FundShortListVO =
                                                               class$("com.teldelor.pension.service.fund.valueobject.FundShortListVO") :
                                                               class$com$teldelor$pension$service$fund$valueobject$FundShortListVO);
                        return retVal;
    
                    } catch (ApplicationException appEx) {
    
                        try {
                            in = (InputStream)appEx.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException ==
                                                                     null ?
                                                                     class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") :
                                                                     class$com$teldelor$pension$exception$SystemException);
                            }
    
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
    
                    } catch (RemarshalException remarshalEx) {
                    } catch (org.omg.CORBA.SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject servantObject =
                        this._servant_preinvoke("getFundShortListWeightings",
                                       class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                                                class$com$teldelor$pension$service$fund$FundServiceRemote =
                                                class$("com.teldelor.pension.service.fund.FundServiceRemote") :
                                                class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (servantObject != null) {
                        try {
                            // All four arguments are copied in one call before the servant sees
                            // them. Changes the servant makes to the HashSet or the Date therefore
                            // do not reach the caller's objects, as with a remote call.
                            Object[] copies =
                                Util.copyObjects(new Object[] { contractNumber, fundIds, currentAsOfDate, userId }, this._orb());
                            String $arg0 = (String)copies[0];
                            HashSet $arg1 = (HashSet)copies[1];
                            Date $arg2 = (Date)copies[2];
                            String $arg3 = (String)copies[3];
                            FundShortListVO retVal =
                                ((FundServiceRemote)servantObject.servant).getFundShortListWeightings($arg0, $arg1, $arg2, $arg3);
                            // The result is copied too, so the caller and the servant never share
                            // one FundShortListVO.
                            return (FundShortListVO)Util.copyObject(retVal, this._orb());
                        } catch (Throwable thrown) {
                            Throwable ex = thrown;
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
                            if (ex2 instanceof SystemException)
                                throw (SystemException)ex2;
                            else
                                throw Util.wrapException(ex2);
                        } finally {
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public FundUnitValueHistory[] getFundUnitValueHistories(String code,
			String[] codes, Date fromDate, Date toDate) throws SystemException,
			RemoteException {
        // This loop ends only by return or throw. It runs again when no local servant is available
        // or when the ORB asks for the request to be resent.
        while (true) {
            if (Util.isLocal(this)) {
                // The servant can go away between isLocal and this call. A null result means the
                // next pass re-checks isLocal and may take the remote path.
                ServantObject so = _servant_preinvoke("getFundUnitValueHistories", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

                if (so != null) {
                    try {
                        // All arguments are copied in one call so that sharing between them is
                        // kept, as it would be after marshalling. The servant therefore cannot
                        // change the caller's objects.
                        Object[] args = Util.copyObjects(new Object[] {code, codes, fromDate, toDate}, _orb());
                        code = ((String) args[0]);
                        codes = ((String[]) args[1]);
                        fromDate = ((Date) args[2]);
                        toDate = ((Date) args[3]);
                        // The result is copied too, so the caller and the servant never share the
                        // returned array.
                        return (FundUnitValueHistory[]) Util.copyObject(((FundServiceRemote) so.servant).getFundUnitValueHistories(code, codes, fromDate, toDate), _orb());
                    } catch (Throwable tmpEx) {
                        // The thrown exception is copied like any other value. The declared
                        // SystemException is rethrown as is, and anything else is converted to its
                        // client-side form.
                        Throwable th = (Throwable) Util.copyObject(tmpEx, _orb());
                        if (th instanceof SystemException) {
                            throw (SystemException) th;
                        }
                        throw Util.wrapException(th);
                    } finally {
                        // This must run on every exit to pair with _servant_preinvoke, including
                        // when the servant throws.
                        _servant_postinvoke(so);
                    }
                }
                // no local servant available, try again
                continue;
            }
            InputStream _in = null;
            try {
                // The flag marks the call as needing a reply.
                OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("getFundUnitValueHistories", true);
                // Arguments are written in declaration order. The receiving side reads them in
                // that same order, so adding or reordering parameters has to change both sides
                // together.
                _out.write_value(code, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value( cast_array(codes), (array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                _out.write_value(fromDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(toDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                return (FundUnitValueHistory[]) _in.read_value((array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory != null) ? array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory : (array$Lcom$teldelor$pension$service$fund$valueobject$FundUnitValueHistory = class$("[Lcom.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;")));
            } catch (ApplicationException _ex) {
                try {
                    // A user exception reply starts with its repository ID, followed by the
                    // exception value.
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // The ID must match exactly the string the server writes for SystemException.
                    // Any other ID becomes an UnexpectedException, which is a RemoteException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                continue;
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                // _in is null when the request fails before a reply arrives. On the user-exception
                // path it holds the exception's stream, so that reply is released as well.
                _releaseReply(_in);
            }
        }
	}

	/**
	 * The same local-or-remote protocol as getFundUnitValueHistories, with a single argument.
	 */
	public FundsAndPerformance getFundsAndPerformance(FandpFilterCriteria criteria)
			throws SystemException, RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getFundsAndPerformance", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

                if (so != null) {
                    try {
                        // A single argument needs no shared-reference handling, so copyObject is
                        // used instead of copyObjects.
                        criteria = ((FandpFilterCriteria) Util.copyObject(criteria, _orb()));
                        return (FundsAndPerformance) Util.copyObject(((FundServiceRemote) so.servant).getFundsAndPerformance(criteria), _orb());
                    } catch (Throwable tmpEx) {
                        Throwable th = (Throwable) Util.copyObject(tmpEx, _orb());
                        if (th instanceof SystemException) {
                            throw (SystemException) th;
                        }
                        throw Util.wrapException(th);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no local servant available, try again
                continue;
            }
            InputStream _in = null;
            try {
                // Only the criteria object is sent. The reply is read back as a
                // FundsAndPerformance value.
                OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("getFundsAndPerformance", true);
                _out.write_value(criteria, (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria != null) ? class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria : (class$com$teldelor$pension$service$fund$fandp$valueobject$FandpFilterCriteria = class$("com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria")));
                _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                return (FundsAndPerformance) _in.read_value((class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance != null) ? class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance : (class$com$teldelor$pension$service$fund$fandp$valueobject$FundsAndPerformance = class$("com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance")));
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // The same repository ID check as in getFundUnitValueHistories. Any other ID
                    // becomes an UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                continue;
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

	/**
	 * The same local-or-remote protocol. The dao argument is also passed by value, so the servant
	 * works on a copy of it and never on the caller's instance.
	 */
	public Map getGARatesByRateTypes(LinkedHashMap rateTypes, Date asOfDate,
			HistoricalIreportDAO dao) throws SystemException, RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getGARatesByRateTypes", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

                if (so != null) {
                    try {
                        // rateTypes, asOfDate and dao are copied together, so any references they
                        // share stay shared in the copies.
                        Object[] args = Util.copyObjects(new Object[] {rateTypes, asOfDate, dao}, _orb());
                        rateTypes = ((LinkedHashMap) args[0]);
                        asOfDate = ((Date) args[1]);
                        dao = ((HistoricalIreportDAO) args[2]);
                        return (Map) Util.copyObject(((FundServiceRemote) so.servant).getGARatesByRateTypes(rateTypes, asOfDate, dao), _orb());
                    } catch (Throwable tmpEx) {
                        Throwable th = (Throwable) Util.copyObject(tmpEx, _orb());
                        if (th instanceof SystemException) {
                            throw (SystemException) th;
                        }
                        throw Util.wrapException(th);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                // no local servant available, try again
                continue;
            }
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) ((ObjectImpl) this)._request("getGARatesByRateTypes", true);
                // rateTypes is declared as LinkedHashMap, and that class is used for marshalling
                // it.
                _out.write_value(rateTypes, (class$java$util$LinkedHashMap != null) ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
                _out.write_value(asOfDate, ( class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _out.write_value(dao, (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null) ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO : (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO")));
                _in = (InputStream) ((ObjectImpl) this)._invoke(_out);
                // The result is read as a Map. Its concrete class is whatever the server sent.
                return (Map) _in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // the request has to be sent again
                continue;
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

	/**
	 * Fetches the interest rates for a contract as of the given date, either remotely or from a
	 * co-located servant.
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(String contractNumber, Date currentAsOfDate) throws SystemException, RemoteException {
      try {
        // A co-located servant is called directly, and copies replace marshalling. Otherwise the
        // call goes over IIOP.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)
                    ((org.omg.CORBA.portable.ObjectImpl)this)._request("getGuaranteedFundInterestRatesUsingContract",true);
                    // The server reads the arguments in this same order, so any reordering breaks
                    // the call.
                    _out.write_value(contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(currentAsOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _in = (InputStream) this._invoke(_out);
                    return (GuaranteedFundInterestRates) _in.read_value(class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates != null ? class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates : (class$com$teldelor$pension$service$fund$valueobject$GuaranteedFundInterestRates = class$("com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates")));
                } catch (ApplicationException _ex) {
                    // The reply stream of an ApplicationException starts with the exception's
                    // repository id. That id must be read before the exception value itself.
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    // Only this id is decoded as a declared SystemException. Any other id becomes
                    // an UnexpectedException, which is a RemoteException.
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // A RemarshalException asks for the whole request to be rebuilt and sent
                    // again, so the method calls itself with the same arguments. No retry limit is
                    // kept here.
                    return getGuaranteedFundInterestRatesUsingContract(contractNumber,currentAsOfDate);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                // CORBA system exceptions, such as communication failures, reach the caller as
                // RemoteException subclasses.
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getGuaranteedFundInterestRatesUsingContract",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            // A null servant means the object can't be served in-process for this call. Calling
            // the method again re-checks Util.isLocal and may take the remote path instead.
            if (_so == null)
                return getGuaranteedFundInterestRatesUsingContract(contractNumber,currentAsOfDate);
            try {
                // Both arguments are copied in one call so that references shared between them
                // stay shared. The copies keep pass-by-value semantics: the servant can't change
                // the caller's Date.
                java.lang.Object[] _copy = Util.copyObjects(new java.lang.Object[]{contractNumber,currentAsOfDate},((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                java.lang.String argCopy_p0 = (java.lang.String)_copy[0];
                java.util.Date argCopy_p1 = (java.util.Date)_copy[1];
                // The result is copied so the caller gets its own instance, as it would from a
                // remote call.
                return (com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getGuaranteedFundInterestRatesUsingContract(argCopy_p0,argCopy_p1),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                // The thrown exception is copied as well, so the caller never shares it with the
                // servant. A declared SystemException is rethrown as is; anything else is wrapped
                // by Util.wrapException.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                if(_exCopy instanceof SystemException)
                    throw (SystemException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        // Every throwable that escapes the call, declared ones included, passes through rethrow$.
        throw rethrow$(undeclared$);
      }
    }
	/**
	 * Returns the EJB handle. It goes through the "_get_handle" operation rather than an operation
	 * of FundServiceRemote.
	 */
	public Handle getHandle() throws RemoteException {
      try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    _in = (InputStream) this._invoke(((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_handle", true));
                    // A Handle is read as an abstract interface because it may arrive either as an
                    // object reference or as a value.
                    return (Handle) _in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getHandle();
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            // The expected type is EJBObject, since getHandle is declared there and not on
            // FundServiceRemote.
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_handle",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)
                return getHandle();
            try {
                return (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                // getHandle declares no application exception, so every failure is wrapped.
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
	/**
	 * Fetches a Collection for the given Integer. The Collection is copied or unmarshalled, never
	 * shared with the servant.
	 */
	public Collection getIKitContractFunds(Integer contractNumber) throws SystemException, RemoteException {
      try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)
                    ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIKitContractFunds",true);
                    _out.write_value(contractNumber, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _in = (InputStream) this._invoke(_out);
                    return (Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getIKitContractFunds(contractNumber);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getIKitContractFunds",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null)
                return getIKitContractFunds(contractNumber);
            try {
                java.lang.Integer argCopy_p0 = (java.lang.Integer)Util.copyObject(contractNumber,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                return (java.util.Collection)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getIKitContractFunds(argCopy_p0),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                if(_exCopy instanceof SystemException)
                    throw (SystemException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
	/**
	 * Returns the report bytes built from an int, a Date and a flag.
	 */
	public byte[] getIReportsPDFByteArray(int contractNumber, Date ihistoricalAsOfDate, boolean isPNI) throws SystemException, RemoteException {
      try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)
                    ((org.omg.CORBA.portable.ObjectImpl)this)._request("getIReportsPDFByteArray",true);
                    // The Java int travels as a 32-bit CORBA long. The write order int, Date,
                    // boolean must match the order the server reads them in.
                    _out.write_long(contractNumber);
                    _out.write_value(ihistoricalAsOfDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_boolean(isPNI);
                    _in = (InputStream) this._invoke(_out);
                    return (byte[]) _in.read_value(array$B != null ? array$B : (array$B = class$("[B")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    final String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getIReportsPDFByteArray(contractNumber,ihistoricalAsOfDate,isPNI);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
            }
        } else {
            ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getIReportsPDFByteArray",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
            if (_so == null)
                return getIReportsPDFByteArray(contractNumber,ihistoricalAsOfDate,isPNI);
            try {
                // Only the Date is copied. The int and boolean are primitives and are already
                // passed by value.
                java.util.Date argCopy_p1 = (java.util.Date)Util.copyObject(ihistoricalAsOfDate,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                return (byte[])Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getIReportsPDFByteArray(contractNumber,argCopy_p1,isPNI),((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                if(_exCopy instanceof SystemException)
                    throw (SystemException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Takes only an int and two immutable Strings, so the local path passes the arguments through
     * without copying them. The returned map is still copied.
     */
    public EnumMap getIccComponents(int planId, String effectiveDate, String contractNumber) throws SystemException, RemoteException {
        // The loop exists so that a missing local servant, or a RemarshalException, can start the
        // whole call again. Every other outcome returns or throws.
        while(true)
        {
            if(Util.isLocal(this))
            {
                // The operation name must match the name the server side uses. This method is not
                // overloaded, so its plain name is used.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getIccComponents", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
                // A null servant means the local call cannot be made now. Loop and check locality
                // again instead of failing.
                if(_so == null)
                    continue;
                EnumMap enummap;
                try
                {
                    // Copying the result keeps pass-by-value behaviour, so the caller cannot share
                    // state with the servant's object.
                    enummap = (EnumMap)Util.copyObject(((FundServiceRemote)_so.servant).getIccComponents(planId, effectiveDate, contractNumber), ((ObjectImpl) this)._orb());
                }
                catch(Throwable throwable)
                {
                    // The exception is copied too, for the same reason as the result. Only
                    // SystemException is declared and rethrown as is. Anything else is converted
                    // by wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
                return enummap;
            }
            // Remote path. CORBA system exceptions raised anywhere inside are translated at the
            // bottom of the loop.
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The true flag means a reply is expected. The writes below must follow the
                    // parameter order exactly, or the server reads the wrong fields.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl) this)._request("getIccComponents", true);
                    // A Java int goes out as a 32-bit CORBA long.
                    _os.write_long(planId);
                    // Strings are sent as values, so a null argument can be marshalled.
                    _os.write_value(effectiveDate, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _os.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
                    // The reply body is the return value. Any failure arrives as
                    // ApplicationException instead.
                    return (EnumMap)_is.read_value((class$java$util$EnumMap != null ? class$java$util$EnumMap : (class$java$util$EnumMap = class$("java.util.EnumMap"))));
                }
                catch(ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                    // The repository id comes first in the stream. It decides how the rest of the
                    // body is read.
                    String _id = _is.read_string();
                    // Only this id is read back as a SystemException. Any other id becomes an
                    // UnexpectedException carrying that id as its message.
                    if(!_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw new UnexpectedException(_id);
                    else
                        throw (SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                }
                catch(RemarshalException _rm)
                {
                    // retry the request
                    continue;
                }
                finally
                {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                // Converts the CORBA system exception into the matching RemoteException subtype.
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * Overloaded. It is told apart from the other getIccFileStream on the wire only by the mangled
     * operation name below.
     */
    public byte[] getIccFileStream(int planId, String effectiveDate, String contractNumber, FeeDisclosureUserDetails userDetails, UserAccess userAccess) throws SystemException, RemoteException {
        while(true)
        {
            if(Util.isLocal(this))
            {
                // The name encodes every parameter type in order. Changing the signature changes
                // this name, and the server side must use the same one.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getIccFileStream__long__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails__com_teldelor_pension_service_fund_valueobject_UserAccess", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
                if(_so == null)
                    continue;
                byte abyte0[];
                try
                {
                    // All arguments are copied in one call so that references shared between them
                    // stay shared in the copies. The copies then replace the originals, so the
                    // servant never sees the caller's objects.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        effectiveDate, contractNumber, userDetails, userAccess
                    }, ((ObjectImpl) this)._orb());
                    effectiveDate = (String)aobj[0];
                    contractNumber = (String)aobj[1];
                    userDetails = (FeeDisclosureUserDetails)aobj[2];
                    userAccess = (UserAccess)aobj[3];
                    abyte0 = (byte[])Util.copyObject(((FundServiceRemote)_so.servant).getIccFileStream(planId, effectiveDate, contractNumber, userDetails, userAccess), ((ObjectImpl) this)._orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
                return abyte0;
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The same mangled name as the local path. A mismatch would dispatch to the
                    // wrong overload or to none.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl) this)._request("getIccFileStream__long__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails__com_teldelor_pension_service_fund_valueobject_UserAccess", true);
                    _os.write_long(planId);
                    _os.write_value(effectiveDate, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _os.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _os.write_value(userDetails, (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails : (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails"))));
                    _os.write_value(userAccess, (class$com$teldelor$pension$service$fund$valueobject$UserAccess != null ? class$com$teldelor$pension$service$fund$valueobject$UserAccess : (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
                    // The byte array comes back as a value, so a null return is carried through.
                    byte abyte1[] = (byte[])_is.read_value((array$B != null ? array$B : (array$B = class$("[B"))));
                    return abyte1;
                }
                catch(ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                    String _id = _is.read_string();
                    if(!_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw new UnexpectedException(_id);
                    else
                        throw (SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                }
                catch(RemarshalException _rm)
                {
                    // retry the request
                    continue;
                }
                finally
                {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }

    /**
     * The second getIccFileStream overload. It starts from proposal details, not from a plan id
     * and date.
     */
    public byte[] getIccFileStream(IccProposalDetails iccProposalEntity, String reqMailingCode, String reqServiceFeatureCode, FeeDisclosureUserDetails userDetails) throws SystemException, RemoteException {
        while(true)
        {
            if(Util.isLocal(this))
            {
                // The mangled name lists IccProposalDetails first, then two strings, then
                // FeeDisclosureUserDetails. It must stay in step with the write order below.
                ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getIccFileStream__com_teldelor_pension_service_fund_valueobject_IccProposalDetails__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
                if(_so == null)
                    continue;
                byte abyte0[];
                try
                {
                    // The mutable value objects are copied together with the strings, so that
                    // aliasing between them is preserved.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        iccProposalEntity, reqMailingCode, reqServiceFeatureCode, userDetails
                    }, ((ObjectImpl) this)._orb());
                    iccProposalEntity = (IccProposalDetails)aobj[0];
                    reqMailingCode = (String)aobj[1];
                    reqServiceFeatureCode = (String)aobj[2];
                    userDetails = (FeeDisclosureUserDetails)aobj[3];
                    abyte0 = (byte[])Util.copyObject(((FundServiceRemote)_so.servant).getIccFileStream(iccProposalEntity, reqMailingCode, reqServiceFeatureCode, userDetails), ((ObjectImpl) this)._orb());
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if(throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
                return abyte0;
            }
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl) this)._request("getIccFileStream__com_teldelor_pension_service_fund_valueobject_IccProposalDetails__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_fund_valueobject_FeeDisclosureUserDetails", true);
                    _os.write_value(iccProposalEntity, (class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails != null ? class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails : (class$com$teldelor$pension$service$fund$valueobject$IccProposalDetails = class$("com.teldelor.pension.service.fund.valueobject.IccProposalDetails"))));
                    _os.write_value(reqMailingCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _os.write_value(reqServiceFeatureCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _os.write_value(userDetails, (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails : (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
                    byte abyte1[] = (byte[])_is.read_value((array$B != null ? array$B : (array$B = class$("[B"))));
                    return abyte1;
                }
                catch(ApplicationException _aex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
                    String _id = _is.read_string();
                    if(!_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw new UnexpectedException(_id);
                    else
                        throw (SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                }
                catch(RemarshalException _rm)
                {
                    // retry the request
                    continue;
                }
                finally
                {
                    ((ObjectImpl) this)._releaseReply(_is);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }
    
    public java.util.Map getIpiBobCsvData(java.util.List inputList) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            // This loop exists only for retries. A RemarshalException, or a servant that cannot be
            // obtained locally, restarts the call from the isLocal check, so a call can switch
            // between the remote and local paths.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    // This starts as null so the finally block can release the reply even when the
                    // request fails before any reply stream exists.
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        // The true flag asks for a reply. Every method here returns a value or may
                        // throw, so none of them can be one-way.
                        out = ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getIpiBobCsvData", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) inputList,
                                                                                    (class$java$util$List != null) ? class$java$util$List
                                                                                                        : (class$java$util$List = class$("java.util.List")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        // The result is read as a value type, so the remote Map arrives as a fresh
                        // deserialized copy that the caller owns.
                        return (java.util.Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map
                                                                                                  : (class$java$util$Map = class$("java.util.Map")));
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // An application exception reply starts with the repository id, and
                            // the exception value follows it. The id must be read first to decide
                            // how to read the rest.
                            String _id = in.read_string();
                            // Only this repository id is turned back into SystemException. Any
                            // other declared or unknown id reaches the caller as
                            // UnexpectedException carrying that id.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            // A CORBA failure while decoding the exception body becomes the
                            // matching RemoteException subtype.
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              // The ORB asked for the request to be resent, for example after a
                              // forward. The loop rebuilds and resends it from scratch.
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              // This always runs, so the reply buffer is returned to the ORB
                              // whether the call returned, threw, or is being retried. Passing
                              // null is allowed when no reply was read.
                              this._releaseReply(in);
                    }
                } else {
                    // preinvoke and postinvoke must stay paired. The finally below guarantees
                    // postinvoke for every non-null servant.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIpiBobCsvData",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    // A null servant means a local call is not possible right now. Continuing
                    // re-checks isLocal and may fall back to the remote path.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The list is copied through the ORB so the servant cannot change the
                        // caller's list. This gives the same isolation as a real remote call.
                        java.util.List inputList_copy = (java.util.List) javax.rmi.CORBA.Util.copyObject(inputList,
                                                                                                          _orb());
                        java.util.Map __result = ((FundServiceRemote) _so.servant).getIpiBobCsvData(inputList_copy);
                        // The result is copied as well, so the caller and the servant never share
                        // the returned Map.
                        return (java.util.Map) javax.rmi.CORBA.Util.copyObject(__result,
                                                                               _orb());
                    } catch (Throwable ex) {
                              // Exceptions are copied for the same isolation. SystemException is
                              // rethrown as declared. Anything else is converted by wrapException
                              // into the exception a remote caller would see.
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              // This releases the servant obtained by preinvoke, including when
                              // the call threw.
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaving the loop, including the declared ones thrown above, goes
            // through rethrow$ before reaching the caller.
            throw rethrow$(thrown);
        }
    }
    
    public java.lang.String getJHIClassID(java.lang.String baseClassId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getJHIClassID", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(baseClassId,
                                                                                    (class$java$lang$String != null) ? class$java$lang$String
                                                                                                          : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        // The same String Class serves both for writing the argument and for
                        // reading the result.
                        return (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String
                                                                                                           : (class$java$lang$String = class$("java.lang.String")));
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              this._releaseReply(in);
                    }
                } else {
                    // The servant is looked up by operation name and checked against
                    // FundServiceRemote. The name must match the remote operation exactly.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getJHIClassID",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The argument and result are passed without copying because String is
                        // immutable, so sharing them cannot leak changes between caller and
                        // servant.
                        return ((FundServiceRemote) _so.servant).getJHIClassID(baseClassId);
                    } catch (Throwable ex) {
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    public java.util.List getJHIFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        // This operation takes no arguments, so the request carries only the
                        // operation name before it is invoked.
                        out = ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getJHIFunds", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        return (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List
                                                                                                     : (class$java$util$List = class$("java.util.List")));
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getJHIFunds",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The servant's list is copied before it is returned, so later changes on
                        // the servant side stay invisible to the caller.
                        java.util.List __result = ((FundServiceRemote) _so.servant).getJHIFunds();
                        return (java.util.List) javax.rmi.CORBA.Util.copyObject(__result,
                                                                                _orb());
                    } catch (Throwable ex) {
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    /**
     * dar and otr are written in this order. The receiving side reads them positionally, so
     * swapping the two writes would silently swap the arguments.
     */
    public boolean getJhiIndicatorFlg(java.lang.String dar,
                                      java.lang.String otr) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    
                    try {
                        org.omg.CORBA.portable.OutputStream out;
                        out = ((org.omg.CORBA.portable.ObjectImpl)
                                                                     this)._request("getJhiIndicatorFlg", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(dar,
                                                                                    (class$java$lang$String != null) ? class$java$lang$String
                                                                                                          : (class$java$lang$String = class$("java.lang.String")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(otr,
                                                                                    (class$java$lang$String != null) ? class$java$lang$String
                                                                                                          : (class$java$lang$String = class$("java.lang.String")));
                        in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)
                                                                       this)._invoke(out);
                        // The boolean is a primitive, so it is read directly rather than as a
                        // value type, and it can never be null.
                        return in.read_boolean();
                        
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                                                                                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                              continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                              throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                              this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getJhiIndicatorFlg",
                                                                                  (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
                                                                                                                   : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The arguments are immutable Strings and the result is a primitive, so
                        // nothing on this path needs copying except a thrown exception.
                        return ((FundServiceRemote) _so.servant).getJhiIndicatorFlg(dar,
                                                                                                otr);
                    } catch (Throwable ex) {
                              Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex,
                                                                                             _orb());
                              if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                                  throw (com.teldelor.pension.exception.SystemException) exCopy;
                              throw (javax.rmi.CORBA.Util.wrapException(exCopy));
                    } finally {
                              this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public int getLastProcessedItemForIccAnnualNotice(java.util.Date _p1, java.lang.String _p2) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        // This placeholder is never returned as is. Every path either assigns the result before
        // returning or throws.
        int $result = 0;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                // This is checked again on every pass of the loop, so a retry can switch between
                // the remote and local paths.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                        // The second argument true asks for a reply, which _invoke waits for.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLastProcessedItemForIccAnnualNotice", true);
                        // Arguments must be written in the order the server side reads them: the
                        // Date first, then the String.
                        $out.write_value(_p1, (class$java$util$Date == null ?
                                class$java$util$Date = class$("java.util.Date") : class$java$util$Date));
                        $out.write_value(_p2, (class$java$lang$String == null ?
                                class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // An IDL long is 32 bits, matching the Java int this method returns.
                        $result = $in.read_long();
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // A user exception reply starts with its repository id. Only the
                        // SystemException id is turned back into that type; any other id becomes
                        // an UnexpectedException carrying the id.
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        // The ORB asked for the request to be sent again, so the loop rebuilds it
                        // from scratch.
                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        // CORBA system exceptions reach the caller as RemoteException, as the
                        // interface declares.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        // Runs on success and on every failure. $in is still null if the failure
                        // happened before a reply stream was obtained.
                        _releaseReply($in);
                    }

                } else {
                    // Must be paired with _servant_postinvoke below. A null result means the local
                    // servant cannot be used right now, and the loop tries again.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastProcessedItemForIccAnnualNotice", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // Both arguments are copied in one call, so any object shared between them
                        // is still shared in the copies. The servant can then change them without
                        // touching the caller's objects.
                        java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{_p1, _p2}, _orb());
                        java.util.Date _localCopy_p1 = (java.util.Date) _copies[0];
                        java.lang.String _localCopy_p2 = (java.lang.String) _copies[1];

                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getLastProcessedItemForIccAnnualNotice(_localCopy_p1, _localCopy_p2);

                    } catch (Throwable ex) {
                        // The exception is copied as well, so the caller never holds an object
                        // that the servant also holds. Only SystemException is rethrown as its own
                        // declared type.
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // Always releases what _servant_preinvoke acquired, whether the call
                        // returned or threw.
                        _servant_postinvoke(_so);
                    }
                    // A primitive int needs no copy before it goes back to the caller.
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            // Exceptions from both paths pass through here, including the declared ones.
            throw rethrow$(undeclared$);
        }


    }

    /**
     * Same flow as the method above, with one String argument and a List result.
     */
    public java.util.List getListOfSVFCompetingFunds(java.lang.String _p1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        java.util.List $result = null;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getListOfSVFCompetingFunds", true);
                        $out.write_value(_p1, (class$java$lang$String == null ?
                                class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        $result = (java.util.List) $in.read_value(class$java$util$List == null ?
                                class$java$util$List = class$("java.util.List") : class$java$util$List);
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        _releaseReply($in);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getListOfSVFCompetingFunds", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {


                        // The String argument goes to the servant without a copy. Only the
                        // returned List is copied.
                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getListOfSVFCompetingFunds(_p1);
                        // The List is copied inside the try, so a failure while copying is handled
                        // like an exception from the servant.
                        $result = (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }


    }

    /**
     * Takes no arguments, so nothing is written to the request before it is sent.
     */
    public java.util.List getMLRestrictedFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        java.util.List $result = null;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                        // With nothing to marshal, the plain OutputStream returned by _request is
                        // enough and no cast is needed.
                        org.omg.CORBA.portable.OutputStream $out = _request("getMLRestrictedFunds", true);

                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        $result = (java.util.List) $in.read_value(class$java$util$List == null ?
                                class$java$util$List = class$("java.util.List") : class$java$util$List);
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        _releaseReply($in);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMLRestrictedFunds", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {


                        // Nothing to copy going in. The returned List is copied on the next line
                        // before the caller sees it.
                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getMLRestrictedFunds();
                        $result = (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }


    }

    /**
     * Same flow as getListOfSVFCompetingFunds: one String argument written remotely, and on the
     * local path only the returned List is copied.
     */
    public java.util.List getMarketIndexFootnoteForFund(java.lang.String _p1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

        java.util.List $result = null;

        try {
            // retried after a remarshal or when the local servant is not available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {

                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {

                       org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMarketIndexFootnoteForFund", true);
                        $out.write_value(_p1, (class$java$lang$String == null ?
                                class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        $result = (java.util.List) $in.read_value(class$java$util$List == null ?
                                class$java$util$List = class$("java.util.List") : class$java$util$List);
                        return $result;

                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {

                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException == null ?
                                    class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                            throw new java.rmi.UnexpectedException(_id);

                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {

                        continue;

                    } catch (org.omg.CORBA.SystemException ex) {

                        throw javax.rmi.CORBA.Util.mapSystemException(ex);

                    } finally {
                        _releaseReply($in);
                    }

                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMarketIndexFootnoteForFund", class$com$teldelor$pension$service$fund$FundServiceRemote == null ?
                            class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
                    if (_so == null) {
                        continue;
                    }
                    try {


                        $result = ((com.teldelor.pension.service.fund.FundServiceRemote) _so.servant).getMarketIndexFootnoteForFund(_p1);
                        $result = (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) exCopy;
                        }
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return $result;

                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }


    }

	public Map getMoneyMarketFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// The loop only repeats on a RemarshalException or when the local servant is unavailable.
		// Every other path returns or throws.
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("getMoneyMarketFunds", true);

					_in = (InputStream)_invoke(_out);
					return (java.util.Map)_in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					// The reply stream starts with the repository id, so it must be read before
					// the exception value that follows it.
					String _id = _in.read_string();
					// Only this id maps to the declared SystemException. Any other application
					// exception reaches the caller as UnexpectedException carrying the id.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// The ORB asked for the request to be resent, so the whole call is rebuilt
					// from the top.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// Converts CORBA system exceptions into the RemoteException family the
					// interface declares.
					throw Util.mapSystemException(ex);
				} finally {
					// _in is still null if the request failed before a reply arrived.
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMoneyMarketFunds", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				// A null result means the servant cannot be used locally right now. The loop
				// re-checks isLocal and may fall back to the remote path.
				if (_so == null)
					continue;
				try {
					// The result is copied so the caller cannot share mutable state with the
					// servant.
					return (java.util.Map)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMoneyMarketFunds(), _orb());
				} catch (Throwable ex) {
					// The exception is copied for the same reason before it is rethrown.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					// Only SystemException passes through unwrapped. Anything else is wrapped by
					// Util.wrapException.
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					// This must pair with every non-null _servant_preinvoke, including when an
					// exception is thrown.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public List getMoneyMarketFundsByCompany(String company) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream)_request("getMoneyMarketFundsByCompany", true);
					_out.write_value(company, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

					_in = (InputStream)_invoke(_out);
					return (java.util.List)_in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMoneyMarketFundsByCompany", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (_so == null)
					continue;
				try {
					// company is passed uncopied. A String is immutable, so sharing it keeps value
					// semantics.
					return (java.util.List)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMoneyMarketFundsByCompany(company), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * funds must be Serializable. Otherwise the cast below throws ClassCastException, which none
	 * of the catch blocks handle.
	 */
	public Map getMorningstarPerformanceAndFundRating(Set funds) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream)_request("getMorningstarPerformanceAndFundRating", true);
					_out.write_value((Serializable)funds, (class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));

					_in = (InputStream)_invoke(_out);
					return (java.util.Map)_in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMorningstarPerformanceAndFundRating", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (_so == null)
					continue;
				try {
					// The argument is copied before the local call so that any change the servant
					// makes to the set never reaches the caller's set.
					java.util.Set fundsCopy = (java.util.Set)Util.copyObject(funds, _orb());
					return (java.util.Map)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMorningstarPerformanceAndFundRating(fundsCopy), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public String getMostRecentStableValueFund(int id) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("getMostRecentStableValueFund", true);
					// An IDL long is 32 bits, so the Java int is sent without narrowing.
					_out.write_long(id);

					_in = (InputStream)_invoke(_out);
					return (String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMostRecentStableValueFund", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (_so == null)
					continue;
				try {
					// The String result is returned uncopied because it is immutable. Only a
					// thrown exception is copied.
					return ((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMostRecentStableValueFund(id);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

    public List getPBACompetingFunds(Date currentAsOfDate, java.lang.String contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
	    while (true) {
	        if (Util.isLocal(this)) {
	            ServantObject so = this._servant_preinvoke("getPBACompetingFunds", 
	                (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote : 
	                (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

	            // no servant available: check locality again
	            if (so == null) {
	                // A null ServantObject means the servant can't be used in-process right now.
	                // Looping re-checks locality, and if that now fails the call takes the remote
	                // path below.
	                continue;
	            } else {	            	
	                // servant invocation
	                    try {                    	
	                        // Arguments are copied as one group, so the servant can't change the
	                        // caller's objects, as with a remote call, and two arguments sharing
	                        // one object still share its copy.
	                        Object[] arguments = Util.copyObjects(new Object[] {currentAsOfDate, contractNumber}, this._orb());
	                        Date p0 = (Date) arguments[0];
	                        java.lang.String p1 = (java.lang.String) arguments[1];
	                        FundServiceRemote servant = (FundServiceRemote) so.servant;
	                        // The result is copied too, so the caller never holds the servant's
	                        // own object.
	                        return (List) Util.copyObject(servant.getPBACompetingFunds(p0, p1), this._orb());
	                    } 
	                    
	                    catch (Throwable ex) {
	                    	// Only SystemException is declared, so it is rethrown as is; anything
	                    	// else is wrapped by Util.wrapException.
	                    	Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
	                        if( exCopy instanceof com.teldelor.pension.exception.SystemException ) { 
	                            throw (com.teldelor.pension.exception.SystemException) exCopy;
	                        } else {
	                            throw Util.wrapException(exCopy);
	                        }
	                    } 
	                    	                        
	                    finally {
	                        // Every successful _servant_preinvoke must be paired with this call,
	                        // including when the servant throws.
	                        this._servant_postinvoke(so);
	                    }
		         }	            
	        }
		// Starts as null so the finally block can release it when the request fails before any
		// reply arrives.
		InputStream $in = null;
		try {
		  try {
			// true means a reply is expected, so _invoke waits for it.
			OutputStream $out = (OutputStream) this._request("getPBACompetingFunds", true);
			// Arguments must be written in the same order and with the same types the server reads
			// them: Date, then String.
			$out.write_value(currentAsOfDate, (class$java$util$Date != null) ?class$java$util$Date : (class$java$util$Date =
                class$("java.util.Date")));
			$out.write_value(contractNumber, (class$java$lang$String != null) ?class$java$lang$String : (class$java$lang$String =
                   class$("java.lang.String")));
			$in = (InputStream) this._invoke($out);
			List $result = (List) $in.read_value((class$java$util$List != null) ?class$java$util$List : (class$java$util$List= 
           		   class$("java.util.List")));
			return $result;
		  } catch (ApplicationException $ex) {
			$in = (InputStream) $ex.getInputStream();
			// A user exception reply starts with its repository id, followed by the exception
			// value.
			String $_id = $in.read_string();
			// Only this id maps to the declared SystemException. Any other id becomes
			// UnexpectedException.
			if ($_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
				throw (com.teldelor.pension.exception.SystemException) $in.read_value(
                      (class$com$teldelor$pension$exception$SystemException != null) ?class$com$teldelor$pension$exception$SystemException :
                       (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			else
				throw new UnexpectedException($_id);
		  } catch (RemarshalException $rm) {
		    // The ORB asks for the request to be sent again. The loop restarts from the locality
		    // check.
		    continue;
		  }
		} catch (org.omg.CORBA.SystemException $ex) {
			// CORBA system exceptions are turned into RemoteException subclasses for the caller.
			throw Util.mapSystemException($ex);
		} finally {
			// Runs on every exit, including when $in is still null.
			this._releaseReply($in);
		}
	    }
	} catch (Throwable ex) {
		// Every exception leaving either path goes through rethrow$.
		throw rethrow$(ex);
	}
	}

	public byte[] getPIAddendumBinary(int contractNumber,
			FeeDisclosureUserDetails user, UserAccess userAccess)
			throws SystemException, RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = this._servant_preinvoke(
							"getPIAddendumBinary",
							(class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					// no servant available: check locality again
					if (so == null) {
						continue;
					} else {
						// servant invocation
						try {
							// contractNumber is an int, so it is passed by value and not copied. The array
							// holds only user and userAccess, so arguments[0] is user.
							Object[] arguments = Util.copyObjects(new Object[] {
									user, userAccess }, this._orb());
							FeeDisclosureUserDetails p0 = (FeeDisclosureUserDetails) arguments[0];
							com.teldelor.pension.service.fund.valueobject.UserAccess p1 = (com.teldelor.pension.service.fund.valueobject.UserAccess) arguments[1];
							FundServiceRemote servant = (FundServiceRemote) so.servant;
							return (byte[]) Util.copyObject(servant
									.getPIAddendumBinary(contractNumber, p0, p1), this
									._orb());
						}

						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									this._orb());
							if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) exCopy;
							} else {
								throw Util.wrapException(exCopy);
							}
						}

						finally {
							this._servant_postinvoke(so);
						}
					}
				}
				InputStream $in = null;
				try {
					try {
						OutputStream $out = (OutputStream) this._request(
								"getPIAddendumBinary", true);
						// A CORBA long is 32 bits and carries the Java int unchanged. The server
						// must read it first.
						$out.write_long(contractNumber);
						$out
								.write_value(
										user,
										(class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null) ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails
												: (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
						$out
								.write_value(
										userAccess,
										(class$com$teldelor$pension$service$fund$valueobject$UserAccess != null) ? class$com$teldelor$pension$service$fund$valueobject$UserAccess
												: (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess")));
						$in = (InputStream) this._invoke($out);
						// "[B" is the JVM name of byte[].
						byte[] $result = (byte[]) $in.read_value((array$B != null) ? array$B
								: (array$B = class$("[B")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						if ($_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) $in
									.read_value(
											(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
													: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					this._releaseReply($in);
				}
			}
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}	
	}
	
	public byte[] getPlanAndInvestmentNoticeFileStream(int contractNumber,
			String company, String investmentNoticeType, FeeDisclosureUserDetails user,
			UserAccess userAccess) throws SystemException, RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = this._servant_preinvoke(
							"getPlanAndInvestmentNoticeFileStream",
							(class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					// no servant available: check locality again
					if (so == null) {
						continue;
					} else {
						// servant invocation
						try {
							// contractNumber is an int and is left out of the copy, so arguments[0..3] hold
							// company..userAccess.
							Object[] arguments = Util.copyObjects(new Object[] {
									company, investmentNoticeType, user, userAccess }, this._orb());
							java.lang.String p0 = (java.lang.String) arguments[0];
							java.lang.String p1 = (java.lang.String) arguments[1];
							FeeDisclosureUserDetails p2 = (FeeDisclosureUserDetails) arguments[2];
							com.teldelor.pension.service.fund.valueobject.UserAccess p3 = (com.teldelor.pension.service.fund.valueobject.UserAccess) arguments[3];
							FundServiceRemote servant = (FundServiceRemote) so.servant;
							return (byte[]) Util.copyObject(servant
									.getPlanAndInvestmentNoticeFileStream(
											contractNumber, p0, p1, p2, p3), this._orb());
						}

						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									this._orb());
							if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) exCopy;
							} else {
								throw Util.wrapException(exCopy);
							}
						}

						finally {
							this._servant_postinvoke(so);
						}
					}
				}
				InputStream $in = null;
				try {
					try {
						OutputStream $out = (OutputStream) this._request(
								"getPlanAndInvestmentNoticeFileStream", true);
						// Write order is int, String, String, FeeDisclosureUserDetails,
						// UserAccess. It must match the order the server reads.
						$out.write_long(contractNumber);
						$out
								.write_value(
										company,
										(class$java$lang$String != null) ? class$java$lang$String
												: (class$java$lang$String = class$("java.lang.String")));
						$out
								.write_value(
										investmentNoticeType,
										(class$java$lang$String != null) ? class$java$lang$String
												: (class$java$lang$String = class$("java.lang.String")));
						$out
								.write_value(
										user,
										(class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null) ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails
												: (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
						$out
								.write_value(
										userAccess,
										(class$com$teldelor$pension$service$fund$valueobject$UserAccess != null) ? class$com$teldelor$pension$service$fund$valueobject$UserAccess
												: (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess")));
						$in = (InputStream) this._invoke($out);
						byte[] $result = (byte[]) $in
								.read_value((array$B != null) ? array$B
										: (array$B = class$("[B")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						if ($_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) $in
									.read_value(
											(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
													: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					this._releaseReply($in);
				}
			}
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}
	}
  

  @SuppressWarnings("unchecked")
  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    try {
      while (true) {
        // The local path copies arguments, results and exceptions through the ORB. This keeps
        // pass-by-value semantics, so neither side sees the other's mutations.
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ?
              class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
          if (servantObj != null)
          {
            try {
              return Util.copyObject(
                  ((javax.ejb.EJBObject) servantObj.servant).getPrimaryKey(), _orb());
            } catch (java.lang.Throwable ex) {
              throw Util.wrapException((java.lang.Throwable)Util.copyObject(ex, _orb()));
            } finally {
              // This is in finally so every successful preinvoke is paired with a postinvoke, even
              // when the servant throws.
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
            _in = _invoke(_out);
            // The result type is Object, so it travels as a CORBA any rather than a typed value.
            return Util.readAny(_in);
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            // The reply stream is positioned at the exception's repository id. This method
            // declares no application exceptions, so any id becomes UnexpectedException.
            _in = _ex.getInputStream();
            java.lang.String _id = _in.read_string();
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The ORB asked for the request to be rebuilt. The loop starts again and may take the
            // local path this time.
            continue;
          } finally {
            // This releases the reply stream on every exit, including when no reply was read and
            // _in is still null.
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          // CORBA system exceptions are converted to the matching RemoteException subclass.
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  public java.util.List getProducerCodes(int producerCode, int tpaFirmId)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("getProducerCodes", class$com$teldelor$pension$service$fund$FundServiceRemote != null ?
              class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
          if (servantObj != null)
          {
            try {
              return (java.util.List)Util.copyObject(((FundServiceRemote)servantObj.servant).getProducerCodes(
                producerCode, tpaFirmId), _orb());
            } catch (java.lang.Throwable ex) {
              // The exception is copied before it is checked, so the caller gets its own instance.
              // Only SystemException passes through unwrapped; anything else is wrapped as a
              // RemoteException.
              Throwable ex2 = (java.lang.Throwable)Util.copyObject(ex, _orb());
              if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)ex2;
              }
              throw Util.wrapException(ex2);
            } finally {
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request("getProducerCodes", true);
            // Each int goes out as a 32-bit CORBA long. The order producerCode then tpaFirmId must match the
            // order the servant reads them.
            _out.write_long(producerCode);
            _out.write_long(tpaFirmId);
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            return (java.util.List)_in.read_value((class$java$util$List != null)? class$java$util$List :(class$java$util$List = class$("java.util.List")));
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            java.lang.String _id = _in.read_string();
            // Only this repository id is read back as the declared SystemException. Any other id
            // surfaces as UnexpectedException carrying that id.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  public java.util.Map getRestrictedFunds()
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("getRestrictedFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ?
              class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
          if (servantObj != null)
          {
            try {
              return (java.util.Map)Util.copyObject(((FundServiceRemote)servantObj.servant).getRestrictedFunds(), _orb());
            } catch (java.lang.Throwable ex) {
              Throwable ex2 = (java.lang.Throwable)Util.copyObject(ex, _orb());
              if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)ex2;
              }
              throw Util.wrapException(ex2);
            } finally {
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA.portable.OutputStream _out = _request("getRestrictedFunds", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            return (java.util.Map)_in.read_value((class$java$util$Map != null)? class$java$util$Map: (class$java$util$Map = class$("java.util.Map")));
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            java.lang.String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)_in.read_value(
                  (class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                  : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            } 
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  public java.util.List getSVFCompetingFunds(java.util.Date currentAsOfDate)
    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject servantObj = 
              _servant_preinvoke("getSVFCompetingFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ?
              class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
          if (servantObj != null) {
            try {
              // The Date is copied so the servant cannot change the caller's instance. The int
              // arguments of getProducerCodes need no copy.
              java.util.Date arg0_copy = 
                  (java.util.Date)Util.copyObject(currentAsOfDate, _orb());
              
              return (java.util.List)Util.copyObject(((FundServiceRemote)servantObj.servant).getSVFCompetingFunds(arg0_copy), _orb());
            } catch (java.lang.Throwable ex) {
              Throwable ex2 = (java.lang.Throwable)Util.copyObject(ex, _orb());
              if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                throw (com.teldelor.pension.exception.SystemException)ex2;
              }
              throw Util.wrapException(ex2);
            } finally {
              _servant_postinvoke(servantObj);
            }
          }
          // no servant available yet: try again
          continue;
        }

        try {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getSVFCompetingFunds", true);
            // The Date is written as a value type, so a null currentAsOfDate is sent as a null value.
            _out.write_value(currentAsOfDate,class$java$util$Date != null? class$java$util$Date: (class$java$util$Date = class$("java.util.Date")));
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            return (java.util.List)_in.read_value((class$java$util$List != null)? class$java$util$List: (class$java$util$List = class$("java.util.List")));
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            java.lang.String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
              throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null)? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            }
            throw new UnexpectedException(_id);
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(_in);
          }
        } catch (org.omg.CORBA.SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }
      }
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    public List getSVGIFDefaultFunds() throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request retries the call.
                    InputStream _is = null;
                    // The finally below always runs _releaseReply, including when _invoke failed
                    // before any reply arrived. In that case _is is still null.
                    try {
                        try {
                            _is = (InputStream) ((ObjectImpl) this)
                                    ._invoke(((ObjectImpl) this)._request("getSVGIFDefaultFunds", true));
                            // The reply body is read as a value of the List type and returned as
                            // it is. An exception reply never reaches this line.
                            return (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            // For an exception reply, the stream starts with the repository id
                            // string, and the exception value follows it.
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // Only this repository id is turned back into a SystemException. Any
                            // other id becomes an UnexpectedException, so a new checked exception
                            // on the interface needs its own branch here.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            // A RemarshalException asks for the request to be sent again. The
                            // finally block releases the reply first, then the loop restarts from
                            // the isLocal check.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // This is the CORBA system exception, not the application SystemException
                        // with the same simple name. Util.mapSystemException turns it into a
                        // RemoteException for the caller.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                // Local call on the co-located servant; no servant means retry.
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getSVGIFDefaultFunds",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                // A null ServantObject means the local servant cannot take this call. The loop
                // repeats and decides again between the remote and local paths.
                if (_so == null)
                    continue;
                try {
                    // The result is copied through the ORB, so a local caller gets the same copy
                    // semantics as a remote one. The servant keeps its own list.
                    return (List) Util.copyObject(((FundServiceRemote) _so.servant)
                            .getSVGIFDefaultFunds(), ((ObjectImpl) this)._orb());
                } catch (Throwable _ex) {
                    // The thrown exception is copied through the ORB, just like a result would be.
                    // A SystemException is rethrown as declared, and anything else goes through
                    // Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop goes through rethrow$, whether or not it is
            // declared.
            throw rethrow$(undeclared$);
        }
    }

    public List getSVGIFFunds() throws SystemException, RemoteException {
        try {
            while (true) {
                // Same remote and local paths as getSVGIFDefaultFunds. This request carries no
                // arguments.
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            _is = (InputStream) ((ObjectImpl) this)
                                    ._invoke(((ObjectImpl) this)._request("getSVGIFFunds", true));
                            return (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getSVGIFFunds",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;
                try {
                    return (List) Util.copyObject(((FundServiceRemote) _so.servant).getSVGIFFunds(),
                            ((ObjectImpl) this)._orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Remote and local paths as above. On the local path all three arguments are copied before the
     * servant sees them.
     */
    public List getServiceProviderCoveredFunds(Date date, String first, String second) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream) ((ObjectImpl) this)
                                    ._request("getServiceProviderCoveredFunds", true);
                            // Arguments are written in the order date, first, second. The
                            // receiving side reads them in that order, so reordering or retyping
                            // them breaks the call.
                            _os.write_value(date,
                                    class$java$util$Date != null ? class$java$util$Date
                                    : (class$java$util$Date = class$("java.util.Date")));
                            _os.write_value(first,
                                    class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(second,
                                    class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // The request is sent only after all three arguments are written. The
                            // reply is then read as a List.
                            _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                            return (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getServiceProviderCoveredFunds",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;
                try {
                    // Arguments are copied so the servant cannot alias the caller's objects.
                    Object[] _arguments = Util.copyObjects(new Object[]{date, first, second}, ((ObjectImpl) this)._orb());
                    // The indexes follow the array built above: 0 is date, 1 is first, 2 is
                    // second.
                    Date dateCopy = (Date) _arguments[0];
                    String firstCopy = (String) _arguments[1];
                    String secondCopy = (String) _arguments[2];
                    return (List) Util.copyObject(((FundServiceRemote) _so.servant)
                            .getServiceProviderCoveredFunds(dateCopy, firstCopy, secondCopy), ((ObjectImpl) this)._orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Remote and local paths as above, with one String argument and a List result.
     */
    public List getStableFundsByCompany(String company) throws SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream) ((ObjectImpl) this)
                                    ._request("getStableFundsByCompany", true);
                            // The single argument is written as a String value before the request
                            // is sent.
                            _os.write_value(company,
                                    class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream) ((ObjectImpl) this)._invoke(_os);
                            return (List) _is.read_value(class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException
                                        != null ? class$com$teldelor$pension$exception$SystemException
                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            } else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(_is);
                    }
                }
                ServantObject _so = ((ObjectImpl) this)
                        ._servant_preinvoke("getStableFundsByCompany",
                        class$com$teldelor$pension$service$fund$FundServiceRemote != null
                        ? class$com$teldelor$pension$service$fund$FundServiceRemote
                        : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
                if (_so == null)
                    continue;
                try {
                    // company is passed without a copy. String is immutable, so the servant cannot
                    // change what the caller holds.
                    return (List) Util.copyObject(((FundServiceRemote) _so.servant)
                            .getStableFundsByCompany(company), ((ObjectImpl) this)._orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                    if (_exCopy instanceof SystemException)
                        throw (SystemException) _exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Map getStableValueFunds() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
        try {
        while (true) {
        // The loop exists for retries. A RemarshalException or a null ServantObject restarts the
        // call here, and isLocal is checked again, so a retried call can switch between the remote
        // and co-located paths.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                // The true flag asks the ORB for a reply. Without it, _invoke would not return a
                // stream to read the result from.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getStableValueFunds",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                java.util.Map $result = (java.util.Map) in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                // The reply names the thrown exception by repository id. Only the SystemEx id is
                // turned back into the declared SystemException. Any other id is reported as an
                // UnexpectedException carrying that id.
                String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                	throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asked for the request to be sent again, for example after a forward. The
                // loop rebuilds the request from scratch.
                continue;
            } finally {
                // in is still null if _invoke failed before a reply arrived. It is released here
                // on every exit, including the retry path.
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                // CORBA system exceptions never reach the caller as they are. They come out as the
                // mapped RemoteException subtype.
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            // A null result means the servant cannot be used in-process for this call. The loop
            // then tries again instead of failing.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getStableValueFunds",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                java.util.Map $result = 
                ((FundServiceRemote)so.servant).getStableValueFunds();
                // The result is copied so the co-located caller gets by-value semantics, like a
                // remote call. Without the copy, changes to the returned map would reach the
                // servant's own object.
                return (java.util.Map)javax.rmi.CORBA.Util.copyObject($result,_orb());
            } catch (Throwable e$) {
                // The exception is copied for the same reason as results. The copy, not the
                // original, is tested and thrown.
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                if (e$$ instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)e$$;
                else
                    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                // This is paired with _servant_preinvoke and runs even when the servant throws, so
                // the servant is always handed back.
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            // Everything leaving the loop passes through rethrow$, including the declared
            // SystemException and RemoteException.
            throw rethrow$(undeclared$);
        }
    }


    public boolean getSvpIndicatorFlg(java.lang.String firstArg, java.lang.String secondArg) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getSvpIndicatorFlg",true);
                // Arguments are written in parameter order. The receiving side reads them back in
                // the same order, so the two writes must not be swapped.
                out.write_value(firstArg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                out.write_value(secondArg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                // A primitive result is read with read_boolean, not read_value, because it travels
                // without a value header.
                boolean $result = in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                	throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } finally {
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSvpIndicatorFlg",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                boolean $result = 
                ((FundServiceRemote)so.servant).getSvpIndicatorFlg(firstArg,secondArg);
                // A boolean needs no copyObject. Primitives cannot share state with the servant.
                return $result;
            } catch (Throwable e$) {
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                if (e$$ instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)e$$;
                else
                    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO getUnderlyingFunds(java.lang.String arg) throws java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getUnderlyingFunds",true);
                out.write_value(arg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO $result = (com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO) in.read_value((class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO != null ? class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO : (class$com$teldelor$pension$service$fund$valueobject$UnderlyingFundVO = class$("com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO"))));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                String _id = in.read_string();
                // This method declares no SystemException, so every application exception from the
                // server becomes an UnexpectedException.
                throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } finally {
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUnderlyingFunds",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO $result = 
                ((FundServiceRemote)so.servant).getUnderlyingFunds(arg);
                return (com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO)javax.rmi.CORBA.Util.copyObject($result,_orb());
            } catch (Throwable e$) {
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                // Any exception thrown locally is wrapped, because SystemException is not in this
                // method's throws clause.
                throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public java.util.HashMap getWarrantyAssetClasses() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getWarrantyAssetClasses",true);
                in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                // The declared return type is HashMap, so the value is read and cast as HashMap,
                // not Map. A server returning another Map type would fail this cast.
                java.util.HashMap $result = (java.util.HashMap) in.read_value((class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                	throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
            } finally {
                this._releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException $sx) {
                throw javax.rmi.CORBA.Util.mapSystemException($sx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getWarrantyAssetClasses",(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
            if (so == null)
                continue;
            try {
                java.util.HashMap $result = 
                ((FundServiceRemote)so.servant).getWarrantyAssetClasses();
                return (java.util.HashMap)javax.rmi.CORBA.Util.copyObject($result,_orb());
            } catch (Throwable e$) {
                java.lang.Object e$$ = javax.rmi.CORBA.Util.copyObject(e$,_orb());
                if (e$$ instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)e$$;
                else
                    throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)e$$);
            } finally {
                _servant_postinvoke(so);
            }
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Sends a no-argument request and returns nothing. Only SystemException and RemoteException
	 * reach the caller.
	 */
	public void initializeAndCacheAllAssetClasses()
			throws SystemException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						// The true flag means a reply is expected, so _invoke blocks until the
						// server answers or fails.
						org.omg.CORBA.portable.OutputStream _out = super._request("initializeAndCacheAllAssetClasses", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						// The reply begins with the repository id, which must be read before the
						// exception value.
						String _id = _in.read_string();
						// Only this exact id is read back as SystemException. Any other id becomes
						// UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						// The ORB asked for the request to be sent again, for example after a
						// forward, so the loop repeats from the locality check.
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					// This is the CORBA SystemException, not the application one with the same
					// simple name. It is turned into a RemoteException.
					throw Util.mapSystemException(_ex);
				} finally {
					// Runs on every path, including retries. _in stays null unless an application
					// exception supplied a reply stream.
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke(
					"initializeAndCacheAllAssetClasses",
					(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			// The local servant is not available for this call, so the loop starts over and may
			// take the remote path.
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant)
						.initializeAndCacheAllAssetClasses();
				return;
			} catch (Throwable _ex) {
				// The exception is copied through the ORB so the caller gets the same
				// pass-by-value result as a remote call.
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				// Pairs with the successful _servant_preinvoke above and must run even when the
				// servant throws.
				_servant_postinvoke(_so);
			}
		} while (true);
	}

	/**
	 * Same protocol as initializeAndCacheAllAssetClasses, for a different operation name.
	 */
	public void initializeAndCacheAllBenchmarkMetrics()
			throws SystemException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = super._request("initializeAndCacheAllBenchmarkMetrics", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						String _id = _in.read_string();
						if (_id
										.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke("initializeAndCacheAllBenchmarkMetrics", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant).initializeAndCacheAllBenchmarkMetrics();
				return;
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		} while (true);
	}

	/**
	 * Same protocol as initializeAndCacheAllAssetClasses, for a different operation name.
	 */
	public void initializeAndCacheAllFundFootnotes()
			throws SystemException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = super._request("initializeAndCacheAllFundFootnotes", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						String _id = _in.read_string();
						if (_id
										.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke("initializeAndCacheAllFundFootnotes",
					(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant).initializeAndCacheAllFundFootnotes();
				return;
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		} while (true);
	}

	/**
	 * Same protocol as initializeAndCacheAllAssetClasses, for a different operation name.
	 */
	public void initializeAndCacheAllFundMetrics() throws SystemException,
			RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = super._request(
								"initializeAndCacheAllFundMetrics", true);
						_invoke(_out);
						return;
					} catch (ApplicationException ex) {
						_in = (InputStream) ex.getInputStream();
						String _id = _in.read_string();
						if (_id
										.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) _in
									.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					_releaseReply(_in);
				}
			}
			ServantObject _so = _servant_preinvoke(
					"initializeAndCacheAllFundMetrics",
					(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
			if (_so == null)
				continue;
			try {
				((FundServiceRemote) _so.servant)
						.initializeAndCacheAllFundMetrics();
				return;
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
				if (_exception instanceof SystemException)
					throw (SystemException) _exception;
				else
					throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		} while (true);
	}
  
  public void initializeAndCacheAllFunds() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    // The loop is only there to retry. Every pass either returns, throws, or falls through to try
    // again after a remarshal or an unavailable local servant.
    while (true) {
      // Re-checked on each pass, so a retry can switch between the remote and local paths.
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // true means a reply is expected, so _invoke blocks and a declared exception comes back
          // as ApplicationException.
          org.omg.CORBA.portable.OutputStream out = this._request("initializeAndCacheAllFunds", true);
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          // The reply starts with the repository id, and the exception value follows it. The id
          // must be read first to choose the type to unmarshal.
          String _id = in.read_string();
          // Only this id maps to a declared exception. Any other id becomes UnexpectedException.
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          // The ORB asked for the request to be sent again. A fresh request is built on the next
          // pass.
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          // Converts CORBA system exceptions into the matching RemoteException form callers
          // expect.
          throw Util.mapSystemException(ex);
        } finally {
          // Runs on every path. in stays null unless an application exception reply was read.
          this._releaseReply(in);
        }
      } else {
        // A null result means the servant can't be used locally right now, and the loop tries
        // again.
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("initializeAndCacheAllFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            servant.initializeAndCacheAllFunds();
            return;
          } catch(Throwable ex) {
            // Copying the exception gives the caller the same by-value result a remote call would
            // produce, not the servant's own object.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            // Must pair with every successful _servant_preinvoke, even when the servant throws.
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }
  

  public void initializeAndCacheAllInvestmentGroups() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = this._request("initializeAndCacheAllInvestmentGroups", true);
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("initializeAndCacheAllInvestmentGroups", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            servant.initializeAndCacheAllInvestmentGroups();
            return;
          } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }
  

  public void initializeAndCacheAllProducts() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = this._request("initializeAndCacheAllProducts", true);
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("initializeAndCacheAllProducts", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            servant.initializeAndCacheAllProducts();
            return;
          } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }
  

public void insertProcessProgessStatusForIccAnnualNotice(java.lang.String processId, java.lang.String status) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // The CORBA_2_3 stream is needed for write_value.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("insertProcessProgessStatusForIccAnnualNotice", true);
      // Arguments are written in declared order, and the receiving side reads them in the same
      // order, so they must not be swapped.
      out.write_value(processId, class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
out.write_value(status, class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("insertProcessProgessStatusForIccAnnualNotice", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            servant.insertProcessProgessStatusForIccAnnualNotice(processId, status);
            return;
          } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }

	public boolean isIdentical(javax.ejb.EJBObject object)
		throws java.rmi.RemoteException {
		try {
		// Retries the call when the request is remarshalled or no local servant is available
		while (true) {
		if(!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
					// EJBObject is a remote interface, so its reference is written rather than a
					// copy of its state.
					Util.writeRemoteObject(_out, object);
					_in = _invoke(_out);
					return _in.read_boolean();
				}
				catch(ApplicationException ex) {
					_in = ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				}
				catch(RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_in);
				}
			}
			catch(org.omg.CORBA.SystemException ex) {
				// CORBA system failures reach the caller as java.rmi.RemoteException subclasses.
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant must be an EJBObject here because isIdentical belongs to that interface;
			// remove asks for the same type.
			ServantObject _so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A null servant means the local call cannot go ahead now, so the loop tries again and
			// may take the remote path.
			if(_so == null)
				continue;
			try {
				// Colocated calls still copy arguments to keep pass-by-value semantics; the
				// servant must not see the caller's object.
				javax.ejb.EJBObject copy0 = (javax.ejb.EJBObject) Util.copyObject(object, _orb());
				return ((javax.ejb.EJBObject)_so.servant).isIdentical(copy0);
			}
			catch(Throwable ex) {
				// The exception is copied before it is thrown so the caller never holds the
				// servant's own instance, the same as a remote reply.
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(copyEx);
			}
			finally {
				// Every servant obtained from _servant_preinvoke is released here, whether the
				// call returned or threw.
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			// Every throwable that escapes the loop goes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public boolean isProducerQualifiedForIccAnnualNotice(int contractNumber)
		throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
		try {
		// The loop repeats after a remarshal request or a null servant; every other path returns
		// or throws.
		while (true) {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("isProducerQualifiedForIccAnnualNotice", true);
					// An IDL long is 32 bits, matching a Java int.
					_out.write_long(contractNumber);
					_in = (InputStream) _invoke(_out);
					return _in.read_boolean();
				}
				catch(ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					}
					else {
						throw new UnexpectedException(id);
					}
				}
				catch(RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_in);
				}
			}
			catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("isProducerQualifiedForIccAnnualNotice", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if(_so == null)
				continue;
			try {
				return ((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).isProducerQualifiedForIccAnnualNotice(contractNumber);
			}
			catch(Throwable ex) {
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				if(copyEx instanceof com.teldelor.pension.exception.SystemException) {
					throw (com.teldelor.pension.exception.SystemException)copyEx;
				}
				throw Util.wrapException(copyEx);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void remove()
		throws java.rmi.RemoteException,javax.ejb.RemoveException {
		try {
		while (true) {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
					_invoke(_out);
					return ;
				}
				catch(ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
					}
					else {
						throw new UnexpectedException(id);
					}
				}
				catch(RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_in);
				}
			}
			catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if(_so == null)
				continue;
			try {
				((javax.ejb.EJBObject)_so.servant).remove();
				return ;
			}
			catch(Throwable ex) {
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				if(copyEx instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)copyEx;
				}
				throw Util.wrapException(copyEx);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Contract retrieveContractByContractNumber(
			java.lang.String contractNumber, Date effectiveDate) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
		while (true) {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request(
							"retrieveContractByContractNumber", true);
					// Arguments must be written in this order, contract number then date, because
					// the receiving side reads them in the same order. Both go as value types,
					// which can carry null, unlike the int written with write_long elsewhere.
					_out.write_value(contractNumber,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(effectiveDate,
                            class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _in = (InputStream) _invoke(_out);
					return (Contract) _in
							.read_value(class$com$teldelor$pension$service$fund$ireport$Contract != null ? class$com$teldelor$pension$service$fund$ireport$Contract : (class$com$teldelor$pension$service$fund$ireport$Contract = class$("com.teldelor.pension.service.fund.ireport.Contract")));
				} catch (ApplicationException ex) {
					// An application exception reply begins with the exception's repository id.
					// Only the declared exception is read back as its own type; any other id
					// becomes an UnexpectedException.
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) _in
								.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
							"retrieveContractByContractNumber",
							class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (_so == null) {
				continue;
			}
			try {
                // Both arguments are copied in one call so that, if they share references, the
                // copies share them the same way, as they would after marshalling.
                Object[] _args = Util.copyObjects(new Object[] { contractNumber,
                        effectiveDate }, _orb());
                java.lang.String copy0 = (java.lang.String)_args[0];
                java.util.Date copy1 = (Date)_args[1];

				// The result is copied too, so the caller gets its own Contract and changes to it
				// never reach the servant's object.
				return (Contract) Util.copyObject(
						((FundServiceRemote) _so.servant)
								.retrieveContractByContractNumber(copy0, copy1),
						_orb());
			} catch (Throwable ex) {
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				if (copyEx instanceof com.teldelor.pension.exception.SystemException) {
					throw (com.teldelor.pension.exception.SystemException) copyEx;
				}
				throw Util.wrapException(copyEx);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Sends the four-argument call either straight to a co-located servant or over IIOP, retrying
	// until the call returns or throws.
	public void updateProcessProgessStatusForIccAnnualNotice(int processId, int processStatus, String hsiCallTransactonId, String documentType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				// Overloaded Java methods travel under names that carry their parameter types: int
				// maps to long and String to CORBA_WStringValue. The server must dispatch on this
				// exact string.
				ServantObject is_so = this._servant_preinvoke("updateProcessProgessStatusForIccAnnualNotice__long__long__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
				// A null ServantObject means the local servant could not be used for this call, so
				// the loop checks isLocal again and may fall through to the remote path.
				if (is_so == null) {
					continue;
				}
				com.teldelor.pension.service.fund.FundServiceRemote _self = (com.teldelor.pension.service.fund.FundServiceRemote) is_so.servant;
				try {
					_self.updateProcessProgessStatusForIccAnnualNotice(processId, processStatus, hsiCallTransactonId, documentType);
					return;
				} catch (Throwable ex) {
					// Exceptions are copied through the ORB so a co-located caller sees the same
					// pass-by-value behaviour as a remote one.
					java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					// Runs on every exit from the local path, so the servant obtained by preinvoke
					// is always handed back.
					this._servant_postinvoke(is_so);
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream is = null;
				try {
					try {
						// The second argument asks the ORB to wait for a reply, so server-side
						// exceptions reach this caller.
						org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateProcessProgessStatusForIccAnnualNotice__long__long__CORBA_WStringValue__CORBA_WStringValue", true);
						int processId1 = processId;
						int processStatus1 = processStatus;
						String hsiCallTransactonId1 = hsiCallTransactonId;
						String documentType1 = documentType;
						// Write order must match the order the servant reads the arguments:
						// processId, processStatus, then the two strings.
						os.write_long(processId1);
						os.write_long(processStatus1);
						os.write_value(hsiCallTransactonId1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						os.write_value(documentType1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						// The reply stream is not read because the method returns nothing.
						this._invoke(os);
						return;
					} catch (ApplicationException ex) {
						is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// A user exception reply begins with its repository id, which has to be
						// read before the exception value.
						String _id = is.read_string();
						// This id follows the Java-to-IDL mapping of SystemException, so renaming
						// that class or its package changes the id the server sends.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						} else {
							// Any other declared exception id is reported as an
							// UnexpectedException carrying that id.
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _exception) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// ORB-level failures surface to callers as RemoteException subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs after every remote attempt. When no exception reply was read, is is
					// still null here.
					this._releaseReply(is);
				}
			}
		}
	}
	
	// This overload has no processStatus, so its operation name lists one long instead of two.
	public void updateProcessProgessStatusForIccAnnualNotice(int processId, String hsiCallTransactonId, String documentType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject is_so = this._servant_preinvoke("updateProcessProgessStatusForIccAnnualNotice__long__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
				if (is_so == null) {
					continue;
				}
				com.teldelor.pension.service.fund.FundServiceRemote _self = (com.teldelor.pension.service.fund.FundServiceRemote) is_so.servant;
				try {
					_self.updateProcessProgessStatusForIccAnnualNotice(processId, hsiCallTransactonId, documentType);
					return;
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					this._servant_postinvoke(is_so);
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream is = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateProcessProgessStatusForIccAnnualNotice__long__CORBA_WStringValue__CORBA_WStringValue", true);
						int processId1 = processId;
						String hsiCallTransactonId1 = hsiCallTransactonId;
						String documentType1 = documentType;
						os.write_long(processId1);
						os.write_value(hsiCallTransactonId1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						os.write_value(documentType1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						this._invoke(os);
						return;
					} catch (ApplicationException ex) {
						is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = is.read_string();
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _exception) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(is);
				}
			}
		}
	}
	
	// Not overloaded, so the operation name is the bare method name.
	public WarrantyValidationVO validateWarranty(String warrantyCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject is_so = this._servant_preinvoke("validateWarranty", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
				if (is_so == null) {
					continue;
				}
				com.teldelor.pension.service.fund.FundServiceRemote _self = (com.teldelor.pension.service.fund.FundServiceRemote) is_so.servant;
				try {
					// The result is copied so the caller never shares an object with the servant.
					return (com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO) Util.copyObject(_self.validateWarranty(warrantyCode), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					this._servant_postinvoke(is_so);
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream is = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("validateWarranty", true);
						String warrantyCode1 = warrantyCode;
						os.write_value(warrantyCode1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(os);
						// The return value is read from the reply stream after a normal reply. It
						// is typed as WarrantyValidationVO, and the server must write it that way.
						return (com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO) is.read_value(class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO == null ? class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO = class$("com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO") : class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO);
					} catch (ApplicationException ex) {
						is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = is.read_string();
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _exception) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(is);
				}
			}
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
