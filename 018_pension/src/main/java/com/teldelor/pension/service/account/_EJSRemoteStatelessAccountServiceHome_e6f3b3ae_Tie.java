/*
 * Adapts an account service home object to CORBA remote calls: the ORB passes an operation name,
 * an argument stream and a reply handler to _invoke, which dispatches to a private handler. Each
 * handler reads its arguments, calls the target, and writes either a normal reply or an exception
 * reply. The target comes from setTarget and must be set before any call. The ORB is cached by
 * _set_delegate and released by deactivate. Class objects needed for marshalling are loaded on
 * first use and kept in static fields.
 */
package com.teldelor.pension.service.account;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;

public class _EJSRemoteStatelessAccountServiceHome_e6f3b3ae_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
	
	/**
	 * Stays null until setTarget runs; any invocation before that hits a NullPointerException,
	 * which _invoke reports to the caller as UnknownException.
	 */
	private EJSRemoteStatelessAccountServiceHome_e6f3b3ae target = null;
	/**
	 * Mirrors the delegate's ORB; deactivate disconnects only when this is non-null.
	 */
	private org.omg.CORBA.ORB orb = null;
	/**
	 * Repository ids of the interfaces supported by this Tie.
	 */
	private static final java.lang.String[] _type_ids =
	{ "RMI:com.teldelor.pension.service.account.AccountServiceHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000",
	"RMI:javax.ejb.EJBObject:0000000000000000",
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Takes no arguments and writes the metadata as a value declared as EJBMetaData.
	 */
	private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(
		org.omg.CORBA_2_3.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler reply)
		throws java.lang.Throwable {
			javax.ejb.EJBMetaData _result = target.getEJBMetaData();
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			// The ternary loads EJBMetaData once and reuses the cached class on later calls.
			out.write_value(
				(java.io.Serializable) _result,
				(ejbMetaDataClass != null) ? ejbMetaDataClass :
					(ejbMetaDataClass =
				loadClass("javax.ejb.EJBMetaData")));
			return out;
		}

   private org.omg.CORBA.portable.OutputStream _get_homeHandle(
      org.omg.CORBA_2_3.portable.InputStream in,
      org.omg.CORBA.portable.ResponseHandler reply)
      throws java.lang.Throwable {
         // The handle is written as an abstract interface, so it can travel either as a reference
         // or as a value.
         javax.ejb.HomeHandle _result = target.getHomeHandle();
         org.omg.CORBA.portable.OutputStream out =  reply.createReply();
         Util.writeAbstractObject(out,_result);
         return out;
      }

   public java.lang.String[] _ids() {
   		try {
   			// Returns a copy so callers cannot alter the shared static id array.
   			return _type_ids.clone();
   		} catch (java.lang.Throwable ex) {
   			throw rethrow(ex);
   		}
   	}

   /*
    * The public method called by the stub to invoke a method on the remote object
    */

   public org.omg.CORBA.portable.OutputStream _invoke(
   	java.lang.String opName,
   	org.omg.CORBA.portable.InputStream in,
   	org.omg.CORBA.portable.ResponseHandler reply)
   	throws org.omg.CORBA.SystemException {
   		try {
   			org.omg.CORBA_2_3.portable.InputStream ians =
   			(org.omg.CORBA_2_3.portable.InputStream) in;
   			// The length acts as a cheap first filter before the full string compare; for example
   			// "create" has length 6. Both remove overloads have length 24, so that branch must
   			// test each name.
   			switch (opName.length()) {
   				case 6 :
   					if (opName.equals("create"))
   						return create(ians, reply);
   					break;
   				case 15 :
   					if (opName.equals("_get_homeHandle"))
   						return _get_homeHandle(ians, reply);
   					break;
   				case 16 :
   					if (opName.equals("_get_EJBMetaData"))
   						return _get_EJBMetaData(ians, reply);
   					break;
   				case 24 :
   					if (opName.equals("remove__java_lang_Object"))
   						return remove__java_lang_Object(ians, reply);
   					else if (opName.equals("remove__javax_ejb_Handle"))
   						return remove__javax_ejb_Handle(ians, reply);
   					break;
   			}
   			// Reached for an unknown name, or one whose length matches but whose text does not;
   			// being a SystemException, it is rethrown unchanged below.
   			throw new BAD_OPERATION();

   		} catch (org.omg.CORBA.SystemException ex) {
   			throw ex;
   		} catch (java.lang.Throwable ex) {
   			// Any other throwable from a handler, checked or not, is wrapped so the ORB can return
   			// it as a system exception.
   			throw new org.omg.CORBA.portable.UnknownException(ex);
   		}
   	}

   /*
    * Set the delegate for the org.omg.CORBA_2_3.portable.ObjectImpl
    */

   public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
      super._set_delegate(delegate);
      // The ORB is only available through a delegate, so clearing the delegate also clears the
      // cached ORB.
      if (delegate != null) {
         this.orb = this._orb();
      } else {
         this.orb = null;
      }
   }

   /**
    * This throws NoClassDefFoundError when the given class is not available.
    */
   static java.lang.Class loadClass(java.lang.String className) {
   	// Turns the checked ClassNotFoundException into an Error, so this static helper needs no
   	// throws clause.
   	try {
   		return java.lang.Class.forName(className);
   	} catch (java.lang.ClassNotFoundException ex) {
   		throw new java.lang.NoClassDefFoundError(ex.getMessage());
   	}
   }

   /**
    * On success it writes the created AccountService as a remote reference. A CreateException
    * instead produces an exception reply: the repository id string first, then the exception as a
    * value.
    */
   private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
   	throws java.lang.Throwable {
   		AccountService _result = null;
   		try {
   			_result = target.create();
   		} catch (javax.ejb.CreateException ex) {
   			java.lang.String _id = "IDL:javax/ejb/CreateEx:1.0";
   			org.omg.CORBA_2_3.portable.OutputStream out =
   			(org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
   			out.write_string(_id);
   			out.write_value(
   				ex,
   				(createExceptionClass != null) ? createExceptionClass :
					(createExceptionClass = loadClass("javax.ejb.CreateException")));
   			return out;
   		}

   		org.omg.CORBA.portable.OutputStream out = reply.createReply();
   		Util.writeRemoteObject(out, _result);
   		return out;
   	}
	
	/*
	 * Disconnect if this Tie is deactivated
	 */

	public void deactivate() {
		// Setting the delegate to null also nulls orb, so a second deactivate does nothing.
		if (this.orb != null) {
			this.orb.disconnect(this);
			this._set_delegate(null);
		}
	}

	/*
	 * Return the target for this Tie
	 */

	public java.rmi.Remote getTarget() {
		// Returns null until setTarget has been called.
		return (java.rmi.Remote) target;
	}

	/*
	 * Return the ORB for this Tie
	 */

	public org.omg.CORBA.ORB orb() {
		return this._orb();
	}

	/*
	 * Connect this Tie to the given ORB
	 */

	public void orb(org.omg.CORBA.ORB orb) {
		// Registers this Tie with the given ORB; deactivate later uses the cached ORB to
		// disconnect it.
		orb.connect(this);
	}

	private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
		throws java.lang.Throwable {
			// The primary key is typed Object, so it is read as a CORBA any.
			java.lang.Object key = Util.readAny(in);
			try {
				target.remove(key);
			} catch (javax.ejb.RemoveException ex) {
				java.lang.String _id = "IDL:javax/ejb/RemoveEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream out =
				(org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				out.write_string(_id);
				out.write_value(
					ex,
					(removeExceptionClass != null) ? removeExceptionClass :
						(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				return out;
			}

			return reply.createReply();
		}

	private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(
	      org.omg.CORBA_2_3.portable.InputStream in,
	      org.omg.CORBA.portable.ResponseHandler reply)
	      throws java.lang.Throwable {
	         // Read as an abstract interface, the same form _get_homeHandle uses to write a
	         // handle.
	         javax.ejb.Handle key =
	            (javax.ejb.Handle) in.read_abstract_interface(
	               (handleClass != null)?handleClass:
	               	(handleClass = loadClass("javax.ejb.Handle"))
	            );
	         try {
	            // remove returns void, so on success the reply body is empty.
	            target.remove(key);
	         } catch (javax.ejb.RemoveException ex) {
	            java.lang.String _id = "IDL:javax/ejb/RemoveEx:1.0";
	            org.omg.CORBA_2_3.portable.OutputStream out =
	                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	            out.write_string(_id);
	            out.write_value(
	                 ex,
	                 (removeExceptionClass != null) ? removeExceptionClass :
	                 	(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
	            return out;
	         }

	         return reply.createReply();
	      }

	/*
	 * Set the target for this Tie
	 */

	public void setTarget(java.rmi.Remote target) {
		// The cast makes a Remote of any other type fail here rather than at the first invocation.
		this.target = (EJSRemoteStatelessAccountServiceHome_e6f3b3ae)target;
	}

	/*
	 * Return the object reference for this Tie
	 */

	public org.omg.CORBA.Object thisObject() {
		return this;
	}
	
   /**
    * Lazily filled caches shared by every instance; each stays null until its handler first needs
    * it.
    */
   static java.lang.Class handleClass;    // Class javax.ejb.Handle    
   static java.lang.Class removeExceptionClass;  // Class javax.ejb.RemoveException
   static java.lang.Class ejbMetaDataClass;   // Class javax.ejb.EJBMetaData
   static java.lang.Class createExceptionClass;  // Class javax.ejb.CreateException
   

   /**
    * The unchecked generic cast lets any Throwable, checked or not, propagate without being
    * wrapped. The RuntimeException return type only lets callers write "throw rethrow(ex)", since
    * this method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
