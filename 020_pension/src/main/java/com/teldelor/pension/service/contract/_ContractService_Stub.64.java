package com.teldelor.pension.service.contract;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * _ContractService_Stub
 *
 */

public class _ContractService_Stub extends Stub  implements ContractService
{
	/**
	 * These Class references are looked up by name on first use at each call site and then reused.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Collection;
	static Class class$java$util$Date;
	static Class class$java$lang$Integer;


	/**
	 * @see com.teldelor.pension.service.contract.ContractService#loadVestingSchedules(Integer)
	 * @throws RemoteException
	 */
	public java.util.Collection loadVestingSchedules(Integer recordKeeperClientId) throws RemoteException
	{
		try
		{
			while (true)
			{
				InputStream in = null;

				// Util.isLocal picks the path: when false the call is marshalled over IIOP,
				// otherwise it goes straight to the in-process servant with copied arguments.
				if (!Util.isLocal((javax.rmi.CORBA.Stub)this))
				{
					try
					{
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request("loadVestingSchedules", true));
						// Arguments must be written in the same order and with the same types that
						// the server side reads them, or the call will unmarshal garbage.
						_out.write_value(recordKeeperClientId,class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						java.util.Collection __result = (java.util.Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
						return __result;
					}
					catch (ApplicationException ex)
					{

						try
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							// The reply carries only a repository id. No checked exceptions other
							// than RemoteException are declared, so any application exception is
							// reported as unexpected.
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch (org.omg.CORBA.SystemException sysEx)
						{
							// CORBA system exceptions are turned into the matching RemoteException
							// subclass.
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException ex)
					{
						// The ORB asked for the request to be sent again, so the loop rebuilds and
						// re-sends it from scratch.
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx)
					{
						throw Util.mapSystemException(sysEx);
					}
					finally
					{
						// This runs on every exit from the remote path. The in variable is still
						// null when the request failed before a reply stream was obtained.
						_releaseReply(in);
					}
				}

				// This is a local call, not true RMI.
				ServantObject _so = super._servant_preinvoke("loadVestingSchedules", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));

				// No local servant available; try again.
				if (_so == null)
				{
					// With no local servant the loop starts over, and Util.isLocal is checked
					// again.
					continue;
				}

				try
				{
					Integer copy0;

					// The argument is copied so the servant cannot change the caller's object, the
					// same as remote pass-by-value.
					copy0 = (Integer) Util.copyObject(recordKeeperClientId, _orb());

					java.util.Collection __result = (java.util.Collection) ((ContractService) _so.servant).loadVestingSchedules(copy0);
					// The result is copied too, so the caller never holds a reference into servant
					// state.
					return (java.util.Collection) Util.copyObject(__result, _orb());
				}
				catch (Throwable ex)
				{
					// The exception is copied and then wrapped, so the caller sees the same kind
					// of exception on the local path as on the remote path.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					// Each _servant_preinvoke must be paired with this call, including when the
					// servant throws.
					_servant_postinvoke(_so);
				}
			}

		}
		catch (Throwable t)
		{
			throw rethrow$(t);
		}
	}
	/**
	 * @see com.teldelor.pension.service.contract.ContractService#notifyAutoContributionIncrease(Date, int, String, int)
	 * @throws RemoteException
	 */
	public void notifyAutoContributionIncrease(Date current, int nextYear, String limitType, int selfElectingLimit) throws RemoteException
	{
		try
		{
			while (true)
			{
				org.omg.CORBA.portable.InputStream in = null;

				if (!Util.isLocal((javax.rmi.CORBA.Stub)this))
				{
					try
					{
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request("notifyAutoContributionIncrease", true));
						_out.write_value(current,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						// An int is sent as a 32-bit CORBA long, so the full int range travels
						// unchanged.
						_out.write_long(nextYear);
						_out.write_value(limitType,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_long(selfElectingLimit);
						// No reply value is read for a void method, so in stays null unless an
						// application exception arrives.
						_invoke(_out);
						return;
					}
					catch (ApplicationException ex)
					{

						try
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch (org.omg.CORBA.SystemException sysEx)
						{
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException ex)
					{
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx)
					{
						throw Util.mapSystemException(sysEx);
					}
					finally
					{
						_releaseReply(in);
					}
				}

				// This is a local call, not true RMI.
				ServantObject _so = super._servant_preinvoke("notifyAutoContributionIncrease", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));

				// No local servant available; try again.
				if (_so == null)
				{
					continue;
				}

				try
				{
					Date copy0;
					String copy1;

					// Both object arguments are copied in a single call. The int arguments are
					// passed as they are because primitives are already passed by value.
					Object[] copyObjects = Util.copyObjects(new Object[] { current, limitType }, _orb());
					copy0 = (Date) copyObjects[0];
					copy1 = (String) copyObjects[1];

					((ContractService) _so.servant).notifyAutoContributionIncrease(copy0, nextYear, copy1, selfElectingLimit);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}

		}
		catch (Throwable t)
		{
			throw rethrow$(t);
		}
	}
	/**
	 * @see com.teldelor.pension.service.contract.ContractService#processAutoContributionIncrease(Date, int, String)
	 * @throws RemoteException
	 */
	public void processAutoContributionIncrease(Date mostRecentDateProcessed, int selfElectingFilter, String limitType) throws RemoteException
	{
		try
		{
			while (true)
			{
				org.omg.CORBA.portable.InputStream in = null;

				if (!Util.isLocal((javax.rmi.CORBA.Stub)this))
				{
					try
					{
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request("processAutoContributionIncrease", true));
						_out.write_value(mostRecentDateProcessed,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						_out.write_long(selfElectingFilter);
						_out.write_value(limitType,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_invoke(_out);
						return;
					}
					catch (ApplicationException ex)
					{

						try
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch (org.omg.CORBA.SystemException sysEx)
						{
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException ex)
					{
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx)
					{
						throw Util.mapSystemException(sysEx);
					}
					finally
					{
						_releaseReply(in);
					}
				}

				// This is a local call, not true RMI.
				ServantObject _so = super._servant_preinvoke("processAutoContributionIncrease", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));

				// No local servant available; try again.
				if (_so == null)
				{
					continue;
				}

				try
				{
					Date copy0;
					String copy1;

					Object[] copyObjects = Util.copyObjects(new Object[] { mostRecentDateProcessed, limitType }, _orb());
					copy0 = (Date) copyObjects[0];
					copy1 = (String) copyObjects[1];

					((ContractService) _so.servant).processAutoContributionIncrease(copy0, selfElectingFilter, copy1);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}

		}
		catch (Throwable t)
		{
			throw rethrow$(t);
		}
	}
	/**
	 * @see com.teldelor.pension.service.contract.ContractService#processAutoContributionIncreaseSetOfRecords(Date, int, String)
	 * @throws RemoteException
	 */
	public int processAutoContributionIncreaseSetOfRecords(Date runDateParam, int selfElectingFilter, String limitType) throws RemoteException
	{
		try
		{
			while (true)
			{
				org.omg.CORBA.portable.InputStream in = null;

				if (!Util.isLocal((javax.rmi.CORBA.Stub)this))
				{
					try
					{
						OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) (super._request("processAutoContributionIncreaseSetOfRecords", true));
						_out.write_value(runDateParam,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						_out.write_long(selfElectingFilter);
						_out.write_value(limitType,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						// read_long already returns a 32-bit int, so the cast changes nothing.
						int __result = (int) in.read_long();
						return __result;
					}
					catch (ApplicationException ex)
					{

						try
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch (org.omg.CORBA.SystemException sysEx)
						{
							throw Util.mapSystemException(sysEx);
						}
					}
					catch (RemarshalException ex)
					{
						continue;
					}
					catch (org.omg.CORBA.SystemException sysEx)
					{
						throw Util.mapSystemException(sysEx);
					}
					finally
					{
						_releaseReply(in);
					}
				}

				// This is a local call, not true RMI.
				ServantObject _so = super._servant_preinvoke("processAutoContributionIncreaseSetOfRecords", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));

				// No local servant available; try again.
				if (_so == null)
				{
					continue;
				}

				try
				{
					Date copy0;
					String copy1;

					Object[] copyObjects = Util.copyObjects(new Object[] { runDateParam, limitType }, _orb());
					copy0 = (Date) copyObjects[0];
					copy1 = (String) copyObjects[1];

					// An int result needs no copy before it is returned.
					int __result = (int) ((ContractService) _so.servant).processAutoContributionIncreaseSetOfRecords(copy0, selfElectingFilter, copy1);
					return __result;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}

		}
		catch (Throwable t)
		{
			throw rethrow$(t);
		}
	}
}
