package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub for ContractService. Each call goes out as an IIOP request when the target is remote, or
 * straight to the in-process servant when it is local.
 */
public class _ContractService_Stub extends Stub implements
		ContractService {

	/**
	 * These Class references start null and are resolved on first use by the null checks at each
	 * call site, then reused.
	 */
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$List;

	@Override
	public List getAllContractsWithPendingACIDeferralApprovals()
	throws SystemException, RemoteException {
		try {
			// The loop ends only by a return or a throw. A remarshal or a vanished local servant
			// sends control round again, and isLocal is checked afresh each time.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream is = null;
					try {
						try {
							is = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)
									._request("getAllContractsWithPendingACIDeferralApprovals", true));
							return (List) is
							.read_value((class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))));
						} catch (ApplicationException ex) {
							is = (InputStream) ex.getInputStream();
							// The repository id comes first on the exception stream and must be
							// read before the exception body.
							final String id = is.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								// Only this id maps to the declared SystemException. Its body is
								// read as a value from the same stream.
								throw (SystemException) is
								.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							// Any other id has no declared checked exception, so it surfaces as an
							// UnexpectedException carrying the id.
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// The request has to be sent again
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are turned into RemoteException forms, so
						// callers never see ORB types.
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(is);
					}
				}
				// This can return null if the object stopped being local since isLocal was
				// checked. Every non-null result must be paired with _servant_postinvoke in the
				// finally below.
				final ServantObject so = ((ObjectImpl) this)._servant_preinvoke(
						"getAllContractsWithPendingACIDeferralApprovals",
						class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
								: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (so == null) {
					// No local servant available; check again
					continue;
				}
				try {
					// The result is copied through the ORB so the caller gets value semantics, as
					// over the wire. The caller cannot alter the servant's own list.
					final List result = (List) Util.copyObject(((ContractService) so.servant)
							.getAllContractsWithPendingACIDeferralApprovals(), ((ObjectImpl) this)._orb());
					return result;
				} catch (Throwable ex) {
					// The exception is copied for the same reason. Only SystemException keeps its
					// type; anything else is wrapped by Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException) {
						throw (SystemException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows checked exceptions unchanged
			throw rethrow$(thrown);
		}
	} 
	/**
	 * Same remote and local flow as getAllContractsWithPendingACIDeferralApprovals, differing only
	 * in the operation name sent and invoked.
	 */
	@Override
	public List getAllContractsWithPendingAdhocDeferralApprovals()
	throws SystemException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream is = null;
					try {
						try {
							is = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)
									._request("getAllContractsWithPendingAdhocDeferralApprovals", true));
							return (List) is
							.read_value((class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))));
						} catch (ApplicationException ex) {
							is = (InputStream) ex.getInputStream();
							final String id = is.read_string();
							if (id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) is
								.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// The request has to be sent again
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						((ObjectImpl) this)._releaseReply(is);
					}
				}
				// The operation name here must match the one used for the remote request above.
				final ServantObject so = ((ObjectImpl) this)._servant_preinvoke(
						"getAllContractsWithPendingAdhocDeferralApprovals",
						class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
								: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (so == null) {
					// No local servant available; check again
					continue;
				}
				try {
					final List result = (List) Util.copyObject(((ContractService) so.servant)
							.getAllContractsWithPendingAdhocDeferralApprovals(), ((ObjectImpl) this)._orb());
					return result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException) {
						throw (SystemException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(so);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows checked exceptions unchanged
			throw rethrow$(thrown);
		}
	} 
	/**
	 * Same flow again, with the declared exceptions listed in the opposite order. Only the
	 * SystemEx id is mapped; other ids become UnexpectedException.
	 */
	@Override
	public List getAllDirectMailContracts() throws RemoteException,
	SystemException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					try {
						try {
							_input = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)
									._request("getAllDirectMailContracts", true));
							List _result = (List) _input
							.read_value((class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))));
							return _result;
						} catch (ApplicationException _exception) {
							_input = (InputStream) _exception.getInputStream();
							String _id = _input.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) _input
								.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException _exception) {
							// The request has to be sent again
							continue;
						}
					} catch (org.omg.CORBA.SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						((ObjectImpl) this)._releaseReply(_input);
					}
				}
				ServantObject _so = ((ObjectImpl) this)._servant_preinvoke(
						"getAllDirectMailContracts",
						class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
								: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null) {
					// No local servant available; check again
					continue;
				}
				try {
					List _result = (List) Util.copyObject(((ContractService) _so.servant)
							.getAllDirectMailContracts(), ((ObjectImpl) this)._orb());
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException) {
						throw (SystemException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows checked exceptions unchanged
			throw rethrow$(thrown);
		}
	} 

	/**
	 * Same flow as getAllDirectMailContracts, for the getAllECContracts operation.
	 */
	@Override
	public List getAllECContracts() throws RemoteException,
	SystemException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _input = null;
					try {
						try {
							_input = (InputStream) ((ObjectImpl) this)._invoke(((ObjectImpl) this)
									._request("getAllECContracts", true));
							List _result = (List) _input
							.read_value((class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$("java.util.List"))));
							return _result;
						} catch (ApplicationException _exception) {
							_input = (InputStream) _exception.getInputStream();
							String _id = _input.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException) _input
								.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch (RemarshalException _exception) {
							// The request has to be sent again
							continue;
						}
					} catch (org.omg.CORBA.SystemException _exception) {
						throw Util.mapSystemException(_exception);
					} finally {
						((ObjectImpl) this)._releaseReply(_input);
					}
				}
				// This name must stay in step with the remote request name and the servant method
				// called below.
				ServantObject _so = ((ObjectImpl) this)._servant_preinvoke(
						"getAllECContracts",
						class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
								: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null) {
					// No local servant available; check again
					continue;
				}
				try {
					List _result = (List) Util.copyObject(((ContractService) _so.servant)
							.getAllECContracts(), ((ObjectImpl) this)._orb());
					return _result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
					if (exCopy instanceof SystemException) {
						throw (SystemException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					((ObjectImpl) this)._servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			// Rethrows checked exceptions unchanged
			throw rethrow$(thrown);
		}
	} 

}
