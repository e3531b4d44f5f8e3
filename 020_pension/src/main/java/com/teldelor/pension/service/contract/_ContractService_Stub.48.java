package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService over RMI-IIOP. Each method sends a remote request, or calls the
 * servant directly when it lives in the same ORB, and gives the same copy-on-call results either
 * way.
 */
public class _ContractService_Stub extends Stub implements ContractService {
	/**
	 * Class objects are cached lazily: each field stays null until first use, then holds the
	 * looked-up class.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Collection;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$List;
	static Class class$java$lang$Integer;
	static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

	public List getPlanEligibilityOrPEDCalcRequests(PlanData pd1,
			PlanData pd2) throws RemoteException {
		// The loop retries after a RemarshalException or a refused local dispatch. Each pass
		// re-checks isLocal, so a servant that moved is reached remotely.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
					try {
						OutputStream out = (OutputStream) this
							._request("getPlanEligibilityOrPEDCalcRequests",true);
						out.write_value(pd1,
							(class$com$teldelor$pension$service$contract$valueobject$PlanData==null)  ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")) : class$com$teldelor$pension$service$contract$valueobject$PlanData);
						out.write_value(pd2,
							(class$com$teldelor$pension$service$contract$valueobject$PlanData==null)  ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")) : class$com$teldelor$pension$service$contract$valueobject$PlanData);
						in = (InputStream) this._invoke(out);
						List $result = (List) in.read_value((class$java$util$List==null)  ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
						return $result;
					} catch (ApplicationException $ex) {
						in = (InputStream) $ex.getInputStream();
						// The reply carries the exception's repository id first. This method
						// declares no checked application exception, so any id becomes an
						// UnexpectedException.
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException $ex) {
						// retry the request
						continue;
					} 
					catch (org.omg.CORBA.SystemException sysEx) {
						// Maps CORBA system exceptions to RemoteException subclasses, as the RMI
						// signature expects.
						throw Util.mapSystemException(sysEx);
					} finally {
						// This runs on every exit, including continue. in is still null if _invoke
						// threw before a reply arrived.
						this._releaseReply(in);
					}
			}
			ServantObject so =this._servant_preinvoke("getPlanEligibilityOrPEDCalcRequests",
				(class$com$teldelor$pension$service$contract$ContractService==null)  ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
			// A null ServantObject means local dispatch was refused. Looping again lets the remote
			// path handle the call.
			if (so==null) {
				continue;
			}
			try {
				// Arguments are copied through the ORB so the servant cannot change the caller's
				// PlanData objects, keeping remote pass-by-value semantics.
				Object[] _$args = Util.copyObjects(new Object[] { pd1,
						pd2 }, this._orb());
				PlanData _$arg0 = (PlanData) _$args[0];
				PlanData _$arg1 = (PlanData) _$args[1];
				List _$result = ((ContractService) so.servant)
				  .getPlanEligibilityOrPEDCalcRequests(_$arg0, _$arg1);
				 // The result is copied too, so the caller and the servant never share the list.
				 return (List) Util.copyObject(_$result, this._orb());
				 
			} catch (Throwable ex) {
				// The exception is copied so the caller gets its own instance, as it would from a
				// remote reply.
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Always pairs with _servant_preinvoke, even when the servant throws.
				this._servant_postinvoke(so);
			}
		}
	}

	public String getPlanFrequency(int pid) throws SystemException,
			RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {

				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getPlanFrequency", true);
					// A CORBA long is 32 bits, matching a Java int.
					out.write_long(pid);
					in = (InputStream) this._invoke(out);
					String _result = (String) in.read_value((class$java$lang$String==null)  ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					return _result;
				} catch (ApplicationException _ex) {
					in = (InputStream) _ex.getInputStream();
					String _id = in.read_string();
					// Only this repository id is read back as the declared SystemException. Any
					// other id becomes an UnexpectedException.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException==null)  ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
					else
						throw new UnexpectedException(_id);
				} catch (RemarshalException remarshal) {
					// retry the request
					continue;
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					this._releaseReply(in);
				}
			}
			ServantObject so = this._servant_preinvoke("getPlanFrequency",
					(class$com$teldelor$pension$service$contract$ContractService==null)  ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
			if (so == null)
				continue;
			// No argument or result copy is needed here: pid is a primitive and String is
			// immutable.
			try {

				String _result = ((ContractService) so.servant)
						.getPlanFrequency(pid);
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				// The declared SystemException is rethrown as itself. Anything else is wrapped so
				// callers see only declared or RemoteException types.
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				else
					throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	public java.util.Date getPlanLastUpdatedDate(java.lang.Integer arg0,
			java.util.Collection arg1) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) this._request(
							"getPlanLastUpdatedDate", true);
					out.write_value(arg0,
							(class$java$lang$Integer==null)  ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer);
					// A Collection that is not Serializable fails here with a ClassCastException
					// before the request is invoked.
					out.write_value((java.io.Serializable) arg1,
							(class$java$util$Collection==null)  ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
					in = (InputStream) this._invoke(out);
					java.util.Date $result = (java.util.Date) in.read_value((class$java$util$Date==null)  ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
					return $result;
				} catch (ApplicationException $ex) {
					in = (InputStream) $ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException $ex) {
					// retry the request
					continue;
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					this._releaseReply(in);
				}
			}
			ServantObject so = this._servant_preinvoke(
					"getPlanLastUpdatedDate",
					(class$com$teldelor$pension$service$contract$ContractService==null)  ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
			if (so == null) {
				continue;
			}
			try {
				Object[] _$args = Util.copyObjects(
						new Object[] { arg0, arg1 }, this._orb());
				java.lang.Integer _$arg0 = (java.lang.Integer) _$args[0];
				java.util.Collection _$arg1 = (java.util.Collection) _$args[1];
				java.util.Date _$result = ((ContractService) so.servant)
						.getPlanLastUpdatedDate(_$arg0, _$arg1);
				return (java.util.Date) Util.copyObject(_$result, this._orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	public java.util.Date getPlanYearEndForAciContract(int planId)
			throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {

				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getPlanYearEndForAciContract", true);
					out.write_long(planId);
					in = (InputStream) this._invoke(out);
					java.util.Date _result = (java.util.Date) in.read_value((class$java$util$Date==null)  ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
					return _result;
				} catch (ApplicationException _ex) {
					in = (InputStream) _ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException remarshal) {
					// retry the request
					continue;
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					this._releaseReply(in);
				}
			}
			ServantObject so = this._servant_preinvoke(
					"getPlanYearEndForAciContract",
					(class$com$teldelor$pension$service$contract$ContractService==null)  ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
			if (so == null)
				continue;
			try {
				java.util.Date _result = ((ContractService) so.servant)
						.getPlanYearEndForAciContract(planId);
				// The returned Date is copied because Date is mutable and the caller must not
				// share the servant's instance.
				java.util.Date copy = (java.util.Date) Util.copyObject(_result,
						this._orb());
				return copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}
}
