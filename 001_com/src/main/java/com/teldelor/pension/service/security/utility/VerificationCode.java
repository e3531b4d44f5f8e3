package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.Base64Generator;
import com.teldelor.pension.security.PasswordDigest;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class VerificationCode implements Serializable {

	 private static final long serialVersionUID = 1L;
	/**
     * This class represents a numeric identifier for a user, associated with
     * a security token. Both are combined into the verification code that is
     * contained, encoded, within the link for resetting the password.
     */

	 static final int TOKEN_LENGTH = 6;

		/**
		 * name of the link.
		 */
		public static final String AUTHENTICATE_LINK = "/fuap/passwordReset";

		/**
		 * name of the url parameter that will hold the autheintication link
		 * information.
		 */
		public static final String AUTHENTICATION_URL_PARAMETER = "verificationCode";

		/**
		 * Generator used to create a new security token.
		 */
		private Base64Generator securityTokenGenerator = null;

		/**
		 * The numeric identifier that is associated with the security token.
		 */
		private final int identifier;

		/**
		 * Token that is stored in the database and is associated with the number
		 * identifier.
		 */
		private final String securityToken;

		/**
		 * Default constructor for VerificationCode. It will compute a new
		 * security token.
		 * 
		 * @throws NoSuchAlgorithmException
		 */
		public VerificationCode() throws NoSuchAlgorithmException {
			securityTokenGenerator = new Base64Generator(SecureRandom
					.getInstance("SHA1PRNG"), TOKEN_LENGTH);
			this.securityToken = securityTokenGenerator.next();
			this.identifier = 0;
		}

		public VerificationCode(String code) throws UnsupportedEncodingException {
			this.securityToken = code.substring(0, TOKEN_LENGTH);
			this.identifier = Integer.parseInt(code.substring(TOKEN_LENGTH));

		}

		/**
		 * This constructor allows creation of validation code given an identifier and
		 * security token pair (from the database).
		 */
		public VerificationCode(int identifier, String securityToken) {
			this.identifier = identifier;
			this.securityToken = securityToken;
		}

		public int getIdentifier() {
			return this.identifier;
		}

		public String getSecurityToken() {
			return this.securityToken;
		}
		
		public String getVerficationCode() {
			return getSecurityToken()+ getIdentifier();
		}

		/**
		 * Returns a Hashed value for the security token to be stored in the Database,
		 * for checking against during validation.
		 */
		public static String getHashedSecurityToken(String securityToken)
				throws Exception {
			return PasswordDigest.compute(securityToken);
		}

		 public String getAuthenticationVerificationLink(String siteAddress) throws SystemException {
			 
			 StringBuilder urlBuffer = new StringBuilder();

		        try {
		            // Build the validate user request
		            urlBuffer.append(siteAddress).append(AUTHENTICATE_LINK).append("?").
		                append(AUTHENTICATION_URL_PARAMETER).append("=").append(URLEncoder.encode(getVerficationCode(), "UTF-8"));
		        }
		        catch (UnsupportedEncodingException encodingExp) {
		            throw new SystemException(encodingExp, encodingExp.getMessage());
		        }
		        return urlBuffer.toString();
		    }
		 
		 public String getAuthenticationLink(String siteAddress) throws SystemException{
			 StringBuilder urlBuffer = new StringBuilder();

		        // Build the validate user request
		            urlBuffer.append(siteAddress).append(AUTHENTICATE_LINK);
		      return urlBuffer.toString();
		    }
			 

}
