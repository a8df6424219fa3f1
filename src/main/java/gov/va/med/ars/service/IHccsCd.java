/*
 * Looks up an HccsCd by long id, and its modify method returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.domain.ars.HccsCd;

public interface IHccsCd {

	HccsCd findOne(long id);

	boolean modifyHccsCd(HccsCd hccsCd);
}
