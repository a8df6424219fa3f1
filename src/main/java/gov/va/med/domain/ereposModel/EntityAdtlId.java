/*
 * Maps one additional id row as entity eEntityAdtlId, keyed by entityAdtlIdId. Each row points to
 * its transaction set through a composite foreign key, not to a claim. It is therefore reached by
 * file number and ST02 control number.
 */
package gov.va.med.domain.ereposModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * An additional id (REF) of an entity in a claim's transaction set.
 */
@Entity(name = "eEntityAdtlId")
@Table(name = "ENTITY_ADTL_ID", schema = "EREPOS")
public class EntityAdtlId {

	@Id
	@Column(name = "entity_adtl_id_id")
	private Long entityAdtlIdId;

	/**
	 * The two join columns must match the two columns of TxnSetId, the embedded key of TxnSet, and
	 * both must be set for the link to resolve. Fetched lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "file_number", referencedColumnName = "file_number"),
			@JoinColumn(name = "st02txn_ctl_nbr", referencedColumnName = "st02txn_ctl_nbr") })
	private TxnSet txnSet;

	@Column(name = "ref01id_qlfr")
	private String ref01idQlfr;

	@Column(name = "ref02scnd_id")
	private String ref02scndId;

	public Long getEntityAdtlIdId() {
		return this.entityAdtlIdId;
	}

	public void setEntityAdtlIdId(Long entityAdtlIdId) {
		this.entityAdtlIdId = entityAdtlIdId;
	}

	public TxnSet getTxnSet() {
		return this.txnSet;
	}

	public void setTxnSet(TxnSet txnSet) {
		this.txnSet = txnSet;
	}

	public String getRef01idQlfr() {
		return this.ref01idQlfr;
	}

	public void setRef01idQlfr(String ref01idQlfr) {
		this.ref01idQlfr = ref01idQlfr;
	}

	public String getRef02scndId() {
		return this.ref02scndId;
	}

	public void setRef02scndId(String ref02scndId) {
		this.ref02scndId = ref02scndId;
	}
}
