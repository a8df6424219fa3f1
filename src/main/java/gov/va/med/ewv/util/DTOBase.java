/*
 * Serves as the common Serializable parent of the claim view's transfer objects and fixes their
 * serial version.
 */
package gov.va.med.ewv.util;

import java.io.Serializable;

/**
 * The base of the objects that the claim view sends to the client.
 */
public abstract class DTOBase implements Serializable {

  private static final long serialVersionUID = 1L;
}
