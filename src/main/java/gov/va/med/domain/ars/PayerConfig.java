/*
 * Maps PAYER_CONFIG rows to an entity with accessors and no logic, holding a database-assigned
 * index, a payer identifier string with its description, an archive flag and audit timestamps.
 */
package gov.va.med.domain.ars;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A payer that requests for additional information may come from.
 */
@Entity
@Table(name = "PAYER_CONFIG", schema = "ARS_OWNER")
public class PayerConfig {

	/**
	 * Null on a new object until the insert assigns it; payerIdentifier is a separate column and
	 * not the key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "payer_index")
	private Long payerIndex;

	/**
	 * Held as a string, so identifiers keep any leading zeros; no uniqueness is declared on it
	 * here.
	 */
	@Column(name = "payer_identifier")
	private String payerIdentifier;

	@Column(name = "payer_identifier_desc")
	private String payerIdentifierDesc;

	/**
	 * Unlike the code tables, there is only an archive flag, with no active flag or date window.
	 * It is a Character wrapper and reads as null when the column is empty.
	 */
	@Column(name = "isarchive")
	private Character isarchive;

	@Column(name = "datecreated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datecreated;

	@Column(name = "datemodified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datemodified;

	public Long getPayerIndex() {
		return this.payerIndex;
	}

	public void setPayerIndex(Long payerIndex) {
		this.payerIndex = payerIndex;
	}

	public String getPayerIdentifier() {
		return this.payerIdentifier;
	}

	public void setPayerIdentifier(String payerIdentifier) {
		this.payerIdentifier = payerIdentifier;
	}

	public String getPayerIdentifierDesc() {
		return this.payerIdentifierDesc;
	}

	public void setPayerIdentifierDesc(String payerIdentifierDesc) {
		this.payerIdentifierDesc = payerIdentifierDesc;
	}

	public Character getIsarchive() {
		return this.isarchive;
	}

	public void setIsarchive(Character isarchive) {
		this.isarchive = isarchive;
	}

	public Date getDatecreated() {
		return this.datecreated;
	}

	public void setDatecreated(Date datecreated) {
		this.datecreated = datecreated;
	}

	public Date getDatemodified() {
		return this.datemodified;
	}

	public void setDatemodified(Date datemodified) {
		this.datemodified = datemodified;
	}
}
