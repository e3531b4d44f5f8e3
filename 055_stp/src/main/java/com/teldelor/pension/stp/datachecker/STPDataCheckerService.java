package com.teldelor.pension.stp.datachecker;

import java.rmi.Remote;
import java.util.Date;

/**
 * 
 * Service for the stp datachecker.
 * 
 */
public interface STPDataCheckerService extends Remote {
  /**
   * Runs the data check for one transmission and returns an ICon2DataProblem that callers can pass
   * to backupSubmission or dataCheckWrapUp. As a Remote interface, every method must declare
   * RemoteException or a supertype, which the throws Exception clauses satisfy. Any signature
   * change here must be matched in the stub's operations array and its cached Method lookups.
   */
  public ICon2DataProblem dataCheck(String transmissionId, String sourceSystem, String userId) throws Exception;

  /**
    * <p> Delete all syntactic problem files associated to the submission.
    * 
    * @param transKey transmission key 
    * @param contractKey contract number 
    * @param userId user id
    * @return int the id of problem file
    * @throws Exception
    */
   public int deleteAllSyntacticProblemFiles( int transKey, int contractKey, String userId) 
   throws Exception;

   /**
    * <p>
    * Delete all data check problem files associated to the submission.
    * 
    * @param transKey transmission key
    * @param contractKey contract number
    * @param userId user id
    * @return int the id of problem file
    * @throws Exception
    */
   public int deleteAllDataCheckProblemFiles( int transKey, int contractKey, String userId)
   throws Exception;

  
   /**
    * <p> Backup the submission file to backup bucket and insert a
    * a row in FAIL_SUBMISSION table.
    * 
    * @param fileName submission name 
    * @param submissionId transmission key 
    * @param submissionDate submission date 

    * @param transmissionId transmission key 
    * @param sourceSystem source of submission
    * @param userId user id       
    * @throws Exception
    */
   public void backupSubmission( String fileName, String submissionId, String submissionDate,
   									ICon2DataProblem problem, String transmissionId, String sourceSystem, String userId, 
                                      java.util.Date submitDate, boolean useActiveDataSet)
                                  throws Exception;

   
   /**
    * <p> Backup the submission and set the 'processed' flag and write the appropriate
    * info/error file for the concurrency control.
    * 
    * @param fileName submission source name 
    * @param submissionId submission key
    * @param userId user id 
    * @throws Exception
    */
	public void dataCheckWrapUp( String fileName, String submissionId, String userId, ICon2DataProblem problem, String transmissionId, String sourceSystem)
   
	throws Exception;
   

}
