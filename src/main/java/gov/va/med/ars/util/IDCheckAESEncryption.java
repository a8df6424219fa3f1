/*
 * Declares a class with no fields or methods.
 */
package gov.va.med.ars.util;

public class IDCheckAESEncryption {

}
