/*
 * Interactive console tool that repeatedly asks an operator for a failed event's recovery id and
 * optional overrides, then sends them as a RecoverFailuresEvent JMS message through
 * EventClientUtility. main builds JNDI properties from the host and port arguments and then loops.
 * In each pass, createRecoverFailuresEvent calls the read helpers in order, asking for a consumer
 * name only when the consumer failure type is chosen.
 */
package com.teldelor.pension.event.administration;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.EventRecoveryBaseUtility;
import com.teldelor.pension.event.RecoverFailuresEvent;
import com.teldelor.pension.event.client.EventClientUtility;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.naming.Context;

public class ManageEventRecovery {

    public static void main(String[] args) {

        try {
            Properties prop = new Properties();
            prop.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
            // Both host and bootstrap port are required; with fewer than two arguments the usage
            // line is printed and the program exits.
            if(args== null || args.length <=1){
                System.out.println("Usage host boostrap_port of DurableEentServer");
                System.exit(0);
            }else{
                System.out.println("host:"+args[0]+", bootstrap_address :"+args[1]);
                // For example, arguments localhost and 2809 give the provider URL
                // corbaloc::localhost:2809.
                prop.put(Context.PROVIDER_URL, "corbaloc::"+args[0]+":"+args[1]);
            }
            
            // Runs until an exception or external termination, sending one recovery request per
            // pass.
            while(true){            
               Event event = createRecoverFailuresEvent();
               if(event != null){
                   EventClientUtility.getInstance(prop, "ManageEventRecovery").prepareAndSendJMSMessage(event);
                   System.out.println("Event Recovery Created!...");
                   System.out.println("Verify Recovery Results");
                   System.out.println("");
               } 
            }               
        } catch (Exception e) {
            // Any failure ends the tool here, including a bad recovery id or a failed send.
            e.printStackTrace();
            System.exit(0);
        }
    }
    
    private static Event createRecoverFailuresEvent() throws Exception{
        RecoverFailuresEvent event = new RecoverFailuresEvent("ManageEventRecovery","createRecoverFailuresEvent");
        // Marks the request as recovering one event, identified by the id read next.
        event.setRecoverSingleEvent(true);
        event.setRecoveryId(readRecoveryId());
        event.setInitiator(8L);
        EventRecoveryBaseUtility.FailureType overwriteRecoveryType = readOverwriteRecoveryType();
        // When FailureType.get yields null, the overwritten recovery type stays unset.
        if (overwriteRecoveryType!=null) event.setOverwrittenRecoveryType(overwriteRecoveryType.toString());
        // Calling equals on the constant keeps a null overwriteRecoveryType from throwing; null
        // simply skips the consumer-name prompt.
        if (EventRecoveryBaseUtility.FailureType.FAILED_AT_CONSUMER.equals(overwriteRecoveryType)) {
            String overwriteConsumerName = readOverwriteConsumerName();
            event.setOverwrittenConsumerName(overwriteConsumerName);            
        }
        return event;
        
    }
    private static long readRecoveryId() throws Exception {
        System.out.print("Enter recovery id: ");
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        String recoveryId = br.readLine();
        // A blank or non-numeric entry, or end of input where readLine returns null, makes
        // parseLong throw, and main then exits.
        return Long.parseLong(recoveryId);
    }

    private static EventRecoveryBaseUtility.FailureType readOverwriteRecoveryType() throws Exception {
        System.out.print("Enter Recovery Type to be overwritten (CL-Client, CS-Consumer, ENTER/Blank-Not Required): ");
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        String recoveryType = br.readLine();
        return EventRecoveryBaseUtility.FailureType.get(recoveryType);
    }
    
    private static String readOverwriteConsumerName() throws Exception {
        System.out.print("Enter Consumer Name to be overwritten (i.e. ParticipantAddressChangedOnPWEventMDB): ");
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        return br.readLine();
    }

}
