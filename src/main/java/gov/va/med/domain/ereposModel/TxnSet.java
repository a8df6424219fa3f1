/*
 * Maps a transaction set row whose only mapped state is its composite primary key, embedded as a
 * TxnSetId.
 */
package gov.va.med.domain.ereposModel;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A transaction set (ST/SE) of a received file.
 */
@Entity
@Table(name = "TXN_SET", schema = "EREPOS")
public class TxnSet {

	@EmbeddedId
	private TxnSetId id;

	public TxnSetId getId() {
		return this.id;
	}

	public void setId(TxnSetId id) {
		this.id = id;
	}
}
