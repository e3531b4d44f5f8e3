/*
 * Client-side RMI proxy for STPDataCheckerService that forwards each interface call to the remote
 * object through the RemoteRef held by RemoteStub. A static initializer checks once whether
 * RemoteRef offers the four-argument invoke(Remote, Method, Object[], long). If it does, it caches
 * reflective Method objects for the five interface methods, and every call takes that path.
 * Otherwise calls use the older newCall, invoke, done sequence: a method is identified by its
 * index into the operations array plus interfaceHash, and arguments are written to the call stream
 * in declaration order. Stream failures are rethrown as MarshalException when sending and
 * UnmarshalException when receiving.
 */
package com.teldelor.pension.stp.datachecker;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

public final class STPDataCheckerServiceImpl_Stub
  extends RemoteStub
  implements STPDataCheckerService, Remote
{

  // constructors
  public STPDataCheckerServiceImpl_Stub() {
    // Leaves the inherited remote reference unset, so this stub cannot forward calls until it
    // holds a reference.
    super();
  }
  /**
   * Binds the stub to the RemoteRef that all five methods use to reach the server.
   */
  public STPDataCheckerServiceImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  // methods from remote interfaces
  
  // Implementation of backupSubmission(String,String,String,ICon2DataProblem,String,String,String,Date,boolean)
  public void backupSubmission(String $param_String_1, String $param_String_2, String $param_String_3, ICon2DataProblem $param_ICon2DataProblem_4, String $param_String_5, String $param_String_6, String $param_String_7, Date $param_Date_8, boolean $param_boolean_9)
    throws Exception
  {
    // useNewInvoke is fixed once by the static initializer; this path passes the cached Method,
    // the arguments boxed into an Object array (the primitive boolean becomes a Boolean) and this
    // method's hash.
    if (useNewInvoke) {
      ref.invoke(this, methodBackupSubmission, new Object[] {$param_String_1, $param_String_2, $param_String_3, $param_ICon2DataProblem_4, $param_String_5, $param_String_6, $param_String_7, $param_Date_8, new Boolean($param_boolean_9)}, 7052999408608870275L);
    } else {
      // Operation index 0 is backupSubmission's position in the operations array, so reordering
      // that array changes which remote method the legacy path calls.
      RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
      try {
        // The server reads arguments by position, so they must be written in exactly the declared
        // order and with the matching write call, writeObject for objects and writeBoolean for the
        // final flag.
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_String_2);
        out.writeObject($param_String_3);
        out.writeObject($param_ICon2DataProblem_4);
        out.writeObject($param_String_5);
        out.writeObject($param_String_6);
        out.writeObject($param_String_7);
        out.writeObject($param_Date_8);
        out.writeBoolean($param_boolean_9);
      } catch (IOException ex) {
        // An IOException while writing arguments becomes a MarshalException, which is a
        // RemoteException.
        throw new MarshalException("error marshalling arguments", ex);
      }
      // invoke runs the remote call and done releases it; a void method has no result stream to
      // read in between.
      ref.invoke(call);
      ref.done(call);
    }
  }

  // Implementation of dataCheck(String,String,String)
  public ICon2DataProblem dataCheck(String $param_String_1, String $param_String_2, String $param_String_3)
    throws Exception
  {
    if (useNewInvoke) {
      // The reply comes back as a plain Object and is cast to the declared return type; a null
      // reply stays null.
      Object $result = ref.invoke(this, methodDataCheck, new Object[] {$param_String_1, $param_String_2, $param_String_3}, -4418683636747810469L);
      return (ICon2DataProblem) $result;
    } else {
      // Index 1 selects dataCheck in the operations array.
      RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_String_2);
        out.writeObject($param_String_3);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        // The result stream can only be read after invoke has completed the call.
        ObjectInput in = call.getInputStream();
        Object $result = in.readObject();
        return (ICon2DataProblem) $result;
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        // A ClassNotFoundException means the client cannot load the class of the returned object;
        // it is reported the same way as a stream error.
        throw new UnmarshalException("error unmarshalling return", ex);
      } finally {
        // The finally block releases the call whether reading the result succeeds or throws.
        ref.done(call);
      }
    }
  }

  // Implementation of dataCheckWrapUp(String,String,String,ICon2DataProblem,String,String)
  public void dataCheckWrapUp(String $param_String_1, String $param_String_2, String $param_String_3, ICon2DataProblem $param_ICon2DataProblem_4, String $param_String_5, String $param_String_6)
    throws Exception
  {
    if (useNewInvoke) {
      // Same reflective path as backupSubmission, with six arguments and this method's own hash.
      ref.invoke(this, methodDataCheckWrapUp, new Object[] {$param_String_1, $param_String_2, $param_String_3, $param_ICon2DataProblem_4, $param_String_5, $param_String_6}, 3020454930658214484L);
    } else {
      // Index 2 selects dataCheckWrapUp.
      RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject($param_String_1);
        out.writeObject($param_String_2);
        out.writeObject($param_String_3);
        out.writeObject($param_ICon2DataProblem_4);
        out.writeObject($param_String_5);
        out.writeObject($param_String_6);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      ref.done(call);
    }
  }

  // Implementation of deleteAllDataCheckProblemFiles(int,int,String)
  public int deleteAllDataCheckProblemFiles(int $param_int_1, int $param_int_2, String $param_String_3)
    throws Exception
  {
    if (useNewInvoke) {
      // Both ints are boxed to Integer for the reflective call, and the boxed result is unwrapped
      // with intValue.
      Object $result = ref.invoke(this, methodDeleteAllDataCheckProblemFiles, new Object[] {new Integer($param_int_1), new Integer($param_int_2), $param_String_3}, -5669536796507117091L);
      return ((Integer) $result).intValue();
    } else {
      // Index 3 selects deleteAllDataCheckProblemFiles; for example, transKey 5 and contractKey 7
      // are sent as two writeInt values followed by the user id object.
      RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt($param_int_1);
        out.writeInt($param_int_2);
        out.writeObject($param_String_3);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // The legacy path returns the primitive int directly with readInt, with no cast.
        int $result = in.readInt();
        return $result;
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } finally {
        ref.done(call);
      }
    }
  }

  // Implementation of deleteAllSyntacticProblemFiles(int,int,String)
  public int deleteAllSyntacticProblemFiles(int $param_int_1, int $param_int_2, String $param_String_3)
    throws Exception
  {
    if (useNewInvoke) {
      Object $result = ref.invoke(this, methodDeleteAllSyntacticProblemFiles, new Object[] {new Integer($param_int_1), new Integer($param_int_2), $param_String_3}, -3129758744219315364L);
      return ((Integer) $result).intValue();
    } else {
      // Index 4 selects deleteAllSyntacticProblemFiles; its signature matches index 3, so swapping
      // the two indices or hashes would silently run the other delete.
      RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeInt($param_int_1);
        out.writeInt($param_int_2);
        out.writeObject($param_String_3);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        int $result = in.readInt();
        return $result;
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } finally {
        ref.done(call);
      }
    }
  }

  // private static members
  private static final Operation[] operations = new Operation[] {
    new Operation("void backupSubmission(java.lang.String, java.lang.String, java.lang.String, com.teldelor.pension.stp.datachecker.ICon2DataProblem, java.lang.String, java.lang.String, java.lang.String, java.util.Date, boolean)"),
    new Operation("com.teldelor.pension.stp.datachecker.ICon2DataProblem dataCheck(java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("void dataCheckWrapUp(java.lang.String, java.lang.String, java.lang.String, com.teldelor.pension.stp.datachecker.ICon2DataProblem, java.lang.String, java.lang.String)"),
    new Operation("int deleteAllDataCheckProblemFiles(int, int, java.lang.String)"),
    new Operation("int deleteAllSyntacticProblemFiles(int, int, java.lang.String)")
  };
    
  /**
   * Sent with every legacy newCall together with the operation index, so it must agree with what
   * the server side expects for this interface.
   */
  private static final long interfaceHash = -667071794324791565L;

  /**
   * Version identifier for serializing this stub class.
   */
  private static final long serialVersionUID = 2;
    
  /**
   * Set only in the static initializer: true once the four-argument invoke is found, false if the
   * probe or any later lookup throws NoSuchMethodException.
   */
  private static boolean useNewInvoke;
  /**
   * These cached Methods are filled only while the static initializer succeeds and are read only
   * when useNewInvoke is true.
   */
  private static java.lang.reflect.Method methodBackupSubmission;
  private static java.lang.reflect.Method methodDataCheck;
  private static java.lang.reflect.Method methodDataCheckWrapUp;
  private static java.lang.reflect.Method methodDeleteAllDataCheckProblemFiles;
  private static java.lang.reflect.Method methodDeleteAllSyntacticProblemFiles;
  /**
   * Class caches filled lazily by the conditional expressions in the static initializer, so each
   * class name is resolved at most once.
   */
  static java.lang.Class remoteRefClass;
  static java.lang.Class remoteClass;
  static java.lang.Class methodClass;
  static java.lang.Class objectArrayClass;
  static java.lang.Class stpDataCheckerServiceClass;
  static java.lang.Class stringClass;
  static java.lang.Class problemClass;
  static java.lang.Class dateClass;
  
  // initialize useNewInvoke to determine if the newer RMI runtime
  // is available.  If useNewInvoke is true, cache methods objects
  static {
    try {
      // Each of these fields is still null at this point, so each conditional loads its class
      // through classForName.
      Class refClass = (remoteRefClass == null) ? (remoteRefClass = classForName("java.rmi.server.RemoteRef")) : remoteRefClass;
      Class remClass = (remoteClass == null) ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass;
      Class methClass = (methodClass == null) ? (methodClass = classForName("java.lang.reflect.Method")) : methodClass;
      Class objArrClass = (objectArrayClass == null) ? (objectArrayClass = classForName("[Ljava.lang.Object;")) : objectArrayClass;
      // The result of getMethod is discarded because the lookup is only a probe; it throws
      // NoSuchMethodException on an older runtime, and that jumps to the catch before useNewInvoke
      // is set true.
      refClass.getMethod("invoke", new Class[] { remClass, methClass, objArrClass, Long.TYPE });
      useNewInvoke = true;
      
      Class stubClass;
      // Methods are looked up on the interface type, so each parameter list must match the
      // interface signature exactly, including Boolean.TYPE for the primitive boolean.
      stubClass = (stpDataCheckerServiceClass == null) ? (stpDataCheckerServiceClass = classForName("com.teldelor.pension.stp.datachecker.STPDataCheckerService")) : stpDataCheckerServiceClass;
      Class[] $param_classes_1 = new Class[] {
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (problemClass == null) ? (problemClass = classForName("com.teldelor.pension.stp.datachecker.ICon2DataProblem")) : problemClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (dateClass == null) ? (dateClass = classForName("java.util.Date")) : dateClass, 
        java.lang.Boolean.TYPE
      };
      // A mismatch in any later parameter list also lands in the catch, which turns useNewInvoke
      // off for every method even if some Methods were already cached.
      methodBackupSubmission = stubClass.getMethod("backupSubmission", $param_classes_1);

      stubClass = (stpDataCheckerServiceClass == null) ? (stpDataCheckerServiceClass = classForName("com.teldelor.pension.stp.datachecker.STPDataCheckerService")) : stpDataCheckerServiceClass;
      Class[] $param_classes_2 = new Class[] {
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass
      };
      methodDataCheck = stubClass.getMethod("dataCheck", $param_classes_2);

      stubClass = (stpDataCheckerServiceClass == null) ? (stpDataCheckerServiceClass = classForName("com.teldelor.pension.stp.datachecker.STPDataCheckerService")) : stpDataCheckerServiceClass;
      Class[] $param_classes_3 = new Class[] {
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (problemClass == null) ? (problemClass = classForName("com.teldelor.pension.stp.datachecker.ICon2DataProblem")) : problemClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass
      };
      methodDataCheckWrapUp = stubClass.getMethod("dataCheckWrapUp", $param_classes_3);

      stubClass = (stpDataCheckerServiceClass == null) ? (stpDataCheckerServiceClass = classForName("com.teldelor.pension.stp.datachecker.STPDataCheckerService")) : stpDataCheckerServiceClass;
      // Integer.TYPE stands for the primitive int parameters, because getMethod distinguishes int
      // from Integer.
      Class[] $param_classes_4 = new Class[] {
        Integer.TYPE, 
        Integer.TYPE, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass
      };
      methodDeleteAllDataCheckProblemFiles = stubClass.getMethod("deleteAllDataCheckProblemFiles", $param_classes_4);

      stubClass = (stpDataCheckerServiceClass == null) ? (stpDataCheckerServiceClass = classForName("com.teldelor.pension.stp.datachecker.STPDataCheckerService")) : stpDataCheckerServiceClass;
      Class[] $param_classes_5 = new Class[] {
        Integer.TYPE, 
        Integer.TYPE, 
        (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass
      };
      methodDeleteAllSyntacticProblemFiles = stubClass.getMethod("deleteAllSyntacticProblemFiles", $param_classes_5);
    } catch (java.lang.NoSuchMethodException e) {
      // From here on, all five methods use the legacy newCall path.
      useNewInvoke = false;
    }
  }
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error that the catch above does not
   * handle, so a missing class makes initialization of this stub class fail.
   */
  static java.lang.Class classForName(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }
}
