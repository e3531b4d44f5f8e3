package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.passcode.PasscodeChannel;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the "SecurityService" interface.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.SecurityService
{

	/**
	 * These Class fields are filled on first use and then reused by the ternaries below.
	 */
	static Class class$javax$ejb$EJBObject;

	static Class class$com$teldelor$pension$service$security$passcode$PasscodeChannel;

	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$security$SecurityService;

	static Class class$com$teldelor$pension$exception$SystemException;

	public boolean isICCDesignateEligible(int i) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
		// This loop ends only by return or throw. A RemarshalException or a null local servant
		// starts another attempt.
		do
		{
			// Util.isLocal is true when the servant lives in this same ORB. The call then goes
			// straight to it without marshaling, but it must still behave like a remote call.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				InputStream inputStream = null;
				try
				{
					try
					{
						// True asks for a reply, because the boolean result must be read back.
						org.omg.CORBA.portable.OutputStream _orb = _request("isICCDesignateEligible", true);
						_orb.write_long(i);
						inputStream = (InputStream) _invoke(_orb);
						boolean flag1 = inputStream.read_boolean();
						return flag1;
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						// Only the SystemException repository id is turned back into the declared
						// checked exception. Any other id becomes an UnexpectedException carrying
						// that id.
						if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						{
							throw (com.teldelor.pension.exception.SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						}
						throw new UnexpectedException(s);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					// CORBA system exceptions are mapped to their RemoteException equivalents for
					// RMI callers.
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					// This runs on every exit, including a remarshal retry, so each attempt's
					// reply is released before the next one starts.
					_releaseReply(inputStream);
				}
			}
			else
			{
				ServantObject serv = _servant_preinvoke("isICCDesignateEligible",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
				// A null servant means local dispatch is not possible right now. Continue
				// re-enters the loop, which tests isLocal again and may take the remote path
				// instead.
				if (serv == null)
					continue;
				try
				{
					try
					{
						boolean flag2 = ((com.teldelor.pension.service.security.SecurityService) serv.servant).isICCDesignateEligible(i);
						return flag2;
					}
					catch (Throwable throwable)
					{
						// The exception is copied through the ORB so the caller gets by-value
						// semantics, just as on the remote path. SystemException is rethrown as
						// declared, and anything else is wrapped.
						Throwable throwable1 = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
						if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
						{
							throw (com.teldelor.pension.exception.SystemException) throwable1;
						}
						else
						{
							throw javax.rmi.CORBA.Util.wrapException(throwable1);
						}
					}
				}
				finally
				{
					// Every non-null _servant_preinvoke must be paired with this call, whether the
					// servant call returns or throws.
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}

	/**
	 * EJBObject: isIdentical
	 */
	public boolean isIdentical(EJBObject object) throws java.rmi.RemoteException
	{
		do
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA.portable.InputStream inputStream = null;
				try
				{
					try
					{
						org.omg.CORBA.portable.OutputStream _orb = _request("isIdentical", true);
						// The argument is written as a remote object reference rather than by
						// value.
						javax.rmi.CORBA.Util.writeRemoteObject(_orb, object);
						inputStream = _invoke(_orb);
						boolean flag1 = inputStream.read_boolean();
						return flag1;
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = applicationexception.getInputStream();
						String s = inputStream.read_string();
						// EJBObject.isIdentical declares no application exception, so any user
						// exception in the reply becomes an UnexpectedException.
						throw new UnexpectedException(s);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					_releaseReply(inputStream);
				}
			}
			else
			{
				// The local servant is checked against EJBObject, since isIdentical belongs to
				// that interface.
				ServantObject serv = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject);
				if (serv == null)
					continue;
				try
				{
					try
					{
						// The argument is copied before the local call so that the servant never
						// shares the caller's instance, keeping pass-by-value semantics.
						object = (EJBObject) javax.rmi.CORBA.Util.copyObject(object, _orb());
						boolean flag2 = ((EJBObject) serv.servant).isIdentical(object);
						return flag2;
					}
					catch (Throwable t)
					{
						Throwable throwable = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
						throw javax.rmi.CORBA.Util.wrapException(throwable);
					}
				}
				finally
				{
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}

	public boolean isPartyAssociatedWithUserProfile(String s) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		do
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				InputStream inputStream = null;
				try
				{
					try
					{
						OutputStream _orb = (OutputStream) _request("isPartyAssociatedWithUserProfile", true);
						// The String is marshaled as a value type with its explicit class, not as
						// a plain CORBA string.
						_orb.write_value(s, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						inputStream = (InputStream) _invoke(_orb);
						boolean flag1 = inputStream.read_boolean();
						return flag1;
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = (InputStream) applicationexception.getInputStream();
						String s1 = inputStream.read_string();
						if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						{
							throw (com.teldelor.pension.exception.SystemException) inputStream.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						}
						throw new UnexpectedException(s1);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					_releaseReply(inputStream);
				}
			}
			else
			{
				ServantObject serv = _servant_preinvoke("isPartyAssociatedWithUserProfile",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
				if (serv == null)
					continue;
				try
				{
					try
					{
						boolean flag2 = ((com.teldelor.pension.service.security.SecurityService) serv.servant).isPartyAssociatedWithUserProfile(s);
						return flag2;
					}
					catch (Throwable throwable)
					{
						Throwable throwable1 = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
						if (throwable1 instanceof com.teldelor.pension.exception.SystemException)
						{
							throw (com.teldelor.pension.exception.SystemException) throwable1;
						}
						else
						{
							throw javax.rmi.CORBA.Util.wrapException(throwable1);
						}
					}
				}
				finally
				{
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}

	public boolean isPasscodeChannelDown(PasscodeChannel channel) throws java.rmi.RemoteException
	{
		do
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				org.omg.CORBA.portable.InputStream inputStream = null;
				try
				{
					try
					{
						OutputStream _orb = (OutputStream) _request("isPasscodeChannelDown", true);
						// The channel is marshaled as a value type using its explicit class.
						_orb.write_value(channel, class$com$teldelor$pension$service$security$passcode$PasscodeChannel == null ? class$com$teldelor$pension$service$security$passcode$PasscodeChannel = class$("com.teldelor.pension.service.security.passcode.PasscodeChannel") : class$com$teldelor$pension$service$security$passcode$PasscodeChannel);
						inputStream = (InputStream) _invoke(_orb);
						boolean flag1 = inputStream.read_boolean();
						return flag1;
					}
					catch (ApplicationException applicationexception)
					{
						inputStream = (InputStream) applicationexception.getInputStream();
						String s = inputStream.read_string();
						// This method declares no application exception, so any user exception in
						// the reply becomes an UnexpectedException.
						throw new UnexpectedException(s);
					}
					catch (RemarshalException _exception)
					{
						// retry the request
					}
				}
				catch (org.omg.CORBA.SystemException systemexception)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
				}
				finally
				{
					_releaseReply(inputStream);
				}
			}
			else
			{
				ServantObject serv = _servant_preinvoke("isPasscodeChannelDown",
						class$com$teldelor$pension$service$security$SecurityService == null ? class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService") : class$com$teldelor$pension$service$security$SecurityService);
				if (serv == null)
					continue;
				try
				{
					try
					{
						// The channel is copied before the local call so that the servant cannot
						// change the caller's instance.
						channel = (PasscodeChannel) javax.rmi.CORBA.Util.copyObject(channel, _orb());
						boolean flag2 = ((com.teldelor.pension.service.security.SecurityService) serv.servant).isPasscodeChannelDown(channel);
						return flag2;
					}
					catch (Throwable t)
					{
						Throwable throwable = (Throwable) javax.rmi.CORBA.Util.copyObject(t, _orb());
						throw javax.rmi.CORBA.Util.wrapException(throwable);
					}
				}
				finally
				{
					_servant_postinvoke(serv);
				}
			}
		}
		while (true);
	}
}
