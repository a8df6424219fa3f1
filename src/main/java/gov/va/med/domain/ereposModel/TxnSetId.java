/*
 * Embedded composite key of TxnSet, made of file number and ST02 control number. It is
 * Serializable and defines value equality, as JPA requires of key classes.
 */
package gov.va.med.domain.ereposModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The key of a transaction set: its file and its control number (ST02).
 */
@Embeddable
public class TxnSetId implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "file_number")
	private String fileNumber;

	@Column(name = "st02txn_ctl_nbr")
	private String st02txnCtlNbr;

	public String getFileNumber() {
		return this.fileNumber;
	}

	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}

	public String getSt02txnCtlNbr() {
		return this.st02txnCtlNbr;
	}

	public void setSt02txnCtlNbr(String st02txnCtlNbr) {
		this.st02txnCtlNbr = st02txnCtlNbr;
	}

	/**
	 * Two keys are equal when both parts match, with null matching null. hashCode uses the same
	 * two fields, so equal keys hash alike, which HashSet and the persistence context rely on.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TxnSetId)) {
			return false;
		}
		TxnSetId that = (TxnSetId) other;
		return java.util.Objects.equals(fileNumber, that.fileNumber)
				&& java.util.Objects.equals(st02txnCtlNbr, that.st02txnCtlNbr);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(fileNumber, st02txnCtlNbr);
	}
}
