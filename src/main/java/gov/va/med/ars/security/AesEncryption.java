/*
 * Turns strings into Base64 text of AES-CBC ciphertext and back, with a PBKDF2 key and an IV both
 * built from EncryptionConstants. encrypt and decrypt each build a fresh Cipher through getCipher,
 * which derives the key again on every call, so every call pays the full iteration cost. Both
 * directions read the same constants, so decrypt reverses encrypt, and nothing is kept between
 * calls.
 */
package gov.va.med.ars.security;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

public class AesEncryption {
	
	private static final Logger LOGGER = Logger.getLogger(AesEncryption.class.getName());
		
	//encrypt
	public static String encrypt(String rawString)
	        throws InvalidKeyException,InvalidAlgorithmParameterException,
	        UnsupportedEncodingException,Exception
	    {
		Cipher cipher = getCipher(Cipher.ENCRYPT_MODE);
		// PKCS5 padding rounds up to whole 16-byte blocks: 5 input bytes give 16 and 16 give 32.
		// An empty string still gives 16, and a null input throws NullPointerException here.
		byte[] encryptedVal = cipher.doFinal(rawString.getBytes("UTF-8"));
		LOGGER.debug("encryptedVal: "+new String(encryptedVal));
		byte[] encodedBytes = Base64.getEncoder().encode(encryptedVal);
		LOGGER.debug("encodedBytes: "+new String(encodedBytes));
		// Base64 output is plain ASCII, so the default charset leaves it unchanged; 16 ciphertext
		// bytes become 24 characters.
		return new String(encodedBytes);
	    }
	
	//decrypt
	public static String decrypt(String encryptedString)
	        throws InvalidKeyException,InvalidAlgorithmParameterException,
	        UnsupportedEncodingException,Exception
	    {
		LOGGER.debug("encrypted: "+new String(encryptedString));
		Cipher cipher = getCipher(Cipher.DECRYPT_MODE);
		// Text that is not valid Base64 throws IllegalArgumentException here. doFinal throws if
		// the decoded length is not a multiple of 16 or if the padding does not check out under
		// this key and IV.
		byte[] decodedValue = Base64.getDecoder().decode(encryptedString);
		LOGGER.debug("decodedValue: "+new String(decodedValue));
		byte[] decValue = cipher.doFinal(decodedValue);
		return new String(decValue, "UTF-8");
	    }
	
	 private static Cipher getCipher(int cipherMode) throws InvalidKeyException,InvalidAlgorithmParameterException,
     UnsupportedEncodingException,Exception{ 
		 Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		 // AES needs a 16-byte IV, so IV must encode to exactly 16 UTF-8 bytes or init throws
		 // InvalidAlgorithmParameterException.
		 cipher.init(cipherMode, generateKey(), new IvParameterSpec(EncryptionConstants.IV.getBytes("UTF-8")));
		 return cipher;
	 }
	    
	    // Derives the AES key from the fixed password and salt using PBKDF2
	    private static Key generateKey() throws NoSuchAlgorithmException,UnsupportedEncodingException, InvalidKeySpecException
	    {
	    	SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
	    	KeySpec spec = new PBEKeySpec(
	    			EncryptionConstants.PASSWORD.toCharArray(), 
	    			EncryptionConstants.SALT.getBytes("UTF-8"), 
	    			EncryptionConstants.ITERATION_COUNT, EncryptionConstants.KEY_LENGTH);
	    	// KEY_LENGTH bits of PBKDF2 output become the raw AES key, so 128 gives a 16-byte key.
	    	byte[] encoded = factory.generateSecret(spec).getEncoded();
	    	return new SecretKeySpec(encoded, "AES");
	    } 

}
