/*
 * Server-side dispatcher for PDFServiceImpl. It works out which operation an incoming call names,
 * unmarshals any argument, calls the matching server method and writes the reply. Operation
 * numbers are positions in the operations array. They and the hash constants must agree with the
 * stub's.
 */
package com.teldelor.pension.ezk.actionplan.pdf.service;

import com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * RMI skeleton for PDFServiceImpl; it has to match the class name,
 * method names, parameter types and exceptions of PDFServiceImpl.java
 * 
 */
public final class PDFServiceImpl_Skel implements Skeleton {
  private static final Operation[] operations = new Operation[] {
    new Operation("byte generatePDF(com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData)[]"),
    new Operation("void stop()")
  };
  
  /**
   * Must equal the stub's interfaceHash. Calls that use an operation index are rejected otherwise.
   */
  private static final long interfaceHash = 8206329085984221344L;
  
  
  public Operation[] getOperations() {
    return operations.clone();
  }

  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
      throws Exception
  {
    // A negative opnum means the caller named the method by its per-method hash, which is mapped
    // to an index here. A non-negative opnum is trusted only if the interface hash matches.
    if (opnum < 0) {
      if (hash == -3990749246503818585L)
	opnum = 0;
      else if (hash == -2856118408655404442L)
	opnum = 1;
      else
	throw new UnmarshalException("invalid method hash");
    } else {
      if (hash != interfaceHash)
	throw new SkeletonMismatchException("interface hash mismatch");
    }
    
    // Throws ClassCastException if the exported object is not a PDFServiceImpl.
    PDFServiceImpl server = (PDFServiceImpl) obj;
    switch (opnum) {
    case 0:
      {
	ActionPlanData actionPlanData;
	
    byte[] result;
	try {
	  ObjectInput in = call.getInputStream();
	  actionPlanData = (ActionPlanData) in.readObject();
	}
	catch (IOException e) {
	  throw new UnmarshalException("error unmarshalling arguments", e);
	}
	catch (ClassNotFoundException e) {
	  throw new UnmarshalException("error unmarshalling arguments", e);
	}
	finally {
	  // Runs in finally so the input stream is released before the PDF is built, even when reading
	  // the argument fails.
	  call.releaseInputStream();
	}
	// Exceptions from generatePDF, such as PDFOutputException, leave dispatch here, before any
	// result stream is opened.
	result = server.generatePDF(actionPlanData);
	try {
	  // true marks a normal return, as opposed to an exceptional one.
	  ObjectOutput out = call.getResultStream(true);	
	  out.writeObject(result);
	}
	catch (IOException e) {
	  throw new MarshalException("error marshalling return", e);
	}
        break;
      }
      
    case 1:
	{
	  // stop takes no arguments, but the input stream must still be released before the server
	  // method runs.
	  call.releaseInputStream();
	  server.stop();
	  
	  try {
	    // Opening the result stream with nothing written sends an empty normal reply for the void
	    // method.
	    call.getResultStream(true);
	  }
	  catch (IOException e) {
	    throw new MarshalException("error marshalling return", e);
	  }
      	  break;
	}
      
    default:
      throw new UnmarshalException("invalid method number");
    }
  }
}
