/*
 * Serializable holder for a list of ECode values. It tells a view whether there is anything to
 * show and turns each code into a display string through getValueWithPoa.
 */
package gov.va.med.ewv.codes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ECodesContainer implements Serializable {
	
	private List<ECode> e_Codes = null;
	
	public ECodesContainer (List<ECode> eCodes){
		
		this.e_Codes = eCodes;
	}

	public List<ECode> getE_Codes() {
		return e_Codes;
	}

	public void setE_Codes(List<ECode> eCodes) {
		this.e_Codes = eCodes;
	}
	
	
	public boolean getShouldRender(){
		boolean returnVal = false;
		if(null != this.e_Codes && this.e_Codes.size() > 0){
			returnVal = true;
		}
		
		return returnVal;
	}
	
	public List<String> geteCodes(){
		List<String> eCodes = new ArrayList<String>();
		
		// Expects e_Codes to be non-null; callers can check getShouldRender first.
		for(ECode code : this.e_Codes){
			String eCode ="";
			eCode = code.getValueWithPoa();
			eCodes.add(eCode);
		}
		return eCodes;
	}

}
