/*
 * Acts as the client-side RMI proxy for SubmissionJournalService: each interface method sends its
 * arguments to the remote object through the inherited RemoteRef and returns the result or throws
 * the remote exception. The static initializer runs once when the class loads and chooses one of
 * two call paths, recorded in the static useNewInvoke flag. One path uses the reflective
 * RemoteRef.invoke(Remote, Method, Object[], long) with cached Method objects. The other uses the
 * newCall/invoke/done sequence, which writes arguments to the call's stream and selects the method
 * by its index in the operations table. Both paths end in the same exception filter.
 */
package com.teldelor.pension.lp.bos.submission.journal;

import com.teldelor.pension.lp.model.submission.journal.GFTLatestSubmissionSummaryRequest;
import com.teldelor.pension.lp.model.submission.journal.GFTLatestSubmissionSummaryResponse;
import com.teldelor.pension.lp.model.submission.journal.GFTSubmissionDetailsRequest;
import com.teldelor.pension.lp.model.submission.journal.GFTSubmissionDetailsResponse;
import com.teldelor.pension.lp.model.submission.journal.GFTSubmissionSummaryRequest;
import com.teldelor.pension.lp.model.submission.journal.GFTSubmissionSummaryResponse;
import com.teldelor.pension.lp.model.submission.journal.LogRequest;
import com.teldelor.pension.lp.model.submission.journal.RequestValidationException;
import com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService;
import com.teldelor.pension.lp.model.submission.journal.SubmissionJournalSystemException;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Each public method follows the same two-branch shape, so a change to the remote interface has to
 * be made in several places here. Those places are the operations table, the matching $method
 * field and its lookup in the static block, and the method body itself.
 */
public final class SubmissionJournalServiceImpl_Stub extends RemoteStub implements SubmissionJournalService, Remote {
   /**
    * The legacy path passes an index into this table to newCall, so entry 0 must stay
    * deleteRequest, 1 getLatestSubmissionSummaryRequest, and so on up to 6 logRequest. The entries
    * are in alphabetical order by method name. Adding a method in the middle shifts every later
    * index, and each newCall argument must then change to match.
    */
   private static final Operation[] operations = new Operation[]{new Operation("void deleteRequest(java.lang.String)"), new Operation("com.teldelor.pension.lp.model.submission.journal.GFTLatestSubmissionSummaryResponse getLatestSubmissionSummaryRequest(com.teldelor.pension.lp.model.submission.journal.GFTLatestSubmissionSummaryRequest)"), new Operation("java.lang.String getNextSubmissionId()"), new Operation("com.teldelor.pension.lp.model.submission.journal.GFTSubmissionDetailsResponse getSubmissionDetailsRequest(com.teldelor.pension.lp.model.submission.journal.GFTSubmissionDetailsRequest)"), new Operation("com.teldelor.pension.lp.model.submission.journal.GFTSubmissionSummaryResponse getSubmissionSummaryRequest(com.teldelor.pension.lp.model.submission.journal.GFTSubmissionSummaryRequest)"), new Operation("void logALRequest(com.teldelor.pension.lp.model.submission.journal.LogRequest, java.lang.String)"), new Operation("void logRequest(com.teldelor.pension.lp.model.submission.journal.LogRequest)")};
   private static final long interfaceHash = -7278110496088390787L;
   /**
    * Class objects are cached lazily in these static fields. Each lookup in the static block first
    * checks for null and calls class$ only on the first use, so a shared type such as
    * SubmissionJournalService or String is loaded once and then reused.
    */
   static Class array$Ljava$lang$Object;
   static Class class$com$teldelor$pension$lp$model$submission$journal$GFTLatestSubmissionSummaryRequest;
   static Class class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionDetailsRequest;
   static Class class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionSummaryRequest;
   static Class class$com$teldelor$pension$lp$model$submission$journal$LogRequest;
   static Class class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService;
   static Class class$java$lang$String;
   static Class class$java$lang$reflect$Method;
   static Class class$java$rmi$Remote;
   static Class class$java$rmi$server$RemoteRef;
   /**
    * Fixes the serialized form of the stub, so a stub written on one side and read on the other is
    * accepted only while both sides carry this same value.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Written only by the static block. It is true when RemoteRef offers the Method-based invoke
    * and every $method lookup succeeded; otherwise it is false and all calls take the newCall
    * path.
    */
   private static boolean useNewInvoke;
   /**
    * These seven fields are set only in the static block and are read only on the useNewInvoke
    * branch. If the static block fails partway, some of them may be set while useNewInvoke is
    * false, and those values are then never used.
    */
   private static Method $method_deleteRequest_0;
   private static Method $method_getLatestSubmissionSummaryRequest_1;
   private static Method $method_getNextSubmissionId_2;
   private static Method $method_getSubmissionDetailsRequest_3;
   private static Method $method_getSubmissionSummaryRequest_4;
   private static Method $method_logALRequest_5;
   private static Method $method_logRequest_6;

   /**
    * Builds the stub without a RemoteRef. Every method below calls through this.ref, so a
    * reference must be present before any remote call is made.
    */
   public SubmissionJournalServiceImpl_Stub() {
   }

   /**
    * Hands the reference to RemoteStub, which exposes it as the inherited ref field used by every
    * method in this class.
    */
   public SubmissionJournalServiceImpl_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Resolves a class by name for the caches above. ClassNotFoundException is a checked exception,
    * so it is rethrown as NoClassDefFoundError, an Error. That lets the static initializer fail at
    * class load instead of having to declare the exception.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Takes no result. On the legacy path done is called right after invoke, because there is no
    * return value to read from the call's input stream.
    */
   public void deleteRequest(String s) throws RequestValidationException, SubmissionJournalSystemException, RemoteException {
      try {
         if (useNewInvoke) {
            // The long argument is the per-method identifier that RemoteRef.invoke expects
            // together with the Method. It differs for each of the seven methods and must match
            // the signature on the receiving side.
            this.ref.invoke(this, $method_deleteRequest_0, new Object[]{s}, -5538223399157236312L);
         } else {
            // Operation index 0 points at the "void deleteRequest(java.lang.String)" entry in
            // operations.
            RemoteCall call = this.ref.newCall(this, operations, 0, -7278110496088390787L);

            try {
               ObjectOutput outputStream = call.getOutputStream();
               outputStream.writeObject(s);
            } catch (IOException e) {
               // MarshalException is a RemoteException, so it passes through the RemoteException
               // catch below unchanged rather than being wrapped.
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
         }

      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RequestValidationException e) {
         throw e;
      } catch (SubmissionJournalSystemException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the request object and returns whatever object the remote side writes back, cast to
    * GFTLatestSubmissionSummaryResponse.
    */
   public GFTLatestSubmissionSummaryResponse getLatestSubmissionSummaryRequest(GFTLatestSubmissionSummaryRequest request) throws RequestValidationException, SubmissionJournalSystemException, RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_getLatestSubmissionSummaryRequest_1, new Object[]{request}, -1699530643109222580L);
            // If the returned object is of another type, the cast throws ClassCastException. As a
            // RuntimeException it is rethrown unchanged by the first catch.
            return (GFTLatestSubmissionSummaryResponse)result;
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 1, -7278110496088390787L);

            try {
               ObjectOutput outputStream = call.getOutputStream();
               outputStream.writeObject(request);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            // The invoke must finish before the input stream is read, because the return value
            // only becomes available on the call once the remote side has replied.
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput inputStream = call.getInputStream();
               // Reading the result can fail in two ways. An IOException comes from the stream
               // itself, and a ClassNotFoundException means the response class cannot be loaded
               // locally. Both are turned into UnmarshalException.
               result = inputStream.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               // done runs in finally so the call is released even when reading the return value
               // throws.
               this.ref.done(call);
            }

            return (GFTLatestSubmissionSummaryResponse)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RequestValidationException e) {
         throw e;
      } catch (SubmissionJournalSystemException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends no arguments. The method does not declare RequestValidationException, so its catch list
    * has no clause for it, and any other checked exception falls to the UnexpectedException
    * wrapper.
    */
   public String getNextSubmissionId() throws SubmissionJournalSystemException, RemoteException {
      try {
         if (useNewInvoke) {
            // A null argument array stands for the empty parameter list of this zero-argument
            // method.
            Object result = this.ref.invoke(this, $method_getNextSubmissionId_2, (Object[])null, -4962708481206166996L);
            return (String)result;
         } else {
            // The legacy path goes straight from newCall to invoke because there is nothing to
            // write to the output stream.
            RemoteCall call = this.ref.newCall(this, operations, 2, -7278110496088390787L);
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput inputStream = call.getInputStream();
               result = inputStream.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (String)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (SubmissionJournalSystemException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses the same request/response sequence as getLatestSubmissionSummaryRequest, with operation
    * index 3 and the GFTSubmissionDetails types.
    */
   public GFTSubmissionDetailsResponse getSubmissionDetailsRequest(GFTSubmissionDetailsRequest request) throws RequestValidationException, SubmissionJournalSystemException, RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_getSubmissionDetailsRequest_3, new Object[]{request}, 572965194376763496L);
            return (GFTSubmissionDetailsResponse)result;
         } else {
            // Index 3 selects the getSubmissionDetailsRequest entry in operations.
            RemoteCall call = this.ref.newCall(this, operations, 3, -7278110496088390787L);

            try {
               ObjectOutput outputStream = call.getOutputStream();
               outputStream.writeObject(request);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput inputStream = call.getInputStream();
               result = inputStream.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (GFTSubmissionDetailsResponse)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RequestValidationException e) {
         throw e;
      } catch (SubmissionJournalSystemException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses the same request/response sequence again, with operation index 4 and the
    * GFTSubmissionSummary types.
    */
   public GFTSubmissionSummaryResponse getSubmissionSummaryRequest(GFTSubmissionSummaryRequest request) throws RequestValidationException, SubmissionJournalSystemException, RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_getSubmissionSummaryRequest_4, new Object[]{request}, -3380023900676401693L);
            return (GFTSubmissionSummaryResponse)result;
         } else {
            // Index 4 selects the getSubmissionSummaryRequest entry in operations.
            RemoteCall call = this.ref.newCall(this, operations, 4, -7278110496088390787L);

            try {
               ObjectOutput outputStream = call.getOutputStream();
               outputStream.writeObject(request);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput inputStream = call.getInputStream();
               result = inputStream.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (GFTSubmissionSummaryResponse)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RequestValidationException e) {
         throw e;
      } catch (SubmissionJournalSystemException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is the only two-argument method. Both values are sent and nothing is returned.
    */
   public void logALRequest(LogRequest request, String s) throws RequestValidationException, SubmissionJournalSystemException, RemoteException {
      try {
         if (useNewInvoke) {
            // The argument array lists request before s, which matches the parameter order of
            // logALRequest(LogRequest, String).
            this.ref.invoke(this, $method_logALRequest_5, new Object[]{request, s}, 7930673617582983354L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 5, -7278110496088390787L);

            try {
               ObjectOutput outputStream = call.getOutputStream();
               // The write order here, request then s, must follow the parameter order of
               // operations entry 5, because the two values are read back from the stream in
               // sequence.
               outputStream.writeObject(request);
               outputStream.writeObject(s);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
         }

      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RequestValidationException e) {
         throw e;
      } catch (SubmissionJournalSystemException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a single LogRequest and returns nothing. It uses the same void pattern as
    * deleteRequest, with operation index 6.
    */
   public void logRequest(LogRequest request) throws RequestValidationException, SubmissionJournalSystemException, RemoteException {
      try {
         if (useNewInvoke) {
            this.ref.invoke(this, $method_logRequest_6, new Object[]{request}, -1505577382425048893L);
         } else {
            // Index 6 selects the last entry in operations, "void logRequest(...LogRequest)".
            RemoteCall call = this.ref.newCall(this, operations, 6, -7278110496088390787L);

            try {
               ObjectOutput outputStream = call.getOutputStream();
               outputStream.writeObject(request);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
         }

      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (RequestValidationException e) {
         throw e;
      } catch (SubmissionJournalSystemException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      // Everything in this block sits inside one try block. It runs once, before any stub method
      // can be called.
      try {
         // Use the method-based RemoteRef.invoke when available, otherwise fall back to the operation-based calls.
         Class remoteRefClass = class$java$rmi$server$RemoteRef == null ? (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")) : class$java$rmi$server$RemoteRef;
         Class remoteClass = class$java$rmi$Remote == null ? (class$java$rmi$Remote = class$("java.rmi.Remote")) : class$java$rmi$Remote;
         Class methodClass = class$java$lang$reflect$Method == null ? (class$java$lang$reflect$Method = class$("java.lang.reflect.Method")) : class$java$lang$reflect$Method;
         Class objectArrayClass = array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object;
         // This lookup only checks whether the four-argument invoke exists; its result is not
         // kept. If the method is missing, NoSuchMethodException skips every line after it and
         // useNewInvoke stays false.
         remoteRefClass.getMethod("invoke", remoteClass, methodClass, objectArrayClass, Long.TYPE);
         // The flag is set to true before the seven service methods are looked up. A failed lookup
         // below is caught by the same handler, which sets it back to false.
         useNewInvoke = true;
         // Each Method is taken from the SubmissionJournalService interface with exact parameter
         // types. A renamed method or a changed parameter type makes getMethod throw and switches
         // the whole stub to the legacy path.
         $method_deleteRequest_0 = (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService == null ? (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService = class$("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService")) : class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService).getMethod("deleteRequest", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
         $method_getLatestSubmissionSummaryRequest_1 = (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService == null ? (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService = class$("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService")) : class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService).getMethod("getLatestSubmissionSummaryRequest", class$com$teldelor$pension$lp$model$submission$journal$GFTLatestSubmissionSummaryRequest == null ? (class$com$teldelor$pension$lp$model$submission$journal$GFTLatestSubmissionSummaryRequest = class$("com.teldelor.pension.lp.model.submission.journal.GFTLatestSubmissionSummaryRequest")) : class$com$teldelor$pension$lp$model$submission$journal$GFTLatestSubmissionSummaryRequest);
         $method_getNextSubmissionId_2 = (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService == null ? (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService = class$("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService")) : class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService).getMethod("getNextSubmissionId");
         $method_getSubmissionDetailsRequest_3 = (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService == null ? (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService = class$("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService")) : class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService).getMethod("getSubmissionDetailsRequest", class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionDetailsRequest == null ? (class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionDetailsRequest = class$("com.teldelor.pension.lp.model.submission.journal.GFTSubmissionDetailsRequest")) : class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionDetailsRequest);
         $method_getSubmissionSummaryRequest_4 = (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService == null ? (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService = class$("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService")) : class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService).getMethod("getSubmissionSummaryRequest", class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionSummaryRequest == null ? (class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionSummaryRequest = class$("com.teldelor.pension.lp.model.submission.journal.GFTSubmissionSummaryRequest")) : class$com$teldelor$pension$lp$model$submission$journal$GFTSubmissionSummaryRequest);
         // The parameter types are given as LogRequest then String, matching both the invoke
         // argument array and operations entry 5.
         $method_logALRequest_5 = (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService == null ? (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService = class$("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService")) : class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService).getMethod("logALRequest", class$com$teldelor$pension$lp$model$submission$journal$LogRequest == null ? (class$com$teldelor$pension$lp$model$submission$journal$LogRequest = class$("com.teldelor.pension.lp.model.submission.journal.LogRequest")) : class$com$teldelor$pension$lp$model$submission$journal$LogRequest, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
         $method_logRequest_6 = (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService == null ? (class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService = class$("com.teldelor.pension.lp.model.submission.journal.SubmissionJournalService")) : class$com$teldelor$pension$lp$model$submission$journal$SubmissionJournalService).getMethod("logRequest", class$com$teldelor$pension$lp$model$submission$journal$LogRequest == null ? (class$com$teldelor$pension$lp$model$submission$journal$LogRequest = class$("com.teldelor.pension.lp.model.submission.journal.LogRequest")) : class$com$teldelor$pension$lp$model$submission$journal$LogRequest);
      } catch (NoSuchMethodException e) {
         // Catching NoSuchMethodException is the only fallback. Legacy calls need only the
         // operations table and the class$ helper; a class that cannot be loaded at all raises
         // NoClassDefFoundError through class$ instead.
         useNewInvoke = false;
      }

   }
}
