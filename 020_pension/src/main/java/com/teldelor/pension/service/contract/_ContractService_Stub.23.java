package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ContractService. Each call either goes out as an IIOP request or, when
 * Util.isLocal reports the target in this ORB, calls the servant directly while copying values so
 * both paths pass arguments and results by value.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub 
						implements com.teldelor.pension.service.contract.ContractService
{
	/**
	 * Class objects are filled in on first use and are null until then.
	 */
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
	static java.lang.Class class$java$util$Date;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentVO;

	public java.lang.String getContractGiflVersionNumber(int __p1)
		throws java.rmi.RemoteException, SystemException
	{
		try {
		// A RemarshalException or a null servant from _servant_preinvoke leads to another pass,
		// which checks isLocal again and resends.
		while(true) {
			if(!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {

				org.omg.CORBA.portable.OutputStream _out_stream = 
						_request("getContractGiflVersionNumber",true);
				
				// The int goes out as a 32-bit IDL long. Arguments must be written in the order
				// the server reads them.
				_out_stream.write_long(__p1);
				_in_stream =
						(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
						return (java.lang.String)_in_stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

				} catch(ApplicationException _ax) {
					// An application exception reply starts with a repository id string. Only the
					// id tested below is rebuilt as SystemException; any other id becomes
					// UnexpectedException.
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
					String _id = _in_stream.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException)_in_stream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch(RemarshalException _rx) {
				} catch(org.omg.CORBA.SystemException _sx) {
						// CORBA system exceptions reach the caller as RemoteException subclasses.
						throw Util.mapSystemException(_sx);
				} finally {
					// Runs on every exit, including the remarshal retry, so each reply stream is
					// handed back.
					_releaseReply(_in_stream);
				}
			} else {
				ServantObject so = _servant_preinvoke("getContractGiflVersionNumber",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				// The servant is not usable locally right now, so the next pass takes the route
				// chosen by isLocal.
				if(so == null) continue;
				try {
					// String is immutable, so the result is returned without a copy.
					String __result = ((ContractService)so.servant).getContractGiflVersionNumber(
							__p1
							);
					return __result;

				} catch(Throwable ex) {
					// The exception is copied so the caller cannot share state with the servant's
					// object. The declared SystemException is rethrown as is, and anything else
					// goes through Util.wrapException.
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					if(exCopy instanceof SystemException)
						throw (SystemException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					// Every successful _servant_preinvoke must be paired with this call, on both
					// normal and exceptional exit.
					_servant_postinvoke(so);
				}
			}
		}
		} catch(Throwable undeclared$) {
			// Whatever escapes the loop is handed to rethrow$, and the result is what the caller
			// gets.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same flow as getContractGiflVersionNumber, but it returns a mutable value object.
	 */
	public com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO getContractInfoForEnrollment(int __p1)
		throws SystemException, java.rmi.RemoteException
	{
		try {
		while(true) {
			if(!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {

				org.omg.CORBA.portable.OutputStream _out_stream = 
						_request("getContractInfoForEnrollment",true);
				
				_out_stream.write_long(__p1);
				_in_stream =
						(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
						return (com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO)_in_stream.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentVO : (class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentVO = class$("com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO")));

				} catch(ApplicationException _ax) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
					String _id = _in_stream.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException)_in_stream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch(RemarshalException _rx) {
				} catch(org.omg.CORBA.SystemException _sx) {
						throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_in_stream);
				}
			} else {
				ServantObject so = _servant_preinvoke("getContractInfoForEnrollment",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if(so == null) continue;
				try {
					// The result is copied so the caller cannot change the servant's object, just
					// as a remote reply would be a separate instance.
					ContractEnrollmentVO __result = (ContractEnrollmentVO)Util.copyObject(((ContractService)so.servant).getContractInfoForEnrollment(
							__p1
							),_orb());
					return __result;

				} catch(Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					if(exCopy instanceof SystemException)
						throw (SystemException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The Date travels as a value type, so this method needs the CORBA_2_3 stream.
	 */
	public java.lang.String getContractJHPassiveTrusteeCode(int __p1, java.util.Date __p2, boolean __p3)
		throws SystemException, java.rmi.RemoteException
	{
		try {
		while(true) {
			if(!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {

				// The cast exposes write_value, which plain OutputStream lacks.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = 
						(org.omg.CORBA_2_3.portable.OutputStream)_request("getContractJHPassiveTrusteeCode",true);
				
				_out_stream.write_long(__p1);
				// A null Date is written as a null value rather than failing.
				_out_stream.write_value(__p2,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
				_out_stream.write_boolean(__p3);
				_in_stream =
						(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
						return (java.lang.String)_in_stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

				} catch(ApplicationException _ax) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
					String _id = _in_stream.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException)_in_stream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch(RemarshalException _rx) {
				} catch(org.omg.CORBA.SystemException _sx) {
						throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_in_stream);
				}
			} else {
				ServantObject so = _servant_preinvoke("getContractJHPassiveTrusteeCode",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if(so == null) continue;
				try {
					// Date is mutable, so the servant gets a copy, and changes it makes never
					// reach the caller's argument.
					java.util.Date copy_p2 = (java.util.Date)Util.copyObject(__p2, _orb());
					java.lang.String __result = ((ContractService)so.servant).getContractJHPassiveTrusteeCode(
							__p1,copy_p2,__p3
							);
					return __result;

				} catch(Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					if(exCopy instanceof SystemException)
						throw (SystemException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same flow as getContractGiflVersionNumber, using a different operation name.
	 */
	public java.lang.String getContractLegalPlanName(int __p1)
		throws SystemException, java.rmi.RemoteException
	{
		try {
		while(true) {
			if(!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				try {

				org.omg.CORBA.portable.OutputStream _out_stream = 
						_request("getContractLegalPlanName",true);
				
				_out_stream.write_long(__p1);
				_in_stream =
						(org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
						return (java.lang.String)_in_stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

				} catch(ApplicationException _ax) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
					String _id = _in_stream.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (SystemException)_in_stream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch(RemarshalException _rx) {
				} catch(org.omg.CORBA.SystemException _sx) {
						throw Util.mapSystemException(_sx);
				} finally {
					_releaseReply(_in_stream);
				}
			} else {
				ServantObject so = _servant_preinvoke("getContractLegalPlanName",class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if(so == null) continue;
				try {
					java.lang.String __result = ((ContractService)so.servant).getContractLegalPlanName(
							__p1
							);
					return __result;

				} catch(Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					if(exCopy instanceof SystemException)
						throw (SystemException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
