/*
 * Encodes a sequence number as six base-28 characters plus a check character, and hashes serial
 * strings via PasswordDigest. convertSequenceNumberToDMSerialNumber calls
 * generateCheckDigitForDMSerialNumber on the six characters it has just built.
 */
package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.security.PasswordDigest;

import java.security.NoSuchAlgorithmException;

public class SerialNumberHelper
{
	
	protected static int BASE_NUMERAL_SYSTEM =  28;
	/**
	 * POWER_OF[i] is 28^i for i from 0 to 6. Only the first six entries are used as place values.
	 */
	protected static double[] POWER_OF = new double[] {1,BASE_NUMERAL_SYSTEM,Math.pow(BASE_NUMERAL_SYSTEM,2),Math.pow(BASE_NUMERAL_SYSTEM,3),Math.pow(BASE_NUMERAL_SYSTEM,4),Math.pow(BASE_NUMERAL_SYSTEM,5),Math.pow(BASE_NUMERAL_SYSTEM,6)}; 
	
	protected static final char[] VALID_CHARACTERS = {'2','3','4','5','6','7','8','9','b','c','d','f','g','h','j','k','m','n','p','q','r','s','t','v','w','x','y','z'};
	protected static final int DMSN_SIZE = 6;
	


	public static String convertSequenceNumberToDMSerialNumber(int sequenceNumber){

		StringBuffer tmp = new StringBuffer();


		int[] generatedCharacters = new int[DMSN_SIZE];

		int remainder = sequenceNumber;
		// Digits are produced most significant first. Example: 29 gives 0,0,0,0,1,1, which is
		// "222233". Inputs outside 0 to 28^6−1 index outside VALID_CHARACTERS and throw.
		for (int i=DMSN_SIZE-1 ;i>=0 ;i--) {
			generatedCharacters[i] = (int) (remainder/POWER_OF[i]);
			remainder = (int) (remainder%POWER_OF[i]);
			tmp.append(VALID_CHARACTERS[generatedCharacters[i]]);

		}
		// Add check digit

		tmp.append(generateCheckDigitForDMSerialNumber(tmp.toString()));

		return tmp.toString();

	}



	public static char generateCheckDigitForDMSerialNumber(String serialNumber){
		char returnValue = ' ';
		StringBuffer tmp = new StringBuffer(serialNumber);
		int[] characterValues = new int[DMSN_SIZE];
		for (int i=DMSN_SIZE-1;i>=0 ;i--) {
			int j;
			for (j = 0;j<VALID_CHARACTERS.length && (tmp.charAt(i)!=VALID_CHARACTERS[j]) ;j++);	{
				//nothing
			}
			// characterValues is filled in reverse, so index 0 holds the last character. A
			// character not in VALID_CHARACTERS gets the value 28.
			characterValues[DMSN_SIZE-1-i] = j;
		}
		int sum = 0; 
		sum = characterValues[5]+characterValues[3]+characterValues[1]; 
		// For "222233", the plain sum is 0+0+1 and the doubled terms add 2, giving m=3 and the
		// check character VALID_CHARACTERS[25]='x'.
		sum = sum + characterValues[4]*2%(BASE_NUMERAL_SYSTEM-1) + characterValues[2]*2%(BASE_NUMERAL_SYSTEM-1) + characterValues[0]*2%(BASE_NUMERAL_SYSTEM-1); 
		int m = sum%BASE_NUMERAL_SYSTEM;
		if (m >0) {
			returnValue = VALID_CHARACTERS[BASE_NUMERAL_SYSTEM-m];
		}
		else{
			returnValue = VALID_CHARACTERS[0];
		}
		return returnValue;
	}

    public static String encryptDMSNWithHashing(String Serial) throws Exception
    {
        try
        {
            // NoSuchAlgorithmException is rethrown as a plain Exception with its text appended to
            // the message.
            return PasswordDigest.compute(Serial);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new Exception("NoSuchAlgorithmException thrown trying to" + " encrypt Serial" + e);
        }
    }    
   
}
