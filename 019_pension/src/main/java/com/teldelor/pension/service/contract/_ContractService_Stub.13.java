package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP stub for ContractService: remote invocation of the enrollment and
 * employee list lookups, with local servant shortcuts and exception mapping.
 */
public class _ContractService_Stub extends Stub implements ContractService
{
	/**
	 * Class objects are resolved by name on first use and cached in these fields; every use site
	 * checks for null before resolving.
	 */
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Date;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO;
	static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO;

	/**
	 * The remote path marshals the call over IIOP; the co-located path calls the servant directly,
	 * with copied arguments and a copied result.
	 */
	public List getEligibleEmployeesForEnrollment (int contractId, Date fromDate, Date toDate) throws SystemException, RemoteException
	{
		// Util.isLocal is checked on every call, so the same stub can take either path.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// A RemarshalException means the ORB wants the request resent, so the loop
				// rebuilds and reissues it from the start.
				while (true) {
					try {
						// The CORBA_2_3 stream type is needed for write_value on the Date
						// arguments.
						org.omg.CORBA_2_3.portable.OutputStream _request_quest = (org.omg.CORBA_2_3.portable.OutputStream) _request ("getEligibleEmployeesForEnrollment", true);
						// A Java int goes out as a 32-bit IDL long. The order of the writes must
						// match the order in which the receiving side reads the arguments.
						_request_quest.write_long (contractId);
						_request_quest.write_value (fromDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						_request_quest.write_value (toDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						in = (InputStream) _invoke (_request_quest);
						List __ret = (List) in.read_value (class$java$util$List != null ? class$java$util$List :  (class$java$util$List = class$("java.util.List")));
						return __ret;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The exception reply begins with a repository ID. Only the
						// SystemException ID is unmarshalled as that type; any other ID becomes an
						// UnexpectedException carrying the ID.
						String _id = in.read_string();
						if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in.read_value (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException (_id);
					}
					catch (RemarshalException _exRm) {
					}
					finally {
						// Runs on return and on throw, so the reply stream is always released.
						_releaseReply (in);
					}
				}
				
			}
			catch (org.omg.CORBA.SystemException _ex) {
				// ORB system exceptions reach the caller as RemoteException subtypes.
				throw Util.mapSystemException (_ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke ("getEligibleEmployeesForEnrollment", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			
			// No local servant was obtained, so the call is made again; that re-checks isLocal and
			// may take the remote path instead.
			if (_so == null) {
				return getEligibleEmployeesForEnrollment (contractId, fromDate, toDate);
			}
			
			try {
				// Copying the Dates keeps pass-by-value semantics, so the servant cannot change
				// the caller's Date objects.
				Object _orb_args[] = Util.copyObjects (new Object[] {fromDate, toDate}, _orb());
				fromDate = (Date) _orb_args[0];
				toDate = (Date) _orb_args[1];
				// The result is copied as well, so the caller shares no mutable state with the
				// servant.
				return (List) Util.copyObject (((ContractService) _so.servant).getEligibleEmployeesForEnrollment (contractId, fromDate, toDate), _orb());
			}
			catch (Throwable _ex) {
				// The exception is copied for the same reason. SystemException is rethrown as
				// declared; anything else is wrapped.
				_ex = (Throwable) Util.copyObject (_ex, _orb());
				
				if (_ex instanceof SystemException)
					throw (SystemException) _ex;
				else
					throw Util.wrapException (_ex);
				
			}
			finally {
				// Must pair with _servant_preinvoke whether the call returns or throws.
				_servant_postinvoke (_so);
			}
		}
	}
	/**
	 * Uses the same remote and local scheme; flag is sent as an IDL boolean.
	 */
	public EmployeeListVO getEmployeeList(int contractId, boolean flag)
	throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				while (true) {
					try {
						OutputStream _request_quest = _request ("getEmployeeList", true);
						_request_quest.write_long (contractId);
						_request_quest.write_boolean (flag);
						in = (InputStream) _invoke (_request_quest);
						EmployeeListVO __ret = (EmployeeListVO) in.read_value (class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO != null ? class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO :  (class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO = class$("com.teldelor.pension.service.contract.valueobject.EmployeeListVO")));
						return __ret;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						// This method declares no application exception, so every reported
						// exception ID ends up as an UnexpectedException.
						throw new UnexpectedException (_id);
					}
					catch (RemarshalException _exRm) {
					}
					finally {
						_releaseReply (in);
					}
				}
				
			}
			catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException (_ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke ("getEmployeeList", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			
			if (_so == null) {
				return getEmployeeList (contractId, flag);
			}
			
			try {
				// Both arguments are primitives, so only the result needs copying.
				return (EmployeeListVO) Util.copyObject (((ContractService) _so.servant).getEmployeeList (contractId, flag), _orb());
			}
			catch (Throwable _ex) {
				// With no checked application exception declared, every servant failure is
				// wrapped.
				throw Util.wrapException ((Throwable) Util.copyObject (_ex, _orb()));
			}
			finally {
				_servant_postinvoke (_so);
			}
		}
	}
	/**
	 * The four Date arguments are sent in parameter order and copied together for the local call.
	 */
	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractId, Date sinceDate, Date untilDate, Date sinceLastAnniversaryDate, Date untilLastAnniversaryDate) throws SystemException, RemoteException 
	{
	if (!Util.isLocal(this)) {
		InputStream in = null;
		try {
			while (true) {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _request_quest = (org.omg.CORBA_2_3.portable.OutputStream) _request ("getEnrollmentStatusChange", true);
					_request_quest.write_long (contractId);
					_request_quest.write_value (sinceDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_request_quest.write_value (untilDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_request_quest.write_value (sinceLastAnniversaryDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_request_quest.write_value (untilLastAnniversaryDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					in = (InputStream) _invoke (_request_quest);
					ContractEnrollmentStatusChangeVO __ret = (ContractEnrollmentStatusChangeVO) in.read_value (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO :  (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO = class$("com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO")));
					return __ret;
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException) in.read_value (class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new UnexpectedException (_id);
				}
				catch (RemarshalException _exRm) {
				}
				finally {
					_releaseReply (in);
				}
			}
			
		}
		catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException (_ex);
		}
	}
	else {
		ServantObject _so = _servant_preinvoke ("getEnrollmentStatusChange", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
		
		if (_so == null) {
			return getEnrollmentStatusChange (contractId, sinceDate, untilDate, sinceLastAnniversaryDate, untilLastAnniversaryDate);
		}
		
		try {
			Object _orb_args[] = Util.copyObjects (new Object[] {sinceDate, untilDate, sinceLastAnniversaryDate, untilLastAnniversaryDate}, _orb());
			sinceDate = (Date) _orb_args[0];
			untilDate = (Date) _orb_args[1];
			sinceLastAnniversaryDate = (Date) _orb_args[2];
			untilLastAnniversaryDate = (Date) _orb_args[3];
			return (ContractEnrollmentStatusChangeVO) Util.copyObject (((ContractService) _so.servant).getEnrollmentStatusChange (contractId, sinceDate, untilDate, sinceLastAnniversaryDate, untilLastAnniversaryDate), _orb());
		}
		catch (Throwable _ex) {
			_ex = (Throwable) Util.copyObject (_ex, _orb());
			
			if (_ex instanceof SystemException)
				throw (SystemException) _ex;
			else
				throw Util.wrapException (_ex);
			
		}
		finally {
			_servant_postinvoke (_so);
		}
	}
	}
	
}
