/*
 * Entity for a person row of a claim that holds only a birth date. It owns the claim_index foreign
 * key that Claim.personInfos is mapped by.
 */
package gov.va.med.domain.fee;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A person of a claim: the patient.
 */
@Entity
@Table(name = "PERSON_INFO", schema = "FPPS")
public class PersonInfo {

	/**
	 * The Long key has no generator, so it must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "person_info_id")
	private Long personInfoId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_index")
	private Claim claim;

	/**
	 * The DATE type stores the day alone, so any time of day set here is lost on save.
	 */
	@Column(name = "birth_date")
	@Temporal(TemporalType.DATE)
	private Date birthDate;

	public Long getPersonInfoId() {
		return this.personInfoId;
	}

	public void setPersonInfoId(Long personInfoId) {
		this.personInfoId = personInfoId;
	}

	public Claim getClaim() {
		return this.claim;
	}

	public void setClaim(Claim claim) {
		this.claim = claim;
	}

	public Date getBirthDate() {
		return this.birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}
}
