/*
 * Fixed inputs that AesEncryption reads to build its key and IV.
 */
package gov.va.med.ars.security;

public final class EncryptionConstants {
	
	/**
	 * Changing any of these values stops earlier ciphertext from decrypting correctly.
	 */
	public static final String IV = "e675f725e675f725";
	public static final int ITERATION_COUNT = 65536;
	public static final int KEY_LENGTH = 128;//128 bit encryption
	public static final String PASSWORD = "<ENCRYPTION_PASSWORD>";
	public static final String SALT = "<ENCRYPTION_SALT>";
}
