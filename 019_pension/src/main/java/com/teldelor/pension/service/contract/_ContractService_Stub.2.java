package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP stub for {@link ContractService}.
 */
@SuppressWarnings("all")
public class _ContractService_Stub extends Stub implements ContractService {

    /**
     * Each cached Class is null until the first call that needs it, which performs the class$
     * lookup and stores the result for later calls.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$lang$Integer;

	public void createAdhocAndACIDeferralChangeEvents(int contractNumber)
			throws RemoteException, com.teldelor.pension.exception.SystemException 
    {
		// retried on remarshal or when no local servant is available
		while (true) {
			// When the target lives in this ORB the remote branch is skipped and the call goes
			// through the local servant below, with no marshalling.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"createAdhocAndACIDeferralChangeEvents", true);

						// write_long writes a 32-bit IDL long, which matches a Java int exactly.
						out.write_long(contractNumber);
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The exception's repository id is read first because it decides how the
						// rest of the stream is decoded. Only SystemException is declared, so any
						// other id becomes an UnexpectedException.
						String id = in.read_string();
						if (id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The ORB asked for the request to be sent again, so the loop restarts,
						// including the locality check.
						continue;
					} catch (java.lang.Throwable ex) {
						throw rethrow$(ex);
					} finally {
						// This runs on every exit from the remote branch, so a reply stream taken
						// from an ApplicationException is released too.
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions reach the caller as the RemoteException subtype
					// chosen by Util.mapSystemException.
					throw Util.mapSystemException(ex);
				}
			}

			// A null result means the local servant cannot be used for this call, so the loop
			// tries again.
			ServantObject so = _servant_preinvoke(
					"createAdhocAndACIDeferralChangeEvents",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (so == null)
				continue;
			try {
				((ContractService) so.servant)
						.createAdhocAndACIDeferralChangeEvents(contractNumber);
				return;
			} catch (java.lang.Throwable ex) {
				// The exception is copied through the ORB so the caller gets it by value, as in a
				// remote call. The declared SystemException is rethrown as is, and anything else
				// goes out in the form Util.wrapException gives it.
				java.lang.Throwable ex2 = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				if (ex2 instanceof com.teldelor.pension.exception.SystemException)
					throw ((com.teldelor.pension.exception.SystemException) ex2);
				throw Util.wrapException(ex2);
			} finally {
				// Every successful preinvoke is paired with a postinvoke, even when the servant
				// throws.
				_servant_postinvoke(so);
			}
		}
	}

    public boolean existsParticipantForContract(int contractId, int personId)
			throws RemoteException 
    {
		// retried on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"existsParticipantForContract", true);

						out.write_long(contractId);
						out.write_long(personId);
						in = _invoke(out);
						boolean result = in.read_boolean();
						return result;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						// This method declares no application exceptions, so any user exception id
						// is reported as unexpected.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} catch (java.lang.Throwable ex) {
						throw rethrow$(ex);
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}

			ServantObject so = _servant_preinvoke(
					"existsParticipantForContract",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (so == null)
				continue;
			try {
				// The int arguments and boolean result are primitives, so this local call needs no
				// copying.
				boolean result = ((ContractService) so.servant)
						.existsParticipantForContract(contractId, personId);
				return result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(
						ex, _orb());
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

    public java.util.List findPlanVestingSchedules(Integer planId)
			throws RemoteException,
			com.teldelor.pension.exception.SystemException 
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The CORBA_2_3 stream type is needed for write_value, which sends the
                        // Integer as a value type.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "findPlanVestingSchedules", true);

                        out.write_value(planId,
                                (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        in = (InputStream) _invoke(out);
                        // The reply is decoded as a java.util.List value, so its elements must be
                        // marshallable by value.
                        java.util.List result = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (java.lang.Throwable ex) {
                        throw rethrow$(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }

            ServantObject so = _servant_preinvoke(
                    "findPlanVestingSchedules",
                    (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                continue;
            }
            try {
                // The argument and the result are both copied so that the servant and the caller
                // never share mutable objects. This keeps the same by-value behaviour as the
                // remote path.
                Integer planIdCopy = (Integer) Util.copyObject(planId, _orb());
                java.util.List result = ((ContractService) so.servant).findPlanVestingSchedules(planIdCopy);
                return (java.util.List) Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.exception.SystemException) {
                    throw ((com.teldelor.pension.exception.SystemException) ex2);
                }
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void generateACIDeferralChangeEvents(int contractId)
			throws com.teldelor.pension.exception.SystemException,
			RemoteException 
    {
		// retried on remarshal or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"generateACIDeferralChangeEvents", true);

						out.write_long(contractId);
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						if (id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					} catch (java.lang.Throwable ex) {
						throw rethrow$(ex);
					} finally {
						_releaseReply(in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}

			ServantObject so = _servant_preinvoke(
					"generateACIDeferralChangeEvents",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (so == null)
				continue;
			try {
				((ContractService) so.servant)
						.generateACIDeferralChangeEvents(contractId);
				return;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable ex2 = (java.lang.Throwable) Util.copyObject(
						ex, _orb());
				if (ex2 instanceof com.teldelor.pension.exception.SystemException)
					throw ((com.teldelor.pension.exception.SystemException) ex2);
				throw Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

}
