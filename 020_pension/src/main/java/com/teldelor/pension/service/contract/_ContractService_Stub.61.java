package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService that sends each call over IIOP, or calls the servant directly
 * when it is in the same ORB. Every method follows the same remote and local pattern.
 */
public class _ContractService_Stub extends Stub implements ContractService {
	/**
	 * Class objects are looked up on first use by the ternaries below and reused afterwards.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$com$teldelor$pension$exception$SystemException;

	public boolean isParticipantIATOnlineAvailable(int contractId) throws SystemException, RemoteException {
		try {
			// Retries until either the remote call or the co-located servant call completes.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// true asks for a reply, which _invoke waits for before the result is
							// read.
							org.omg.CORBA.portable.OutputStream out = _request("isParticipantIATOnlineAvailable", true);
							// The int goes out as a 32-bit CORBA long. Arguments must be written
							// in the order the server reads them.
							out.write_long(contractId);
							in = (InputStream) _invoke(out);
							boolean readval0 = in.read_boolean();
							return readval0;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							// Only this repository ID maps back to the declared SystemException.
							// It must match the ID the server writes, or the error arrives as
							// UnexpectedException carrying the raw ID.
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$(
														"com.teldelor.pension.exception.SystemException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException ex) {
							// RemarshalException means the request has to be sent again. The
							// finally block releases this reply before the loop builds a fresh
							// request.
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses for
						// the caller.
						throw Util.mapSystemException(ex);
					} finally {
						// Runs on every exit from the remote path, including retries. in is still
						// null if the failure came before any reply was read.
						_releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("isParticipantIATOnlineAvailable",
							(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
									: (class$com$teldelor$pension$service$contract$ContractService = class$(
											"com.teldelor.pension.service.contract.ContractService"))));
					// With no servant available for local dispatch, the loop starts over and
					// re-checks isLocal, so the call may go remote instead.
					if (so == null)
						continue;
					boolean readval0;
					try {
						readval0 = ((ContractService) so.servant).isParticipantIATOnlineAvailable(contractId);
					} catch (Throwable ex) {
						// The exception is copied through the stub's ORB so a co-located caller
						// gets a copy, as it would from a remote call, rather than the servant's
						// own instance.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// A copied SystemException is rethrown as declared. Anything else is
						// wrapped, so the caller sees the same exception types as on the remote
						// path.
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						// Every non-null result from _servant_preinvoke must be paired with this
						// call, whether the servant returns or throws.
						_servant_postinvoke(so);
					}
					return readval0;
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable from both paths ends up here, including the declared SystemException
			// and RemoteException.
			throw rethrow$(undeclared$);
		}
	}

	public boolean isPassiveTrusteeContract(int contractId) throws RemoteException, SystemException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							org.omg.CORBA.portable.OutputStream out = _request("isPassiveTrusteeContract", true);
							out.write_long(contractId);
							in = (InputStream) _invoke(out);
							boolean readval0 = in.read_boolean();
							return readval0;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$(
														"com.teldelor.pension.exception.SystemException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("isPassiveTrusteeContract",
							(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
									: (class$com$teldelor$pension$service$contract$ContractService = class$(
											"com.teldelor.pension.service.contract.ContractService"))));
					if (so == null)
						continue;
					boolean readval0;
					try {
						readval0 = ((ContractService) so.servant).isPassiveTrusteeContract(contractId);
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
					return readval0;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean isRJUsers(long personId, String brokerId, boolean isRunRJFinally)
			throws SystemException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("isRJUsers", true);
							// The Java long goes out as a 64-bit CORBA long long.
							out.write_longlong(personId);
							// Strings are written as value types, so null can be sent.
							out.write_value(brokerId, (class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))));
							// Written after brokerId; changing the order breaks the server's read.
							out.write_boolean(isRunRJFinally);
							in = (InputStream) _invoke(out);
							boolean readval0 = in.read_boolean();
							return readval0;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$(
														"com.teldelor.pension.exception.SystemException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("isRJUsers",
							(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
									: (class$com$teldelor$pension$service$contract$ContractService = class$(
											"com.teldelor.pension.service.contract.ContractService"))));
					if (so == null)
						continue;
					boolean readval0;
					try {
						readval0 = ((ContractService) so.servant).isRJUsers(personId, brokerId, isRunRJFinally);
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
					return readval0;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean isShutDownEffectiveFromCurrentDate(int contractId, String asOfText, String nextText) throws SystemException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("isShutDownEffectiveFromCurrentDate", true);
							// contractId, asOfText and nextText must keep this order to match the
							// server's read.
							out.write_long(contractId);
							out.write_value(asOfText, (class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))));
							out.write_value(nextText, (class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String"))));
							in = (InputStream) _invoke(out);
							boolean readval0 = in.read_boolean();
							return readval0;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$(
														"com.teldelor.pension.exception.SystemException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("isShutDownEffectiveFromCurrentDate",
							(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
									: (class$com$teldelor$pension$service$contract$ContractService = class$(
											"com.teldelor.pension.service.contract.ContractService"))));
					if (so == null)
						continue;
					boolean readval0;
					try {
						readval0 = ((ContractService) so.servant).isShutDownEffectiveFromCurrentDate(contractId, asOfText,
								nextText);
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof SystemException)
							throw (SystemException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
					return readval0;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
