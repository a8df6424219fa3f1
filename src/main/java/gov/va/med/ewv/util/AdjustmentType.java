/*
 * Gives the two scopes an other health insurance adjustment can have: the whole claim or a single
 * service line.
 */
package gov.va.med.ewv.util;

/**
 * Whether an other health insurance adjustment applies to the whole claim or to one service line.
 */
public enum AdjustmentType {
  CLAIM,
  SERVICE_LINE
}
