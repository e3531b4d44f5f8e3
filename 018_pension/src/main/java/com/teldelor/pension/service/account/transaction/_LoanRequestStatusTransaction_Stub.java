/*
 * Acts as the client-side IIOP proxy for the loan request status transaction bean. Each operation
 * either marshals its arguments into a CORBA request and reads the reply, or, when Util.isLocal
 * says the target is in this process, calls the servant directly on copies of the arguments. Every
 * remote operation has the same shape. Its remote branch reads application exceptions by
 * repository id, calls itself again on a remarshal signal and converts CORBA system exceptions.
 * Its local branch is bracketed by _servant_preinvoke and _servant_postinvoke. The static Class
 * fields are lazily filled caches shared by both branches.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _LoanRequestStatusTransaction_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.transaction.LoanRequestStatusTransaction 
{

	/**
	 * Repository ids this stub answers to, with the bean interface first and EJBObject after it.
	 */
	private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.account.transaction.LoanRequestStatusTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",};


	/**
	 * Hands out a clone, so a caller that edits the array cannot change the ids seen by any other
	 * caller.
	 */
	public String[] _ids() { return _type_ids.clone();}

	/**
	 * These Class fields start as null and are filled on first use by the conditional at each call
	 * site. Being static, they are shared by every instance of the stub.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class principalClass;
	static Class stringClass;
	static Class statusDataClass;
	static Class accountExceptionClass;
	static Class transactionClass;


	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
	 * inside an expression without a try block.
	 */
	static Class classForName( String name )
	{
		try { return Class.forName( name ); }
		catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
	}


	public com.teldelor.pension.service.account.valueobject.LoanRequestStatusData execute (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String participantId, java.lang.String contractId) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
	{
		if ( ! Util.isLocal( this ) )
		{
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try
			{
				try
				{
					// The true flag asks the ORB for a reply. The values must be written in the
					// order principal, participantId, contractId, because the receiving side reads
					// them in that order.
					org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream) _request ( "execute", true );
					out.write_value( principal, principalClass != null ? principalClass : (principalClass = classForName ( "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal" )));
					out.write_value( participantId, stringClass != null ? stringClass : (stringClass = classForName ( "java.lang.String" )));
					// Both String arguments share the one cached String class.
					out.write_value( contractId, stringClass != null ? stringClass : (stringClass = classForName ( "java.lang.String" )));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke ( out );
					return (com.teldelor.pension.service.account.valueobject.LoanRequestStatusData) in.read_value( statusDataClass != null ? statusDataClass : (statusDataClass = classForName ( "com.teldelor.pension.service.account.valueobject.LoanRequestStatusData" )));
				}
				catch ( ApplicationException e )
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream ();
					// An application exception stream begins with its repository id. Only the
					// AccountException id is turned back into the declared exception, and any
					// other id surfaces as UnexpectedException carrying that id.
					String	id	= in.read_string ();
					if ( id.equals ( "IDL:com/teldelor/pension/service/account/AccountEx:1.0" )) throw (com.teldelor.pension.service.account.AccountException)  in.read_value( accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName ( "com.teldelor.pension.service.account.AccountException" )));
					throw new UnexpectedException ( id );
				}
				catch ( RemarshalException e )
				{
					// RemarshalException asks for the request to be sent again. The method calls
					// itself, so each retry builds a new request from the same arguments.
					return execute ( principal, participantId, contractId );
				}
				finally
				{
					// Releases the reply stream after every attempt, whether it returned, threw or
					// retried.
					_releaseReply ( in );
				}
			}
			catch ( SystemException ex )
			{
				// Turns the CORBA system exception into a RemoteException for RMI callers.
				throw Util.mapSystemException ( ex );
			}
		}
		// Asks the ORB for the local servant. A null result means it cannot be used, and the
		// method restarts from the isLocal check.
		ServantObject so = _servant_preinvoke ( "execute", transactionClass != null ? transactionClass : (transactionClass = classForName ( "com.teldelor.pension.service.account.transaction.LoanRequestStatusTransaction" )));
		if ( so == null ) return execute( principal, participantId, contractId );
		try
		{
			// All three arguments are copied in a single call, so the servant works on copies and
			// cannot change the caller's objects. The result is copied on the way back for the
			// same reason.
			Object[]	copies	= Util.copyObjects ( new Object[] { principal, participantId, contractId }, _orb ());
			return (com.teldelor.pension.service.account.valueobject.LoanRequestStatusData) Util.copyObject ( ((com.teldelor.pension.service.account.transaction.LoanRequestStatusTransaction) so.servant).execute( (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) copies[0], (java.lang.String) copies[1], (java.lang.String) copies[2] ) , _orb ());
		}
		catch ( Throwable ex )
		{
			// The exception is copied before it is rethrown. AccountException keeps its declared
			// type, and everything else goes through Util.wrapException.
			Throwable	exCopy	= (Throwable) Util.copyObject ( ex, _orb());
			if ( exCopy instanceof com.teldelor.pension.service.account.AccountException ) throw ( com.teldelor.pension.service.account.AccountException ) exCopy;
			throw Util.wrapException ( exCopy );
		}
		finally
		{
			// Every successful preinvoke is paired with this postinvoke, whether the call returns
			// or throws.
			_servant_postinvoke ( so );
		}
	}


	public EJBHome getEJBHome () throws RemoteException
	{
		if ( ! Util.isLocal( this ) )
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				try
				{
					// Sends no arguments, and the reply is read back as an object reference typed
					// as EJBHome.
					org.omg.CORBA.portable.OutputStream	out	= _request ( "_get_EJBHome", true );
					in = _invoke ( out );
					return (EJBHome) in.read_Object ((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName ( "javax.ejb.EJBHome" ))));
				}
				catch ( ApplicationException e )
				{
					in = e.getInputStream ();
					String	id	= in.read_string ();
					// This operation declares no application exceptions, so any id becomes
					// UnexpectedException.
					throw new UnexpectedException ( id );
				}
				catch ( RemarshalException e )
				{
					return getEJBHome ( );
				}
				finally
				{
					_releaseReply ( in );
				}
			}
			catch ( SystemException ex )
			{
				throw Util.mapSystemException ( ex );
			}
		}
		// The local lookup uses EJBObject as the expected type, since this operation belongs to
		// that interface.
		ServantObject so = _servant_preinvoke ( "_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName ( "javax.ejb.EJBObject" )));
		if ( so == null ) return getEJBHome( );
		try
		{
			return (EJBHome) Util.copyObject ( ((EJBObject) so.servant).getEJBHome () , _orb ());
		}
		catch ( Throwable ex )
		{
			Throwable	exCopy	= (Throwable) Util.copyObject ( ex, _orb());
			throw Util.wrapException ( exCopy );
		}
		finally
		{
			_servant_postinvoke ( so );
		}
	}


	public Handle getHandle () throws RemoteException
	{
		if ( ! Util.isLocal( this ) )
		{
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try
			{
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream) _request ( "_get_handle", true );
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke ( out );
					// The handle is read as an abstract interface, so the reply may carry either a
					// value or a reference.
					return (Handle)  in.read_abstract_interface ((handleClass != null ? handleClass : (handleClass = classForName ( "javax.ejb.Handle" ))));
				}
				catch ( ApplicationException e )
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream ();
					String	id	= in.read_string ();
					throw new UnexpectedException ( id );
				}
				catch ( RemarshalException e )
				{
					return getHandle ( );
				}
				finally
				{
					_releaseReply ( in );
				}
			}
			catch ( SystemException ex )
			{
				throw Util.mapSystemException ( ex );
			}
		}
		ServantObject so = _servant_preinvoke ( "_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName ( "javax.ejb.EJBObject" )));
		if ( so == null ) return getHandle( );
		try
		{
			return (Handle) Util.copyObject ( ((EJBObject) so.servant).getHandle () , _orb ());
		}
		catch ( Throwable ex )
		{
			// As in the other operations, the copied exception is wrapped rather than rethrown
			// directly.
			Throwable	exCopy	= (Throwable) Util.copyObject ( ex, _orb());
			throw Util.wrapException ( exCopy );
		}
		finally
		{
			_servant_postinvoke ( so );
		}
	}


	public Object getPrimaryKey () throws RemoteException
	{
		if ( ! Util.isLocal( this ) )
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				try
				{
					org.omg.CORBA.portable.OutputStream	out	= _request ( "_get_primaryKey", true );
					in = _invoke ( out );
					// The primary key has no fixed type, so it is read as a CORBA any.
					return Util.readAny( in );
				}
				catch ( ApplicationException e )
				{
					in = e.getInputStream ();
					String	id	= in.read_string ();
					throw new UnexpectedException ( id );
				}
				catch ( RemarshalException e )
				{
					return getPrimaryKey ( );
				}
				finally
				{
					_releaseReply ( in );
				}
			}
			catch ( SystemException ex )
			{
				throw Util.mapSystemException ( ex );
			}
		}
		ServantObject so = _servant_preinvoke ( "_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName ( "javax.ejb.EJBObject" )));
		if ( so == null ) return getPrimaryKey( );
		try
		{
			return Util.copyObject ( ((EJBObject) so.servant).getPrimaryKey () , _orb ());
		}
		catch ( Throwable ex )
		{
			Throwable	exCopy	= (Throwable) Util.copyObject ( ex, _orb());
			throw Util.wrapException ( exCopy );
		}
		finally
		{
			_servant_postinvoke ( so );
		}
	}


	public boolean isIdentical ( EJBObject arg0 ) throws RemoteException
	{
		if ( ! Util.isLocal( this ) )
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				try
				{
					org.omg.CORBA.portable.OutputStream	out	= _request ( "isIdentical", true );
					// The other bean is written as a remote object reference, not as a value.
					Util.writeRemoteObject ( out, arg0 );
					in = _invoke ( out );
					return in.read_boolean( );
				}
				catch ( ApplicationException e )
				{
					in = e.getInputStream ();
					String	id	= in.read_string ();
					throw new UnexpectedException ( id );
				}
				catch ( RemarshalException e )
				{
					return isIdentical ( arg0 );
				}
				finally
				{
					_releaseReply ( in );
				}
			}
			catch ( SystemException ex )
			{
				throw Util.mapSystemException ( ex );
			}
		}
		ServantObject so = _servant_preinvoke ( "isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName ( "javax.ejb.EJBObject" )));
		if ( so == null ) return isIdentical( arg0 );
		try
		{
			// Copies the argument before the servant sees it. The boolean result needs no copy.
			arg0	= (EJBObject) Util.copyObject ( arg0, _orb ());
			return ((EJBObject) so.servant).isIdentical( arg0) ;
		}
		catch ( Throwable ex )
		{
			Throwable	exCopy	= (Throwable) Util.copyObject ( ex, _orb());
			throw Util.wrapException ( exCopy );
		}
		finally
		{
			_servant_postinvoke ( so );
		}
	}


	public void remove () throws RemoteException, RemoveException
	{
		if ( ! Util.isLocal( this ) )
		{
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try
			{
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream	out	= (org.omg.CORBA_2_3.portable.OutputStream) _request ( "remove", true );
					// A successful remove has no reply body, so the returned stream is not kept
					// and in stays null.
					_invoke ( out );
					return;
				}
				catch ( ApplicationException e )
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream ();
					String	id	= in.read_string ();
					// Only the RemoveException repository id maps back to the declared exception.
					if ( id.equals ( "IDL:javax/ejb/RemoveEx:1.0" )) throw (RemoveException)  in.read_value( removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName ( "javax.ejb.RemoveException" )));
					throw new UnexpectedException ( id );
				}
				catch ( RemarshalException e )
				{
					// Since the method is void, the retry is followed by an explicit return.
					remove ( );
					return;
				}
				finally
				{
					_releaseReply ( in );
				}
			}
			catch ( SystemException ex )
			{
				throw Util.mapSystemException ( ex );
			}
		}
		ServantObject so = _servant_preinvoke ( "remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName ( "javax.ejb.EJBObject" )));
		// When the servant is unavailable, this calls remove again and returns.
		if ( so == null ) { remove( ); return; }
		try
		{
			((EJBObject) so.servant).remove( ) ;
		}
		catch ( Throwable ex )
		{
			Throwable	exCopy	= (Throwable) Util.copyObject ( ex, _orb());
			// RemoveException keeps its declared type, and any other throwable is wrapped.
			if ( exCopy instanceof javax.ejb.RemoveException ) throw (javax.ejb.RemoveException)  exCopy;
			throw Util.wrapException ( exCopy );
		}
		finally
		{
			_servant_postinvoke ( so );
		}
	}


}
