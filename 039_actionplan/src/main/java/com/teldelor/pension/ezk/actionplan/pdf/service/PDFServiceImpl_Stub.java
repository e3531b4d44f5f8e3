/*
 * Client-side proxy for PDFService, found through the registry. The static initializer decides
 * once whether calls go through RemoteRef.invoke with a reflected Method and per-method hash.
 * Otherwise they use the older newCall, invoke and done sequence, where the stub marshals
 * arguments and reads results itself. Operation indices and hash constants must agree with the
 * skeleton.
 */
package com.teldelor.pension.ezk.actionplan.pdf.service;

import com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData;
import com.teldelor.pension.ezk.actionplan.pdf.PDFOutputException;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for PDFServiceImpl; it has to match the class name,
 * method names, parameter types and exceptions of PDFServiceImpl.java
 * 
 */
public final class PDFServiceImpl_Stub extends RemoteStub implements com.teldelor.pension.ezk.actionplan.pdf.service.PDFService, Remote {
  /**
   * The order matters: index 0 is generatePDF and index 1 is stop, as in the skeleton's switch.
   */
  private static final Operation[] operations = new Operation[] {
    new Operation("byte generatePDF(com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData)[]"),
    new Operation("void stop()")
  };
  
  private static final long interfaceHash = 8206329085984221344L;
  
  private static final long serialVersionUID = 2;
  
  /**
   * Shared by every stub instance and fixed once when the class initializes.
   */
  private static boolean useNewInvoke;
  private static java.lang.reflect.Method generatePDFMethod;
  private static java.lang.reflect.Method stopMethod;
  static {
    try {
      // the method-based invoke is only used when RemoteRef provides it
      RemoteRef.class.getMethod("invoke", new java.lang.Class[] {Remote.class, Method.class, Object[].class, long.class});
      // The flag is set before the PDFService methods are looked up. If either lookup throws
      // NoSuchMethodException, the catch resets it to false and the older path is used.
      useNewInvoke = true;
      generatePDFMethod = com.teldelor.pension.ezk.actionplan.pdf.service.PDFService.class.getMethod("generatePDF", new java.lang.Class[] {com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData.class});
      stopMethod = com.teldelor.pension.ezk.actionplan.pdf.service.PDFService.class.getMethod("stop", new java.lang.Class[] {});
    } catch (java.lang.NoSuchMethodException e) {
      useNewInvoke = false;
    }
  }
  
  // constructors
  public PDFServiceImpl_Stub() {
    super();
  }
  /**
   * The RemoteRef supplies the connection to the exported server object that every call below goes
   * through.
   */
  public PDFServiceImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  // methods from remote interfaces
  
  // implementation of generatePDF(ActionPlanData)
  public byte[] generatePDF(ActionPlanData actionPlanData)
      throws PDFOutputException, java.rmi.RemoteException
  {
    try {
      if (useNewInvoke) {
	// The long is the same constant the skeleton maps to operation 0. The cast relies on the
	// server returning a byte array.
	Object $result = ref.invoke(this, generatePDFMethod,
				    new Object[] {actionPlanData},
				    -3990749246503818585L);
	return ((byte[]) $result);
      } else {
	// Uses index 0 with the interface hash, so the skeleton takes its non-negative opnum branch
	// and checks that hash.
	RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	try {
	  ObjectOutput out = call.getOutputStream();		
	  out.writeObject(actionPlanData);
	}
	catch (java.io.IOException e) {
	  throw new MarshalException("error marshalling arguments", e);
	}
	// Sends the call and waits for the reply. Remote failures, including PDFOutputException thrown
	// by the server, surface here.
	ref.invoke(call);
	byte[] $result;
	try {
	  ObjectInput in = call.getInputStream();
	  $result = (byte[]) in.readObject();
	}
	catch (java.io.IOException e) {
	  throw new UnmarshalException("error unmarshalling return", e);
	}
	catch (java.lang.ClassNotFoundException e) {
	  throw new UnmarshalException("error unmarshalling return", e);
	}
	finally {
	  // done runs in finally, so the call is released even when reading the result fails.
	  ref.done(call);
	}
	return $result;
      }
    } catch (java.lang.RuntimeException e) {
      // RuntimeException, RemoteException and PDFOutputException pass through unchanged because
      // the interface allows them. Any other checked exception is wrapped in UnexpectedException.
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (PDFOutputException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // implementation of stop()
  public void stop()
      throws java.rmi.RemoteException
  {
    try {
      if (useNewInvoke) {
	// null is passed as the argument array because stop takes no parameters. The long matches the
	// skeleton's constant for operation 1.
	ref.invoke(this, stopMethod,
				    null,
				    -2856118408655404442L);
      } else {
	RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	// stop returns void, so no result is read between invoke and done.
	ref.invoke(call);
	ref.done(call);
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      // Only RemoteException is declared for stop, so every other checked exception is wrapped.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
}
