/*
 * Receives remote calls on a single contribution entity over IIOP and forwards them to the entity
 * object held in target. _invoke maps each operation name to a private handler that reads the
 * arguments, calls target and writes the reply. The EJBObject operations for home, handle, primary
 * key, remove and isIdentical go through target cast to the container's EJSWrapper type. The
 * deferralData getter and setter call target directly. ORB connection state is kept in the orb
 * field by _set_delegate and cleared by deactivate.
 */
package com.teldelor.pension.service.account.entity;

public class _EJSRemoteBMPContributionEntity_0d5dbef1_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
  implements javax.rmi.CORBA.Tie
{

  /**
   * Entity object that all requests go to; it stays null until setTarget runs, so every handler
   * needs it set first.
   */
  private EJSRemoteBMPContributionEntity_0d5dbef1 target = null;
  private org.omg.CORBA.ORB orb = null;


  /**
   * Repository IDs reported by _ids; unlike the home tie's list, this one holds no EJBHome ID.
   */
  private final static String _type_ids[] = { "RMI:com.teldelor.pension.service.account.entity.ContributionEntity:0000000000000000"
      , "RMI:javax.ejb.EJBObject:0000000000000000"
      , "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000"
      , "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  // Class objects resolved lazily on first use
  static java.lang.Class class$javax$ejb$RemoveException;
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$com$teldelor$pension$service$account$entity$DeferralData_Array;

  public java.lang.String[] _ids()
  {
    try {
    // A copy keeps callers from changing the shared static array.
    return _type_ids.clone();
    } catch (Throwable __ex) {

        throw sneakyThrow(__ex);
    }
  }



  public org.omg.CORBA.portable.OutputStream _invoke(String method_name, org.omg.CORBA.portable.InputStream in
, org.omg.CORBA.portable.ResponseHandler r)
    throws org.omg.CORBA.SystemException
  {
    try {
    org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream)in;

    // Switching on the name length narrows the candidates; for example "_get_deferralData" and
    // "_set_deferralData" both have 17 characters and are told apart by equals.
    switch (method_name.length()) {
     case 6:
     if (method_name.equals("remove")) {
       return remove(_in, r);
     }

     break;
     case 11:
     if (method_name.equals("_get_handle")) {
       return _get_handle(_in, r);
     }
     if (method_name.equals("isIdentical")) {
       return isIdentical(_in, r);
     }

     break;
     case 15:
     if (method_name.equals("_get_primaryKey")) {
       return _get_primaryKey(_in, r);
     }

     break;
     case 17:
     if (method_name.equals("_get_deferralData")) {
       return _get_deferralData(_in, r);
     }
     // The deferralData attribute maps to separate _get_ and _set_ operations, so it appears under
     // two names here.
     if (method_name.equals("_set_deferralData")) {
       return _set_deferralData(_in, r);
     }

     break;
     case 12:
     if (method_name.equals("_get_EJBHome")) {
       return _get_EJBHome(_in, r);
     }

     break;
    }

      } catch (org.omg.CORBA.SystemException _ex) {
          // CORBA system exceptions are rethrown as they are; any other throwable is wrapped in
          // UnknownException below.
          throw _ex;
      } catch (Throwable _ex) {


          throw new org.omg.CORBA.portable.UnknownException(_ex);
      }
    // Reached only when no case returned, that is when the operation name is unknown.
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Caches the delegate's ORB, or clears it for a null delegate; deactivate relies on this to know
   * whether a connection exists.
   */
  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
      this.orb = _orb();
    } else {
      this.orb = null;
    }
  }

  static java.lang.Class loadClass(String className)
  {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException cnfe) {
      throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    }
  }

  public void deactivate() {
    // After disconnecting, clearing the delegate sets orb to null, so repeat calls do nothing.
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public java.rmi.Remote getTarget()
  {
    return this.target;
  }

  public org.omg.CORBA.ORB orb()
  {
    return _orb();
  }

  public void orb(org.omg.CORBA.ORB orb)
  {
    orb.connect(this);
  }

  public void setTarget(java.rmi.Remote target)
  {
    // Any Remote other than the concrete entity type fails here with ClassCastException.
    this.target = ((EJSRemoteBMPContributionEntity_0d5dbef1)target);
  }


  public org.omg.CORBA.Object thisObject() {
      return this;
  }

  private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
    throws java.lang.Throwable
  {
    javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper)this.target).getEJBHome();

    org.omg.CORBA.portable.OutputStream out = reply.createReply();

    // The home is sent as a remote reference, so the client receives a callable home rather than a
    // copy.
    javax.rmi.CORBA.Util.writeRemoteObject(out, result);

    return out;
  }

  private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
    throws java.lang.Throwable
  {
    javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper)this.target).getHandle();

    org.omg.CORBA.portable.OutputStream out = reply.createReply();

    // Handle is an abstract interface, so the writer decides between sending a reference and
    // sending a value.
    javax.rmi.CORBA.Util.writeAbstractObject(out, result);

    return out;
  }

  private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
    throws java.lang.Throwable
  {
    java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper)this.target).getPrimaryKey();

    org.omg.CORBA.portable.OutputStream out = reply.createReply();

    // The primary key's type is known only at run time, so it travels as an IDL any.
    javax.rmi.CORBA.Util.writeAny(out, result);

    return out;
  }

  private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
    throws java.lang.Throwable

  {
    try {
      ((com.ibm.ejs.container.EJSWrapper)this.target).remove();
    } catch (javax.ejb.RemoveException _ex) {
      // Exception reply: the ID string comes first, then the exception as a value.
      String _id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(_id);
      out.write_value(_ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
      return out;
    }

    return reply.createReply();
  }

  private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
    throws java.lang.Throwable
  {
    // The other object is read as a CORBA reference typed as EJBObject, and the comparison itself
    // is left to the wrapper.
    javax.ejb.EJBObject other = (javax.ejb.EJBObject)in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));

    boolean result = ((com.ibm.ejs.container.EJSWrapper)this.target).isIdentical(other);

    org.omg.CORBA.portable.OutputStream out = reply.createReply();

    out.write_boolean(result);

    return out;
  }

  private org.omg.CORBA.portable.OutputStream _get_deferralData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
    throws java.lang.Throwable
  {
    com.teldelor.pension.service.account.entity.DeferralData[] result = this.target.getDeferralData();

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

    // The array class is loaded from its binary name "[L...;" because Class.forName needs that
    // form for arrays; castArray only changes the static type to Serializable for write_value.
    out.write_value(castArray(result), class$com$teldelor$pension$service$account$entity$DeferralData_Array != null ? class$com$teldelor$pension$service$account$entity$DeferralData_Array : (class$com$teldelor$pension$service$account$entity$DeferralData_Array = loadClass("[Lcom.teldelor.pension.service.account.entity.DeferralData;")));

    return out;
  }

  private org.omg.CORBA.portable.OutputStream _set_deferralData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
    throws java.lang.Throwable
  {
    // Reads with the same cached array class as the getter, then hands the array to target; the
    // reply carries no data.
    com.teldelor.pension.service.account.entity.DeferralData[] deferrals = (com.teldelor.pension.service.account.entity.DeferralData[])in.read_value(class$com$teldelor$pension$service$account$entity$DeferralData_Array != null ? class$com$teldelor$pension$service$account$entity$DeferralData_Array : (class$com$teldelor$pension$service$account$entity$DeferralData_Array = loadClass("[Lcom.teldelor.pension.service.account.entity.DeferralData;")));

    this.target.setDeferralData(deferrals);

    return reply.createReply();
  }

  private java.io.Serializable castArray(Object x)
  {
      return (java.io.Serializable)x;
  }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
