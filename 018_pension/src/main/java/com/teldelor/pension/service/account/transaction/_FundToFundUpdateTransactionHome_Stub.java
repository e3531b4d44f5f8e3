/*
 * Acts as the client-side RMI-IIOP proxy for the FundToFundUpdateTransactionHome remote interface.
 * Each method either sends a CORBA request to the remote home or, when the target lives in this
 * ORB, calls the servant directly. On the remote path, arguments go into an OutputStream, _invoke
 * sends it, and the reply is read either as the result or as a declared exception found by its
 * repository ID. On the local path, the servant call sits between _servant_preinvoke and
 * _servant_postinvoke, with arguments, results and exceptions copied through the ORB to keep
 * pass-by-value semantics. Class objects needed for unmarshalling are looked up on first use and
 * cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends the CORBA Stub base, so _request, _invoke, _servant_preinvoke, _releaseReply and _orb
 * all act on this stub's delegate.
 */
public class _FundToFundUpdateTransactionHome_Stub extends Stub implements FundToFundUpdateTransactionHome
{
  @Override
public String[] _ids ()
  {
    // Returns a clone so that callers cannot alter the shared static array.
    try { return _type_ids.clone (); } finally {}
  }

  /**
   * Repository IDs reported by _ids, with the most-derived interface first, then the EJBHome base.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.FundToFundUpdateTransactionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };
  
  /**
   * Lazy class cache: a null field means the class has not been looked up yet; with no
   * synchronization, two threads may both look it up and store the result.
   */
  static Class removeExceptionClass;
  static Class ejbHomeClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class fundToFundUpdateTransactionClass;
  static Class createExceptionClass;
  static Class fundToFundUpdateTransactionHomeClass;
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
   * lookups inside the ternary expressions need no try blocks.
   */
  static Class classForName (String className)
  {
    try {
             return Class.forName (className );
    } catch( ClassNotFoundException e ) {
    throw new NoClassDefFoundError( e.getMessage( ) ); }
  }
  
  @Override
public com.teldelor.pension.service.account.transaction.FundToFundUpdateTransaction create()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    // Each pass picks the remote or local path; continue starts a new pass when the request must
    // be remarshalled or the local servant is not available.
    try { while( true ) {
    // Util.isLocal decides whether the object lives in this ORB; only then is the direct servant
    // call tried.
    if( !Util.isLocal( this ) ) { InputStream in = null;
     try { try { 
        // The true flag asks for a reply; create has no arguments, so the request is sent as soon
        // as it is built.
        OutputStream out = this._request( "create", true );
        in = (InputStream) this._invoke( out );
        return (FundToFundUpdateTransaction)in.read_Object( fundToFundUpdateTransactionClass != null ? fundToFundUpdateTransactionClass : ( fundToFundUpdateTransactionClass = classForName( "com.teldelor.pension.service.account.transaction.FundToFundUpdateTransaction" ) ) );  } catch( ApplicationException ex ) {
       in = (InputStream) ex.getInputStream( );
      // An application exception's reply begins with its repository ID; create declares only
      // CreateException, and any other ID becomes an UnexpectedException.
      String _id = in.read_string( );
        if( _id.equals( "IDL:javax/ejb/CreateEx:1.0" ) )
          throw (CreateException)in.read_value( createExceptionClass != null ? createExceptionClass : ( createExceptionClass = classForName( "javax.ejb.CreateException" ) ) );
        else
          throw new UnexpectedException( _id );  } catch( RemarshalException ex ) {
         // A RemarshalException means the request must be built and sent again, so the loop
         // repeats.
         continue;  } } catch( SystemException ex ) {
       // CORBA system exceptions are mapped to java.rmi.RemoteException types for the caller.
       throw Util.mapSystemException( ex ); } finally {
  // The reply is released on every exit; in stays null if _invoke failed before a reply was read.
  this._releaseReply( in );  } } else { ServantObject so = this._servant_preinvoke( "create", fundToFundUpdateTransactionHomeClass != null ? fundToFundUpdateTransactionHomeClass : ( fundToFundUpdateTransactionHomeClass = classForName( "com.teldelor.pension.service.account.transaction.FundToFundUpdateTransactionHome" ) ) );
    // A null ServantObject means the servant cannot be called directly, so the loop runs again and
    // may take the remote path.
    if( so == null )
      continue;
    try { FundToFundUpdateTransaction __result;
      try {
        __result = ((com.teldelor.pension.service.account.transaction.FundToFundUpdateTransactionHome)so.servant).create();
        // The result is copied so the caller does not share the servant's object.
        return (FundToFundUpdateTransaction) Util.copyObject(__result, this._orb());  } catch( Throwable ex ) {
      // Exceptions are copied too; only CreateException is rethrown as itself, and every other
      // Throwable is turned into a RemoteException by Util.wrapException.
      Throwable exCopy = (Throwable) Util.copyObject( ex, this._orb( ) );
      if( exCopy instanceof CreateException )
        throw (CreateException)exCopy;
      throw Util.wrapException( exCopy );  } } finally {
      // Postinvoke runs only after a non-null preinvoke, pairing each servant call.
      this._servant_postinvoke( so );  } } } } finally {}
  }

  @Override
public EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    try { while( true ) {
      if( !Util.isLocal( this ) ) { InputStream in = null;
       try { try { 
          // Getters are named with the _get_ prefix, as for an IDL attribute.
          OutputStream out = this._request( "_get_EJBMetaData", true );
          in = (InputStream) this._invoke( out );
          // EJBMetaData is read as a value type, not as an object reference.
          return (EJBMetaData)in.read_value( ejbMetaDataClass != null ? ejbMetaDataClass : ( ejbMetaDataClass = classForName( "javax.ejb.EJBMetaData" ) ) );  } catch( ApplicationException ex ) {
         in = (InputStream) ex.getInputStream( );
        String _id = in.read_string( );
          // This method declares no application exceptions, so every ID is unexpected.
          throw new UnexpectedException( _id );  } catch( RemarshalException ex ) {
         continue;  } } catch( SystemException ex ) {
         throw Util.mapSystemException( ex ); } finally {
           // The local dispatch names EJBHome because getEJBMetaData is declared there.
           this._releaseReply( in );  } } else { ServantObject so = this._servant_preinvoke( "_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName( "javax.ejb.EJBHome" ) ) );
        if( so == null )
          continue;
      try { EJBMetaData __result;
        try {
          __result = ((javax.ejb.EJBHome)so.servant).getEJBMetaData();
          return (EJBMetaData) Util.copyObject(__result, this._orb());
        } catch( Throwable ex ) {
          Throwable exCopy = (Throwable) Util.copyObject( ex, this._orb( ) );
          throw Util.wrapException( exCopy );  } } finally {
        this._servant_postinvoke( so );  } } } } finally {}
  }

  @Override
public HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    try { while( true ) {
      if( !Util.isLocal( this ) ) { InputStream in = null;
       try { try { 
          OutputStream out = this._request( "_get_homeHandle", true );
          in = (InputStream) this._invoke( out );
          // HomeHandle is read as an abstract interface, which may arrive as either a reference or
          // a value.
          return (HomeHandle)in.read_abstract_interface( homeHandleClass != null ? homeHandleClass : ( homeHandleClass = classForName( "javax.ejb.HomeHandle" ) ) );  } catch( ApplicationException ex ) {
         in = (InputStream) ex.getInputStream( );
        String _id = in.read_string( );
          throw new UnexpectedException( _id );  } catch( RemarshalException ex ) {
         continue;  } } catch( SystemException ex ) {
         throw Util.mapSystemException( ex ); } finally {
           this._releaseReply( in );  } } else { ServantObject so = this._servant_preinvoke( "_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName( "javax.ejb.EJBHome" ) ) );
        if( so == null )
          continue;
      try { HomeHandle __result;
        try {
          __result = ((javax.ejb.EJBHome)so.servant).getHomeHandle();
          return (HomeHandle) Util.copyObject(__result, this._orb());
        } catch( Throwable ex ) {
          Throwable exCopy = (Throwable) Util.copyObject( ex, this._orb( ) );
          throw Util.wrapException( exCopy );  } } finally {
        this._servant_postinvoke( so );  } } } } finally {}
  }

  @Override
public void remove(java.lang.Object key)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try { while( true ) {
      if( !Util.isLocal( this ) ) { InputStream in = null;
       try { try { 
          // The parameter type is part of the operation name, so the two remove overloads stay
          // distinct on the wire.
          OutputStream out = this._request( "remove__java_lang_Object", true );
          // The key is declared as Object, so it is written as a CORBA any that carries its own
          // type.
          Util.writeAny( out, key );
          // remove returns void, so the reply body is not read.
          this._invoke( out );
          return;  } catch( ApplicationException ex ) {
         in = (InputStream) ex.getInputStream( );
        String _id = in.read_string( );
          // For remove, only RemoveException is declared and rebuilt from the reply.
          if( _id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
            throw (RemoveException)in.read_value( removeExceptionClass != null ? removeExceptionClass : ( removeExceptionClass = classForName( "javax.ejb.RemoveException" ) ) );
          else
            throw new UnexpectedException( _id );  } catch( RemarshalException ex ) {
           continue;  } } catch( SystemException ex ) {
           throw Util.mapSystemException( ex ); } finally {
         this._releaseReply( in );  } } else { ServantObject so = this._servant_preinvoke( "remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName( "javax.ejb.EJBHome" ) ) );
          if( so == null )
            continue;
      try {
        try {
          // The key is copied before the servant sees it, so the servant cannot change the
          // caller's object.
          java.lang.Object key_copy = Util.copyObject(key, this._orb());
          ((javax.ejb.EJBHome)so.servant).remove(key_copy);
          return;  } catch( Throwable ex ) {
          Throwable exCopy = (Throwable) Util.copyObject( ex, this._orb( ) );
          if( exCopy instanceof RemoveException )
            throw (RemoveException)exCopy;
          throw Util.wrapException( exCopy );  } } finally {
        this._servant_postinvoke( so );  } } } } finally {}
  }

  @Override
public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try { while( true ) {
      if( !Util.isLocal( this ) ) { InputStream in = null;
       try { try { 
          OutputStream out = this._request( "remove__javax_ejb_Handle", true );
          // Handle is an abstract interface, so it may be written as either a reference or a
          // value.
          Util.writeAbstractObject( out, handle );
          this._invoke( out );
          return;  } catch( ApplicationException ex ) {
         in = (InputStream) ex.getInputStream( );
        String _id = in.read_string( );
          if( _id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
            throw (RemoveException)in.read_value( removeExceptionClass != null ? removeExceptionClass : ( removeExceptionClass = classForName( "javax.ejb.RemoveException" ) ) );
          else
            throw new UnexpectedException( _id );  } catch( RemarshalException ex ) {
           continue;  } } catch( SystemException ex ) {
           throw Util.mapSystemException( ex ); } finally {
         this._releaseReply( in );  } } else { ServantObject so = this._servant_preinvoke( "remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : ( ejbHomeClass = classForName( "javax.ejb.EJBHome" ) ) );
          if( so == null )
            continue;
      try {
        try {
          // The handle is copied through the ORB and cast back to Handle before it is passed to
          // the servant.
          javax.ejb.Handle handle_copy = (javax.ejb.Handle) Util.copyObject(handle, this._orb());
          ((javax.ejb.EJBHome)so.servant).remove(handle_copy);
          return;  } catch( Throwable ex ) {
          Throwable exCopy = (Throwable) Util.copyObject( ex, this._orb( ) );
          if( exCopy instanceof RemoveException )
            throw (RemoveException)exCopy;
          throw Util.wrapException( exCopy );  } } finally {
        this._servant_postinvoke( so );  } } } } finally {}
  }
}
