package com.teldelor.pension.service.contract;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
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
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService that sends each call either over IIOP or straight to a colocated
 * servant, with the same exception mapping on both paths.
 */
public class _ContractService_Stub extends Stub implements ContractService {

	/**
	 * Class references are looked up once on first use and kept in these static fields for later
	 * calls.
	 */
	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$contract$ContractService;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$java$util$List;

	static Class class$java$lang$Integer;

	static Class class$com$teldelor$pension$service$contract$valueobject$ContractPeraDetailsVO;

	static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

	public boolean isUBSUsers(long contractId, String userId, boolean internalUser) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		// Util.isLocal chooses the path: a remote object is reached by marshalling over IIOP, a
		// colocated one by calling the servant directly.
		if (!Util.isLocal(this)) {
			boolean $result = false;
			InputStream $in = null;
			try {
				while (true) {
					// The true flag asks for a reply, which the boolean result needs.
					OutputStream $out = (OutputStream) this._request("isUBSUsers", true);
					// A Java long is written as a CORBA long long (64 bits); the int ids in the
					// other methods use write_long, which is 32 bits.
					$out.write_longlong(contractId);
					// The String goes out as a value type with its class, so a null userId can be
					// sent.
					$out.write_value(userId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$out.write_boolean(internalUser);
					$in = (InputStream) this._invoke($out);
					$result = $in.read_boolean();
					return $result;

				}
			} catch (ApplicationException $ex) {
				$in = (InputStream) $ex.getInputStream();
				String _id = $in.read_string();
				// Only the repository id of SystemException is unmarshalled into a typed
				// exception; any other id reaches the caller as UnexpectedException carrying that
				// id.
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
							: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				// RemarshalException means the request has to be sent again, so the whole call is
				// repeated from the start, re-checking isLocal and building a fresh request each
				// time.
				return isUBSUsers(contractId, userId, internalUser);
			} catch (org.omg.CORBA.SystemException _ex) {
				// CORBA system exceptions are turned into RemoteException subclasses for the
				// caller.
				throw Util.mapSystemException(_ex);
			} finally {
				// Runs on every exit, including when $in is still null because the call failed
				// before a reply arrived.
				this._releaseReply($in);
			}
		} else {
			ServantObject $so = _servant_preinvoke("isUBSUsers", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			// A null servant means the local call cannot go ahead, so the method starts over and
			// may take the remote path.
			if ($so == null)
				return isUBSUsers(contractId, userId, internalUser);
			try {
				boolean $result_copy = ((ContractService) $so.servant).isUBSUsers(contractId, userId, internalUser);
				return $result_copy;
			} catch (Throwable ex) {
				// The exception is copied through the ORB so the caller never holds the servant's
				// own instance, keeping the by-value rules of a remote call.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				// Anything that is not a SystemException is rethrown wrapped by
				// Util.wrapException.
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke must be matched by this call, even when the
				// servant throws.
				_servant_postinvoke($so);
			}
		}
	}

	public List loadMoneyTypeEligibilityCriteria(Integer contractProductId) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			List $result = null;
			InputStream $in = null;
			try {
				while (true) {

					OutputStream $out = (OutputStream) this._request("loadMoneyTypeEligibilityCriteria", true);
					$out.write_value(contractProductId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					$in = (InputStream) this._invoke($out);
					$result = (java.util.List) $in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
					return $result;
				}
			} catch (ApplicationException $ex) {
				$in = (InputStream) $ex.getInputStream();

				String _id = $in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
							: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				return loadMoneyTypeEligibilityCriteria(contractProductId);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				this._releaseReply($in);
			}
		} else {
			ServantObject $so = _servant_preinvoke("loadMoneyTypeEligibilityCriteria", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
					: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if ($so == null) {
				return loadMoneyTypeEligibilityCriteria(contractProductId);
			}
			try {
				// The argument is copied before the servant sees it, so the servant cannot share
				// the caller's object.
				Integer contractId_copy = (Integer) Util.copyObject(contractProductId, _orb());
				List $result_copy = ((ContractService) $so.servant).loadMoneyTypeEligibilityCriteria(contractId_copy);
				// The result is copied too, so the caller and the servant never share the returned
				// list.
				$result_copy = (List) Util.copyObject($result_copy, _orb());
				return $result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	public ContractPeraDetailsVO loadPeraData(int contractId) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			ContractPeraDetailsVO $result = null;
			InputStream $in = null;
			try {
				while (true) {

					org.omg.CORBA.portable.OutputStream $out = this._request("loadPeraData", true);
					$out.write_long(contractId);
					$in = (InputStream) this._invoke($out);
					$result = (ContractPeraDetailsVO) $in.read_value((class$com$teldelor$pension$service$contract$valueobject$ContractPeraDetailsVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractPeraDetailsVO
							: (class$com$teldelor$pension$service$contract$valueobject$ContractPeraDetailsVO = class$("com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO"))));
					return $result;

				}
			} catch (ApplicationException $ex) {
				$in = (InputStream) $ex.getInputStream();

				String _id = $in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
							: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				return loadPeraData(contractId);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				this._releaseReply($in);
			}
		} else {
			ServantObject $so = _servant_preinvoke("loadPeraData", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
					: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if ($so == null)
				return loadPeraData(contractId);
			try {
				ContractPeraDetailsVO $result_copy = ((ContractService) $so.servant).loadPeraData(contractId);
				// Only the result is copied here; the int argument is a primitive and needs no
				// copy.
				$result_copy = (ContractPeraDetailsVO) Util.copyObject($result_copy, _orb());
				return $result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	public PlanData loadPlanEligibilityData(int contractId) throws com.teldelor.pension.exception.SystemException, RemoteException {
		if (!Util.isLocal(this)) {
			PlanData $result = null;
			InputStream $in = null;
			try {
				while (true) {

					org.omg.CORBA.portable.OutputStream $out = this._request("loadPlanEligibilityData", true);
					$out.write_long(contractId);
					$in = (InputStream) this._invoke($out);
					$result = (PlanData) $in.read_value((class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData"))));
					return $result;

				}
			} catch (ApplicationException $ex) {
				$in = (InputStream) $ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException) $in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
							: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				return loadPlanEligibilityData(contractId);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				this._releaseReply($in);
			}
		} else {
			ServantObject $so = _servant_preinvoke("loadPlanEligibilityData", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
					: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if ($so == null)
				return loadPlanEligibilityData(contractId);
			try {
				PlanData $result_copy = ((ContractService) $so.servant).loadPlanEligibilityData(contractId);
				$result_copy = (PlanData) Util.copyObject($result_copy, _orb());
				return $result_copy;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}
}
