/*
 * Entity for a claim row keyed by claim_index. It holds the EDI claim key, patient control number
 * and service date range, a lazy link to a VA facility, and three lazy collections of providers,
 * persons and procedures. Each collection is the inverse side of a claim field on the child
 * entity, which owns the claim_index foreign key, so a child is linked by setting its claim
 * reference. JPQL must refer to this entity as fClaim, not by its class name.
 */
package gov.va.med.domain.fee;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A claim in FPPS, with its providers, persons, procedures and VA facility.
 */
@Entity(name = "fClaim")
@Table(name = "CLAIM", schema = "FPPS")
public class Claim {

	/**
	 * The BigInteger key has no generator, so it must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "claim_index")
	private BigInteger claimIndex;

	/**
	 * Attachments reach a claim only through this string. ClaimAttachmentsId stores edi_claim_key
	 * as a plain column with no mapped relation, so lookups must query by value.
	 */
	@Column(name = "edi_claim_key")
	private String ediClaimKey;

	@Column(name = "patient_control_number")
	private String patientControlNumber;

	/**
	 * The DATE type keeps only the calendar day; the time part of a value set here is not stored.
	 */
	@Column(name = "begin_service_date")
	@Temporal(TemporalType.DATE)
	private Date beginServiceDate;

	@Column(name = "end_service_date")
	@Temporal(TemporalType.DATE)
	private Date endServiceDate;

	/**
	 * Lazy link on va_facility_cd. Reading facility fields outside an open persistence context
	 * needs the row loaded first.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "va_facility_cd")
	private VaFacility vaFacility;

	/**
	 * Starts empty, so a new, unsaved claim returns an empty set rather than null. Adding to it
	 * does not set the child's claim field.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claim")
	private Set<ProviderInfo> providerInfos = new HashSet<>(0);

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claim")
	private Set<PersonInfo> personInfos = new HashSet<>(0);

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claim")
	private Set<ClaimProcedure> claimProcedures = new HashSet<>(0);

	public BigInteger getClaimIndex() {
		return this.claimIndex;
	}

	public void setClaimIndex(BigInteger claimIndex) {
		this.claimIndex = claimIndex;
	}

	public String getEdiClaimKey() {
		return this.ediClaimKey;
	}

	public void setEdiClaimKey(String ediClaimKey) {
		this.ediClaimKey = ediClaimKey;
	}

	public String getPatientControlNumber() {
		return this.patientControlNumber;
	}

	public void setPatientControlNumber(String patientControlNumber) {
		this.patientControlNumber = patientControlNumber;
	}

	public Date getBeginServiceDate() {
		return this.beginServiceDate;
	}

	public void setBeginServiceDate(Date beginServiceDate) {
		this.beginServiceDate = beginServiceDate;
	}

	public Date getEndServiceDate() {
		return this.endServiceDate;
	}

	public void setEndServiceDate(Date endServiceDate) {
		this.endServiceDate = endServiceDate;
	}

	public VaFacility getVaFacility() {
		return this.vaFacility;
	}

	public void setVaFacility(VaFacility vaFacility) {
		this.vaFacility = vaFacility;
	}

	public Set<ProviderInfo> getProviderInfos() {
		return this.providerInfos;
	}

	public void setProviderInfos(Set<ProviderInfo> providerInfos) {
		this.providerInfos = providerInfos;
	}

	public Set<PersonInfo> getPersonInfos() {
		return this.personInfos;
	}

	public void setPersonInfos(Set<PersonInfo> personInfos) {
		this.personInfos = personInfos;
	}

	public Set<ClaimProcedure> getClaimProcedures() {
		return this.claimProcedures;
	}

	public void setClaimProcedures(Set<ClaimProcedure> claimProcedures) {
		this.claimProcedures = claimProcedures;
	}
}
