package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for ContractService over RMI-IIOP. Each call either goes over the wire, or goes straight to
 * a co-located servant when Util.isLocal says so. On the local path, arguments and results are
 * copied so caller and servant keep pass-by-value semantics.
 */
public class _ContractService_Stub extends Stub implements ContractService
{
	/**
	 * Class objects passed to the streams as type hints. Each is looked up by name on first use
	 * and then reused by later calls.
	 */
	static Class class$java$lang$String;

	
	static Class class$com$teldelor$pension$service$contract$ContractService;

	
	static Class class$java$util$Map;

	
	static Class class$java$util$Date;

	
	static Class class$com$teldelor$pension$exception$SystemException;

	
	static Class class$java$util$List;

	
	public String getMyWithdrawalStatus(final List arg0) throws SystemException, RemoteException	
	{
		// The loop only repeats after a RemarshalException, or when the local servant is not
		// available. Every other path returns or throws.
		while(true) 
		{
			if (!Util.isLocal(this))
			{

				InputStream _in = null;
				try
				{

					OutputStream _out = (OutputStream)this._request(
										 "getMyWithdrawalStatus",
										 true
									);
					// The List is cast to Serializable so it can be written as a value. A list
					// that is not Serializable fails here with ClassCastException, before any
					// request is sent.
					_out.write_value((Serializable) arg0, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					_in = (InputStream)this._invoke(_out);
					return (java.lang.String) 
					_in.read_value( class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

				}
				catch( ApplicationException _ax )
				{
					_in = (InputStream)_ax.getInputStream();
					// The reply stream starts with the repository ID of the thrown exception. Only
					// this ID is read back as SystemException; any other ID becomes an
					// UnexpectedException carrying that ID.
					String _id = _in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0" ))
						throw (
							SystemException)_in.read_value(
							 class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
						);
					else
						throw new UnexpectedException(_id);
				}
				catch( RemarshalException _rx )
				{
					// retry the request
				}
				catch( org.omg.CORBA.SystemException _sx )
				{
					// CORBA system exceptions are mapped to their RemoteException equivalents, so
					// callers only see the declared exceptions.
					throw Util.mapSystemException(_sx);
				}
				finally
				{
					// This runs on every path, including a retry, so each reply is released before
					// the next request. _in is still null if the call failed before a reply
					// arrived.
					this._releaseReply(_in);

				}

			}
			else
			{
				ServantObject _so = this._servant_preinvoke(
										"getMyWithdrawalStatus",
										 class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
									);
				// A null ServantObject means the servant cannot be used in-process for this call.
				// Loop again and let Util.isLocal pick the route afresh.
				if(_so == null)
					continue;
				try
				{                                                     
					// The argument is copied through the ORB so the servant cannot change the
					// caller's list.
					List _arg0_copy = (List)Util.copyObject(arg0, this._orb()); 
	
					return ( (ContractService) _so.servant ).getMyWithdrawalStatus(_arg0_copy);
				}
				catch( Throwable _ex )
				{
					// The exception is copied too. A SystemException is rethrown as declared;
					// anything else is wrapped by Util.wrapException.
					java.lang.Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
					throw Util.wrapException(_exCopy);
				}
					finally
				{
					// This pairs with _servant_preinvoke and must run even when the servant
					// throws.
					this._servant_postinvoke(_so);
	
				}
			}

		}
	}

	
	public Map getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(final int arg0, final String arg1, final Date arg2, final Date arg3) throws SystemException, RemoteException	
	{
		while(true) 
		{
			if (!Util.isLocal(this))
			{

				InputStream _in = null;
				try
				{

					OutputStream _out = (OutputStream)this._request(
										 "getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne",
										 true
									);
					// write_long writes a 32-bit IDL long, which matches a Java int.
					_out.write_long(arg0);
					_out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(arg2, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_out.write_value(arg3, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_in = (InputStream)this._invoke(_out);
					return (java.util.Map) 
					_in.read_value( class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

				}
				catch( ApplicationException _ax )
				{
					_in = (InputStream)_ax.getInputStream();
					String _id = _in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0" ))
						throw (
							SystemException)_in.read_value(
							 class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
						);
					else
						throw new UnexpectedException(_id);
				}
				catch( RemarshalException _rx )
				{
					// retry the request
				}
				catch( org.omg.CORBA.SystemException _sx )
				{
					throw Util.mapSystemException(_sx);
				}
				finally
				{
					this._releaseReply(_in);

				}

			}
			else
			{
				ServantObject _so = this._servant_preinvoke(
										"getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne",
										 class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
									);
				if(_so == null)
					continue;
				try
				{                                                     
					// arg0 is a primitive and needs no copy. The objects are copied in one call so
					// shared references stay shared: if arg2 and arg3 are the same Date, both
					// copies are one Date.
					Object[] argsCopy = Util.copyObjects(new Object[]{arg1, arg2, arg3}, this._orb());
					int _arg0_copy = arg0;
					String _arg1_copy = (String) argsCopy[0];
					Date _arg2_copy = (Date) argsCopy[1];
					Date _arg3_copy = (Date) argsCopy[2];
	
					// The result is copied as well, so the caller never holds the servant's own
					// Map.
					return (Map)Util.copyObject( ( (ContractService) _so.servant ).getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(_arg0_copy, _arg1_copy, _arg2_copy, _arg3_copy), this._orb());
				}
				catch( Throwable _ex )
				{
					java.lang.Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
					throw Util.wrapException(_exCopy);
				}
					finally
				{
					this._servant_postinvoke(_so);
	
				}
			}

		}
	}

	
	public Map getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(final int arg0, final String arg1, final Date arg2, final Date arg3, final Date arg4) throws SystemException, RemoteException	
	{
		while(true) 
		{
			if (!Util.isLocal(this))
			{

				InputStream _in = null;
				try
				{

					OutputStream _out = (OutputStream)this._request(
										 "getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo",
										 true
									);
					_out.write_long(arg0);
					_out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(arg2, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_out.write_value(arg3, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_out.write_value(arg4, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					_in = (InputStream)this._invoke(_out);
					return (java.util.Map) 
					_in.read_value( class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

				}
				catch( ApplicationException _ax )
				{
					_in = (InputStream)_ax.getInputStream();
					String _id = _in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0" ))
						throw (
							SystemException)_in.read_value(
							 class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
						);
					else
						throw new UnexpectedException(_id);
				}
				catch( RemarshalException _rx )
				{
					// retry the request
				}
				catch( org.omg.CORBA.SystemException _sx )
				{
					throw Util.mapSystemException(_sx);
				}
				finally
				{
					this._releaseReply(_in);

				}

			}
			else
			{
				ServantObject _so = this._servant_preinvoke(
										"getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo",
										 class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))
									);
				if(_so == null)
					continue;
				try
				{                                                     
					// The array order fixes the indexes read below: arg1 at 0 through arg4 at 3.
					Object[] argsCopy = Util.copyObjects(new Object[]{arg1, arg2, arg3, arg4}, this._orb());
					int _arg0_copy = arg0;
					String _arg1_copy = (String) argsCopy[0];
					Date _arg2_copy = (Date) argsCopy[1];
					Date _arg3_copy = (Date) argsCopy[2];
					Date _arg4_copy = (Date) argsCopy[3];
	
					return (Map)Util.copyObject( ( (ContractService) _so.servant ).getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(_arg0_copy, _arg1_copy, _arg2_copy, _arg3_copy, _arg4_copy), this._orb());
				}
				catch( Throwable _ex )
				{
					java.lang.Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
					throw Util.wrapException(_exCopy);
				}
					finally
				{
					this._servant_postinvoke(_so);
	
				}
			}

		}
	}

	
}
