/*
 * Entity for one health-information row of a claim. It stores a qualifier, a code, a date format
 * qualifier and a value, all as text, and owns the claim_guid foreign key that links the row to
 * its claim.
 */
package gov.va.med.domain.ewv;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A health care information code (value, condition, occurrence, span or DRG) of an electronic claim.
 */
@Entity
@Table(name = "EWV_HEALTH_INFORMATION", schema = "EWV")
public class EwvHealthInformation {

	/**
	 * The key has no generator, so guid must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "guid")
	private BigDecimal guid;

	/**
	 * Lazy link to the owning claim, loaded on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_guid")
	private EwvClaims ewvClaims;

	@Column(name = "qualifier")
	private String qualifier;

	@Column(name = "code")
	private String code;

	/**
	 * The date format qualifier is stored as text, like value. Nothing here parses value or checks
	 * it against this qualifier, so callers must interpret the pair themselves.
	 */
	@Column(name = "date_format_qualifier")
	private String dateFormatQualifier;

	@Column(name = "value")
	private String value;

	public BigDecimal getGuid() {
		return this.guid;
	}

	public void setGuid(BigDecimal guid) {
		this.guid = guid;
	}

	public EwvClaims getEwvClaims() {
		return this.ewvClaims;
	}

	public void setEwvClaims(EwvClaims ewvClaims) {
		this.ewvClaims = ewvClaims;
	}

	public String getQualifier() {
		return this.qualifier;
	}

	public void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDateFormatQualifier() {
		return this.dateFormatQualifier;
	}

	public void setDateFormatQualifier(String dateFormatQualifier) {
		this.dateFormatQualifier = dateFormatQualifier;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
