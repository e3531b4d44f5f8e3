package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for FundServiceRemote. Each method calls the servant directly when it runs
 * in the same ORB process, and otherwise marshals a request over IIOP. Exceptions reach the caller
 * either as SystemException or as a RemoteException.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {
	/**
	 * Class objects are looked up by name on first use and cached in these fields. Concurrent
	 * first calls may both resolve the class, and either result is the same Class.
	 */
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
	static Class class$java$util$HashMap;
	static Class class$java$lang$String;
	static Class class$java$util$Map;

	@Override
	public HashMap getAssetCategories(Date asOfDate, HistoricalIreportDAO ihd)  throws SystemException , RemoteException {
		// Util.isLocal decides the path. If it is true but no servant is returned, the method
		// falls through and calls itself again.
		if (Util.isLocal(this)) {
			ServantObject localServant = _servant_preinvoke("getAssetCategories",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (localServant != null) {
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
			                            ((FundServiceRemote) localServant.servant).getAssetCategories(_local_asOfDate,_local_ihd),_orb()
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
					_servant_postinvoke(localServant);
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
			ServantObject localServant = _servant_preinvoke("getAssetCategoryGroups",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (localServant != null) {
				try {
					Object[] _tmp_params = Util.copyObjects(new Object[] {asOfDate,ihd}, _orb());
					Date _local_asOfDate = (Date) _tmp_params[0];
					HistoricalIreportDAO _local_ihd = (HistoricalIreportDAO) _tmp_params[1];
			        return (HashMap )
			                        Util.copyObject(
			                            ((FundServiceRemote) localServant.servant).getAssetCategoryGroups(_local_asOfDate,_local_ihd),_orb()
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
					_servant_postinvoke(localServant);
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
			ServantObject localServant = _servant_preinvoke("getCompetingFunds",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (localServant != null) {
				try {
					// With a single argument, copyObject is enough because there is no aliasing
					// between arguments to preserve.
					Date _local_asOfDate = (Date)Util.copyObject(asOfDate, _orb());
		                        return (Map)
		                            Util.copyObject(
		                                ((FundServiceRemote) localServant.servant).getCompetingFunds(_local_asOfDate), _orb());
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
					_servant_postinvoke(localServant);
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
			ServantObject localServant = _servant_preinvoke("getContractFundShortList",class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (localServant != null) {
				try {
					// A primitive int is already passed by value, so it needs no ORB copy.
					int _local_contractNumber = contractNumber;
					Date _local_asOfDate = (Date)Util.copyObject(asOfDate, _orb());
			        // The String result is returned without a copy because String is immutable.
			        return ((FundServiceRemote) localServant.servant).getContractFundShortList(_local_contractNumber, _local_asOfDate);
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
					_servant_postinvoke(localServant);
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

}
