/*
 * Maps a contact row: a generated key, an email, a submitter and created and modified timestamps.
 * It also holds the inverse side of the link from the claim submissions that point at this
 * contact.
 */
package gov.va.med.domain.ars;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * The person who submits requests for additional information, and the address they get mail at.
 */
@Entity
@Table(name = "CLAIM_CONTACT", schema = "ARS_OWNER")
public class ClaimContact {

	/**
	 * The database generates this on insert, so it is null on a new contact until the insert is
	 * flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "contactuserid")
	private Long contactuserid;

	@Column(name = "contactemail")
	private String contactemail;

	@Column(name = "submittedby")
	private String submittedby;

	/**
	 * TIMESTAMP keeps both date and time; nothing in this class fills either timestamp, so callers
	 * must set them.
	 */
	@Column(name = "datecreated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datecreated;

	@Column(name = "datemodified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datemodified;

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claimContact")
	@JsonIgnore
	private Set<ClaimSubmission> claimSubmissions = new HashSet<>(0);

	public Long getContactuserid() {
		return this.contactuserid;
	}

	public void setContactuserid(Long contactuserid) {
		this.contactuserid = contactuserid;
	}

	public String getContactemail() {
		return this.contactemail;
	}

	public void setContactemail(String contactemail) {
		this.contactemail = contactemail;
	}

	public String getSubmittedby() {
		return this.submittedby;
	}

	public void setSubmittedby(String submittedby) {
		this.submittedby = submittedby;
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

	/**
	 * Returns the live set rather than a copy, so changes made through it change this entity.
	 */
	public Set<ClaimSubmission> getClaimSubmissions() {
		return this.claimSubmissions;
	}

	public void setClaimSubmissions(Set<ClaimSubmission> claimSubmissions) {
		this.claimSubmissions = claimSubmissions;
	}
}
